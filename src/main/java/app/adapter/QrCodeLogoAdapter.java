/*
 * Shows selectable logo icons in a RecyclerView. The selected item gets a highlighted circular
 * border and every other item gets a plain one. Tapping an unselected item passes its position to
 * ItemSelectListener. Selection flags are only read from the IconSelectItem objects here, never
 * written. Notifying with the String payload "更新背景" redraws only the border, while an empty
 * payload runs the full bind.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.scan.identify.AppResources;
import app.identify.model.IconSelectItem;

import java.util.List;

import annotation.MarkerAnnotation;

public class QrCodeLogoAdapter extends RecyclerView.Adapter<QrCodeLogoAdapter.QrCodeLogoViewHolder>{
    private Context context;
    private List<IconSelectItem> items;
    private ItemSelectListener listener;

    public QrCodeLogoAdapter(List<IconSelectItem> list, Context context, ItemSelectListener listener){
        this.items = list;
        this.context = context;
        this.listener = listener;
    }
    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @MarkerAnnotation
    @Override
    public QrCodeLogoViewHolder onCreateViewHolder(@NonNull @MarkerAnnotation ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(
                        AppResources.layout.pub_identify_4_item_select_qr_code_logo,
                        parent,
                        false);

        return new QrCodeLogoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation QrCodeLogoViewHolder holder, int position) {
        // A full bind sets the icon, picks the border from isSelect() and registers the tap
        // handler. Null items are skipped.
        IconSelectItem item = items.get(position);
        if(item != null){
            holder.logoView.setImageResource(item.getIconResId());
            if(item.isSelect()){
                holder.logoView.setBackground(context.getResources().getDrawable(AppResources.drawable.pub_identify_4_fcfbfb_bg_stroke_1point5dp_8165ff_circle));
            }else{
                holder.logoView.setBackground(context.getResources().getDrawable(AppResources.drawable.pub_identify_4_fcfbfb_bg_stroke_05dp_ededed_circle));
            }
            // The handler is re-registered on every full bind and carries the position given to
            // that bind.
            holder.itemView.setOnClickListener((view)->{
                onItemClick(item,position,view);
            });
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation QrCodeLogoViewHolder holder, int position, @NonNull @MarkerAnnotation List<Object> payloads) {
        // Empty payloads mean a full rebind; the base class routes this call to the two-argument
        // onBindViewHolder.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // Every payload is checked, and only the String "更新背景" has any effect. Repeats just
            // reapply the same border, and the icon and click handler stay as last fully bound.
            for(int i = 0; i < payloads.size(); i++){
                if(payloads.get(i) instanceof String){
                    if(payloads.get(i).equals("更新背景")){
                        IconSelectItem item = items.get(position);
                        if(item != null){
                            //item状态
                            if(item.isSelect()){
                                holder.logoView.setBackground(context.getResources().getDrawable(AppResources.drawable.pub_identify_4_fcfbfb_bg_stroke_1point5dp_8165ff_circle));
                            }else{
                                holder.logoView.setBackground(context.getResources().getDrawable(AppResources.drawable.pub_identify_4_fcfbfb_bg_stroke_05dp_ededed_circle));
                            }
                        }
                    }
                }
            }

        }
    }

    private void onItemClick(IconSelectItem item, int pos, View view){
        // Tapping the logo that is already selected does nothing, so the listener only hears of
        // real changes.
        if(item.isSelect()){
            return;
        }
        if(listener != null){
            listener.onItemSelected(pos);
        }
    }


    public class QrCodeLogoViewHolder extends RecyclerView.ViewHolder {
        private ImageView logoView;

        public QrCodeLogoViewHolder(@NonNull @MarkerAnnotation View itemView) {
            super(itemView);
            logoView = itemView.findViewById(AppResources.id.iv_logo);
        }
    }

    /**
     * Receives the adapter position of the newly tapped logo.
     */
    public interface ItemSelectListener{
        public void onItemSelected(int index);
    }
}
