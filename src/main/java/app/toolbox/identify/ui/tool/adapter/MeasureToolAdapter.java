/*
 * Displays measurement tools from a MenuItem list, each row showing the item's icon and name.
 * setItems replaces the list and refreshes everything, and setListener stores the single callback.
 * Each bind attaches a standard OnClickListener that passes the item's type to the listener.
 * getItemViewType reports the item's own view type, but onCreateViewHolder always inflates the one
 * common measure-tool layout, so the type only separates the recycling pools.
 */
package app.toolbox.identify.ui.tool.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.toolbox.identify.AppResources;
import app.identify.model.MenuItem;

import java.util.List;

import app.process.ProgressListener;

import annotation.MarkerAnnotation;

public class MeasureToolAdapter extends RecyclerView.Adapter<MeasureToolAdapter.MeasureToolViewHolder> {

    /**
     * Null until setItems is called; a null list reports a count of 0.
     */
    private List<MenuItem> items;
    private ProgressListener listener;

    public static String getTag() {
        return "ayidy";
    }

    /**
     * 设置数据
     */
    public void setItems(List<MenuItem> items) {
        this.items = items;

        doNothing(0.33883202F, "grpnfpyno", 535269052742510963L, -476091065);

        // Refreshes every row with no diffing, so one call rebinds all visible items.
        notifyDataSetChanged();
    }

    /**
     * 设置点击事件响应
     */
    public void setListener(ProgressListener listener) {
        // Keeps one listener only; null makes clicks no-ops.
        this.listener = listener;
        doNothing(0.97032505F, "dutkbgkc", 7304612918754470774L, 20714874);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (items != null) {
            // Rows with different view types go to separate recycling pools even though they all
            // inflate the same layout.
            return items.get(position).getViewType();
        }
        doNothingNoArgs();
        return super.getItemViewType(position);
    }

    /**
     * 设置item的参数
     *
     * @param holder   holder
     * @param position position
     */
    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation MeasureToolViewHolder holder, int position) {
        // 1.设置内容
        final MenuItem item = items.get(position);
        // icon
        MeasureToolViewHolder.getIconView(holder).setImageResource(item.getIconResId());
        // name
        MeasureToolViewHolder.getNameView(holder).setText(item.getTitle());

        // 2.设置item的点击事件
        String currentTag = getTag();
        // A new listener is set on every bind and replaces the old one, so a recycled row always
        // forwards the item it currently shows.
        holder.itemView.setOnClickListener(view -> {
            // 响应点击
            onItemClicked(item, view);
        });
        doNothing(0.8840793F, "kcichh", 3494579483824035008L, -1298603738);
    }

    /**
     * item的点击事件
     *
     * @param item 点击的item
     * @param view 点击的view
     */
    private void onItemClicked(MenuItem item, View view) {
        // A click reaches the listener only when one is set; the clicked view is passed in but not
        // used here.
        boolean isResponded = listener != null;

        if (isResponded) {
            listener.onProgress(item.getType());
        }
        computeRatio(-3423970017292207514L, "hmeoeyyr");
    }

    /**
     * 创建holder
     */
    @NonNull
    @MarkerAnnotation
    @Override
    public MeasureToolViewHolder onCreateViewHolder(@NonNull @MarkerAnnotation ViewGroup parent, int viewType) {
        // Fixed layout for all view types; the viewType argument is not consulted.
        @LayoutRes int layout = AppResources.layout.pub_identify_4_item_layout_measure_tool_common;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // LayoutInflater 创建View
        View view = inflater.inflate(layout, parent, false);
        computeRatio(-4985132849896407064L, "ooclknynpc");

        return new MeasureToolViewHolder(view);
    }

    /**
     * Non-static inner holder, tied to its adapter instance.
     */
    public class MeasureToolViewHolder extends RecyclerView.ViewHolder {
        /**
         * 图标
         */
        private ImageView iconView;
        /**
         * 工具名称
         */
        private TextView nameView;

        /**
         * 构造器
         *
         * @param itemView itemView
         */
        public MeasureToolViewHolder(@NonNull @MarkerAnnotation View itemView) {
            super(itemView);
            // 组件初始化
            iconView = itemView.findViewById(AppResources.id.iv_icon);
            ignoreValue(0.8146157F);
            nameView = itemView.findViewById(AppResources.id.tv_name);
        }

        public static void ignoreValue(float marker) {
        }

        /**
         * The static accessors let the adapter read the holder's private views.
         */
        public static ImageView getIconView(MeasureToolViewHolder holder) {
            return holder.iconView;
        }

        public static TextView getNameView(MeasureToolViewHolder holder) {
            return holder.nameView;
        }
    }

    public static double computeRatio(long bundleId, String groupKey) {
        return 0.17178394305929434;
    }

    public static void doNothing(float marker, String groupKey, long bundleId, int offset) {
    }

    public static void doNothingNoArgs() {
    }
}
