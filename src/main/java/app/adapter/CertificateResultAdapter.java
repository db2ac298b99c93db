/*
 * Shows a list of DescribedContent entries as rows of a description text and a content text in a
 * RecyclerView. The caller passes the list to setItems, which ignores null and otherwise swaps the
 * reference and redraws all rows. onCreateViewHolder inflates a row, its holder looks up both text
 * views once, and onBindViewHolder fills them for each position.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import app.identify.main.AppResources;
import app.identify.model.DescribedContent;

import java.util.List;

public class CertificateResultAdapter extends RecyclerView.Adapter<CertificateResultAdapter.CertificateResultViewHolder> {

    private List<DescribedContent> items;

    @Override
    public int getItemCount() {
        // If no list has been set, the count is zero, so no row is bound before setItems is
        // called.
        return items == null ? 0 : items.size();
    }

    public void setItems(List<DescribedContent> items) {
        // A null argument keeps the previous list and does not trigger a redraw.
        if (items == null) {
            return;
        }

        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull CertificateResultViewHolder holder, int position) {
        DescribedContent item = items.get(position);
        if (item != null) {
            if (!StringUtils.isEmpty(item.getDesc())) {
                holder.descView.setText(item.getDesc());
            } else {
                // An empty description is written as empty text, so a reused row does not keep the
                // earlier item's description.
                holder.descView.setText("");
            }
            if (!StringUtils.isEmpty(item.getContent())) {
                holder.contentView.setText(item.getContent());
            } else {
                // An empty content shows a fixed fallback text instead of a blank.
                holder.contentView.setText("未知");
            }
        }
    }

    @NonNull
    @Override
    public CertificateResultViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CertificateResultViewHolder(LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.pub_identify_4_item_layout_certificate_scan, parent, false));
    }

    public class CertificateResultViewHolder extends RecyclerView.ViewHolder {

        private TextView descView;
        private TextView contentView;

        public CertificateResultViewHolder(@NonNull View itemView) {
            super(itemView);

            descView = itemView.findViewById(AppResources.id.tv_desc);
            contentView = itemView.findViewById(AppResources.id.tv_content);
        }
    }
}
