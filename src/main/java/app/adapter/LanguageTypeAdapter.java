/*
 * Shows language choices by item.getCNName, colours the selected entry differently, and forwards
 * taps on other entries to an OnLanguageSelectListener. The adapter only reads each item's
 * selection flag and never changes it. The colours change only when the rows are bound again after
 * setItems is called. onCreateViewHolder inflates a row with one text view, and onBindViewHolder
 * sets its text, colour and click handler for each position.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.identify.main.AppResources;
import app.identify.model.LanguageItem;

import java.lang.ref.WeakReference;
import java.util.List;

public class LanguageTypeAdapter extends RecyclerView.Adapter<LanguageTypeAdapter.LanguageTypeViewHolder> {

    /**
     * Held weakly so the adapter does not keep the Context alive; onBindViewHolder reads it to
     * resolve the two text colours.
     */
    private WeakReference<Context> contextRef;
    private List<LanguageItem> items;

    private OnLanguageSelectListener listener;

    public LanguageTypeAdapter(Context context) {
        this.contextRef = new WeakReference<>(context);
    }

    private void onItemClick(LanguageItem item, View view) {
        // A tap on the language that is already selected is ignored, so the listener is told only
        // about a change.
        if(item.isSelect()) {
            return;
        }

        if(listener != null) {
            listener.onItemSelected(item);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public LanguageTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LanguageTypeViewHolder(LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.pub_identify_4_item_language_type, parent, false));
    }

    public void setOnItemSelectListener(OnLanguageSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull LanguageTypeViewHolder holder, int position) {
        LanguageItem item = items.get(position);
        holder.nameView.setText(item.getCNName());
        
        if(item.isSelect()) {
            // Both branches set a colour, so a reused row never keeps the colour of its previous
            // selection state.
            holder.nameView.setTextColor(contextRef.get().getResources().getColor(AppResources.color.pub_identify_ff258eff));
        } else {
            holder.nameView.setTextColor(contextRef.get().getResources().getColor(AppResources.color.pub_identify_ff000000));
        }

        holder.itemView.setOnClickListener((view) -> {
            onItemClick(item, view);
        });
    }

    public void setItems(List<LanguageItem> items) {
        // A null or empty list is ignored, and the earlier list stays on screen without a redraw.
        if(items == null || items.size() <= 0) {
            return;
        }

        this.items = items;
        notifyDataSetChanged();
    }

    public class LanguageTypeViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView;

        public LanguageTypeViewHolder(@NonNull View itemView) {
            super(itemView);

            nameView = itemView.findViewById(AppResources.id.tv_content);
        }
    }

    /**
     * The owner receives the tapped unselected item here and decides what to do with the
     * selection.
     */
    public interface OnLanguageSelectListener {
        void onItemSelected(LanguageItem item);
    }
}
