/*
 * Displays a list of Tab entries as result rows, each with a title, a subtitle and an icon. The
 * adapter has no setter, so the list passed to the constructor stays its only data source.
 * getItemCount treats a null list as empty.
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

import app.scan.identify.AppResources;

import java.util.List;

import annotation.MarkerAnnotation;

import app.model4.Tab;

public class MeasureResultAdapter extends RecyclerView.Adapter<MeasureResultAdapter.MeasureResultViewHolder> {
    private List<Tab> results;
    private Context context;

    public MeasureResultAdapter(List<Tab> items, Context context) {
        this.results = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return results == null ? 0 : results.size();
    }

    @NonNull
    @MarkerAnnotation
    @Override
    public MeasureResultViewHolder onCreateViewHolder(@NonNull @MarkerAnnotation ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(
                        AppResources.layout.pub_identify_4_item_measure_result_2,
                        parent,
                        false);
        return new MeasureResultViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation MeasureResultViewHolder holder, int position) {
        // Expects a non-null Tab at every position. A null or empty title or subtitle becomes
        // blank text because StringUtils.isEmpty covers null. getIndex() is passed straight to
        // setImageResource, so it must hold a drawable resource id.
        Tab item = results.get(position);

        if (StringUtils.isEmpty(item.getTitle())) {
            holder.contentView.setText("");
        } else {
            holder.contentView.setText(item.getTitle());
        }

        if (StringUtils.isEmpty(item.getSubtitle())) {
            holder.descView.setText("");
        } else {
            holder.descView.setText(item.getSubtitle());
        }

        // 设置结果图标
        holder.iconView.setImageResource(item.getIndex());
    }

    /**
     * Looks up the three child views once per inflated row, so each later bind reuses them instead
     * of searching the layout again.
     */
    public class MeasureResultViewHolder extends RecyclerView.ViewHolder {
        private TextView contentView;
        private TextView descView;
        private ImageView iconView;

        public MeasureResultViewHolder(@NonNull @MarkerAnnotation View itemView) {
            super(itemView);
            iconView = itemView.findViewById(AppResources.id.iv_icon);
            descView = itemView.findViewById(AppResources.id.tv_desc);
            contentView = itemView.findViewById(AppResources.id.tv_content);
        }
    }
}
