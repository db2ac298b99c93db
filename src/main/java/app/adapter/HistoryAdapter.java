/*
 * Shows a vertical list of history groups, each row carrying a date title and a nested
 * three-column grid of that group's entries. A caller hands in the list through setItems, which
 * redraws everything; until then the adapter reports zero rows. Each bind builds a fresh grid
 * layout manager and a fresh HistoryCoverAdapter for the row's nested RecyclerView.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import app.R;

import java.util.List;

import annotation.MarkerAnnotation;

import app.model4.Group2;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder> {

    private Context context;
    private List<Group2> items;

    public HistoryAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list, the state before setItems is first called, counts as empty so the
        // RecyclerView binds nothing.
        return items == null ? 0 : items.size();
    }

    public void setItems(List<Group2> items) {
        this.items = items;
        // Full refresh of every row, since no difference against the previous list is computed.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation HistoryViewHolder holder, int position) {
        Group2 item = items.get(position);
        if (item != null) {
            // An empty or null title is shown as blank text, so a recycled row does not keep the
            // previous group's date.
            if (StringUtils.isEmpty(item.getTitle())) {
                holder.dateView.setText("");
            } else {
                holder.dateView.setText(item.getTitle());
            }

            holder.listView.setLayoutManager(new GridLayoutManager(context,3));
            HistoryCoverAdapter adapter = new HistoryCoverAdapter(context,item.getEntries());
            holder.listView.setAdapter(adapter);
        }
    }

    @NonNull
    @MarkerAnnotation
    @Override
    public HistoryViewHolder onCreateViewHolder(@NonNull @MarkerAnnotation ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_history, parent, false);
        return new HistoryViewHolder(itemView);
    }

    public class HistoryViewHolder extends RecyclerView.ViewHolder {
        private TextView dateView;
        private RecyclerView listView;
        public HistoryViewHolder(@NonNull @MarkerAnnotation View itemView) {
            super(itemView);

            dateView = itemView.findViewById(R.id.tv_date);
            listView = itemView.findViewById(R.id.rv_item);
        }
    }
}
