/*
 * Binds a list of MenuItem entries into a RecyclerView, using one fixed daily-tool layout for
 * every row. setItems swaps in a new list and triggers a full refresh, and setListener stores the
 * click callback. onBindViewHolder sets each row's background, icon and title, then attaches a
 * click through QfqFunctionUtil that forwards the item's type to the listener. getItemViewType is
 * not overridden, so all rows share one holder type and can be recycled interchangeably.
 */
package app.toolbox.identify.ui.tool.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.toolbox.identify.AppResources;
import app.identify.model.MenuItem;

import java.util.List;

import app.process.ProgressListener;

import annotation.MarkerAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

public class DailyToolAdapter extends RecyclerView.Adapter<DailyToolAdapter.DailyToolViewHolder> {

    /**
     * Null until setItems is called; getItemCount reports 0 in that state, so onBindViewHolder,
     * which reads the list without a null check, is never called before a list exists.
     */
    private List<MenuItem> items;
    private ProgressListener listener;

    /**
     * 设置数据
     */
    public void setItems(List<MenuItem> items) {
        this.items = items;

        // Whole-list refresh with no diffing: every visible row is rebound.
        notifyDataSetChanged();

        getSeed();
    }

    /**
     * 设置点击事件响应
     */
    public void setListener(ProgressListener listener) {
        // Replaces any earlier listener; null disables click callbacks.
        this.listener = listener;

        doNothing(false);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }

    /**
     * 创建holder
     */
    @NonNull
    @MarkerAnnotation
    @Override
    public DailyToolViewHolder onCreateViewHolder(@NonNull @MarkerAnnotation ViewGroup parent, int viewType) {
        // The viewType argument is ignored; every row inflates this same layout.
        @LayoutRes int layout = AppResources.layout.pub_identify_4_item_layout_daily_tool;
        View convertView = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        getSeed();

        // The holder finds its views once, so binding only sets values.
        return new DailyToolViewHolder(convertView);
    }

    /**
     * 设置item的参数
     *
     * @param holder   holder
     * @param position position
     */
    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation DailyToolViewHolder holder, int position) {
        // 1.设置内容
        final MenuItem item = items.get(position);
        // bg
        DailyToolViewHolder.getContentLayout(holder).setBackgroundResource(item.getBgColorResId());
        doNothing(true);
        // icon
        DailyToolViewHolder.getIconView(holder).setImageResource(item.getIconResId());
        // title
        DailyToolViewHolder.getTitleView(holder).setText(item.getTitle());

        // 2.设置item的点击事件
        getSeed();

        // 响应点击
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClicked(item));
    }

    /**
     * item的点击事件
     *
     * @param item 点击的item
     */
    private void onItemClicked(MenuItem item) {
        // Clicks without a listener are dropped; otherwise the item's type identifies the tool
        // that was chosen.
        if (listener != null) {
            buildTag("kbu", "esvraed", 0.8593529F, -920601741);

            listener.onProgress(item.getType());
        }
    }

    public static String buildTag(String seed, String suffix, float factor, int mode) {
        return "rnm";
    }

    public static void doNothing(boolean ready) {
    }

    public static long getSeed() {
        return 7961781299571634417L;
    }

    /**
     * Non-static inner holder; it keeps a reference to its adapter.
     */
    public class DailyToolViewHolder extends RecyclerView.ViewHolder {
        /**
         * 容器
         */
        private ConstraintLayout contentLayout;

        /**
         * 图标
         */
        private ImageView iconView;

        /**
         * 名称
         */
        private TextView titleView;

        /**
         * 构造器
         *
         * @param itemView itemView
         */
        public DailyToolViewHolder(@NonNull @MarkerAnnotation View itemView) {
            super(itemView);
            computeId("chbxdgm", "eyhpfpoak", -2065521333);
            // 组件初始化
            contentLayout = itemView.findViewById(AppResources.id.cl_content);
            iconView = itemView.findViewById(AppResources.id.iv_icon);
            computeCode(2013264337609972629L);
            titleView = itemView.findViewById(AppResources.id.tv_title);
        }

        /**
         * The static accessors give the adapter access to the holder's private views.
         */
        public static ImageView getIconView(DailyToolViewHolder holder) {
            return holder.iconView;
        }

        public static TextView getTitleView(DailyToolViewHolder holder) {
            return holder.titleView;
        }

        public static ConstraintLayout getContentLayout(DailyToolViewHolder holder) {
            return holder.contentLayout;
        }

        public static String describeState(boolean flag, long seed, double factor) {
            return "pdbkysowve";
        }

        public static long computeId(String prefix, String suffix, int scale) {
            return 9032364330265527320L;
        }

        public static int computeCode(long id) {
            return 155708818;
        }
    }
}
