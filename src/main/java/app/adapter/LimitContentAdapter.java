/*
 * Shows LimitItem entries as rows of an icon and a title, and reports taps to the
 * OnLimitItemClickListener passed to the constructor. The caller fills the adapter with setItems,
 * which replaces the list and redraws every row. onBindViewHolder sets or clears both views for
 * each position, so a reused row carries nothing over. A click handler wraps each row and forwards
 * the bound item through onItemClick.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import app.identify.main.AppResources;
import app.identify.main.model.LimitItem;

import java.util.List;

import vch.qqf.common.utils.QfqFunctionUtil;

public class LimitContentAdapter extends RecyclerView.Adapter<LimitContentAdapter.LimitContentViewHolder> {

    private List<LimitItem> items;

    private Context context;
    private OnLimitItemClickListener listener;

    public LimitContentAdapter(Context context, OnLimitItemClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    private void onItemClick(LimitItem item) {
        // With a null listener, taps do nothing.
        if(listener != null) {
            listener.onItemSelected(item);
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so setItems(null) empties the list instead of failing.
        return items == null ? 0 : items.size();
    }

    public void setItems(List<LimitItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull LimitContentViewHolder holder, int position) {
        LimitItem item = items.get(position);
        if(!StringUtils.isEmpty(item.getTitle())) {
            holder.titleView.setText(item.getTitle());
        } else {
            // A missing title is written as empty text, so a reused row does not keep the previous
            // item's title.
            holder.titleView.setText("");
        }
        // 0 is treated as having no icon, and the image is cleared so a recycled row does not
        // keep an earlier icon.
        if(item.getIconRes() != 0) {
            holder.iconView.setImageResource(item.getIconRes());
        } else {
            holder.iconView.setImageDrawable(null);
        }
        // The lambda captures this position's item, so a tap reports the item most recently bound
        // to the row.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            onItemClick(item);
        });
    }

    @NonNull
    @Override
    public LimitContentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LimitContentViewHolder(LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.pub_identify_4_item_layout_common_type_v5, parent, false));
    }

    public class LimitContentViewHolder extends RecyclerView.ViewHolder {

        private ImageView iconView;
        private TextView titleView;

        public LimitContentViewHolder(@NonNull View itemView) {
            super(itemView);

            iconView = itemView.findViewById(AppResources.id.iv_icon);
            titleView = itemView.findViewById(AppResources.id.tv_title);
        }
    }

    public interface OnLimitItemClickListener {
        void onItemSelected(LimitItem item);
    }
}
