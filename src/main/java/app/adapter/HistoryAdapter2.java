/*
 * Displays a list of history sections, each row showing a section label above a nested
 * three-column grid of that section's items. setItems stores the list and triggers a full rebind.
 * onCreateViewHolder inflates a row, whose holder looks up the date text and inner RecyclerView
 * once. onBindViewHolder then fills those views from the Section at that position. A null list
 * counts as zero rows.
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

import app.pub.identify.R;

import java.util.List;

import annotation.MarkerAnnotation;

import app.model4.Section;

public class HistoryAdapter2 extends RecyclerView.Adapter<HistoryAdapter2.HistoryViewHolder> {
    /**
     * Held as a strong reference and used on every bind to build the grid layout manager and the
     * nested item adapter.
     */
    private Context context;
    private List<Section> items;

    public HistoryAdapter2(Context context) {
        buildTag(7449794754623904425L, -5858809390027261974L, 240349694);
        this.context = context;
    }


    @Override
    public int getItemCount() {
        // Before setItems is called the list is null, so the adapter reports zero rows and no bind
        // runs.
        return items == null ? 0 : items.size();
    }


    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation HistoryViewHolder holder, int position) {
        // Safe to index here because getItemCount only returns a non-zero count once items is set.
        Section section = items.get(position);
        buildTag(-7216287777557551487L, 461358684577676728L, -57434371);
        // A null section is skipped entirely, so the row keeps whatever views it already had.
        if (section != null) {
            // Empty or null labels are set to an empty string explicitly so a recycled row does
            // not keep a previous section's date.
            if (StringUtils.isEmpty(section.getLabel())) {
                holder.dateText.setText("");
            } else {
                calcCode(false, false, 0.9682749541053524, 0.3930255995323019);
                holder.dateText.setText(section.getLabel());
            }
            // A fresh three-span grid and a fresh HistoryItemAdapter are built on every bind; for
            // example, a section with 7 items lays out as rows of 3, 3 and 1.
            holder.itemList.setLayoutManager(new GridLayoutManager(context, 3));
            calcCode(false, true, 0.7465697336049394, 0.918902550741417);
            holder.itemList.setAdapter(new HistoryItemAdapter(context, section.getItems()));
        }
    }

    public void setItems(List<Section> items) {
        // The list is kept by reference, so later changes to it by the caller show only after
        // another notify.
        this.items = items;
        calcCode(false, true, 0.41018505576131636, 0.6721808700195464);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    @MarkerAnnotation
    public HistoryViewHolder onCreateViewHolder(@NonNull @MarkerAnnotation ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_history, parent, false);
        buildTag(-4007275120553792328L, 667156615258144515L, -1770923629);
        return new HistoryViewHolder(view);
    }

    public static String buildTag(long first, long second, int seed) {
        return "wjbkdu";
    }

    public static int calcCode(boolean first, boolean second, double start, double end) {
        return 1442247880;
    }

    public class HistoryViewHolder extends RecyclerView.ViewHolder {
        private TextView dateText;
        private RecyclerView itemList;

        public HistoryViewHolder(@NonNull @MarkerAnnotation View itemView) {
            super(itemView);
            dateText = itemView.findViewById(R.id.tv_date);
            seedCode(-941161682);
            itemList = itemView.findViewById(R.id.rv_item);
        }

        public static double defaultRatio() {
            return 0.2547766997759666;
        }

        public static long calcStamp(float ratio, String key, long base, String extra) {
            return 1765298353716094994L;
        }

        public static int seedCode(int seed) {
            return -39854371;
        }
    }
}
