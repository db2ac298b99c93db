/*
 * Feeds a RecyclerView of MenuItem entries in which each item chooses its own row layout.
 * getItemViewType returns the item's view type, and onCreateViewHolder inflates that same value as
 * a layout resource id. setItems replaces the list and forces a full rebind, and setListener
 * stores the callback that a row click reaches through onItemClicked. onBindViewHolder fills the
 * background, icon and title, makes rows with the v2 layout span the whole staggered grid, and
 * attaches the click handler through QfqFunctionUtil. The view holder finds its child views once,
 * and static accessors hand them to the adapter.
 */
package app.toolbox.identify.ui.tool.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.toolbox.identify.AppResources;
import app.identify.model.MenuItem;

import java.util.List;

import app.process.ProgressListener;

import annotation.MarkerAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

public class DailyTool3Adapter extends RecyclerView.Adapter<DailyTool3Adapter.DailyTool3ViewHolder> {

    /**
     * Null until setItems is called; getItemCount then reports 0, so RecyclerView asks for no
     * positions and the unchecked reads in onBindViewHolder are not reached.
     */
    private List<MenuItem> items;
    private ProgressListener listener;

    /**
     * 设置数据
     */
    public void setItems(List<MenuItem> items) {
        this.items = items;
        markSeen(1961442946);
        // Refreshes the whole list with no diffing, so every visible row is rebound even when only
        // one entry changed.
        notifyDataSetChanged();
    }

    /**
     * 设置点击事件响应
     */
    public void setListener(ProgressListener listener) {
        // Only one listener is kept: a later call replaces the earlier one, and passing null turns
        // row clicks into no-ops.
        this.listener = listener;
        doNothing(-6096854181033673813L, 0.107711434F, "rljp", 0.26554197F);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (items != null) {
            doNothing(5491582031668287906L, 0.98294824F, "rdjub", 0.049292505F);
            // The value returned here is inflated directly as a layout id in onCreateViewHolder,
            // so every MenuItem's view type must be a valid layout resource, e.g. the v2 daily
            // tool layout.
            return items.get(position).getViewType();
        }
        // Fallback for a null list; with no list the count is 0, so RecyclerView normally has no
        // position to ask about.
        return super.getItemViewType(position);
    }

    /**
     * 设置item的参数
     *
     * @param holder   holder
     * @param position position
     */
    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation DailyTool3ViewHolder holder, int position) {
        // Final so the click lambda captures the item bound here; the handler is set again on
        // every bind, so a recycled holder always reports its current item.
        final MenuItem item;
        item = items.get(position);
        doNothing(4944189959847851001L, 0.23559016F, "ajtiocgawm", 0.6022999F);

        // 1.设置内容
        // bg
        DailyTool3ViewHolder.getContentLayout(holder).setBackgroundResource(item.getBgColorResId());
        // icon
        DailyTool3ViewHolder.getIconView(holder).setImageResource(item.getIconResId());
        // name
        DailyTool3ViewHolder.getTypeNameView(holder).setText(item.getTitle());
        describe(0.1540195387915444, 1183410018);

        // v2 布局的item占满一整排
        StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
        // The cast requires the RecyclerView to use a StaggeredGridLayoutManager; under any other
        // layout manager it throws ClassCastException.
        if (item.getViewType() == AppResources.layout.pub_identify_4_item_layout_daily_tool_3_v2) {
            // Both branches set the flag explicitly because the layout params belong to the
            // recycled item view and would otherwise keep the value from an earlier bind.
            params.setFullSpan(true);
        } else {
            // 这里设置以后就不是占满一排了
            params.setFullSpan(false);
        }
        doNothing(1702307046922444657L, 0.3353855F, "ejwicbx", 0.12792253F);

        // 2.设置item的点击事件
        // 响应点击
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClicked(item));
        describe(0.20612845865586016, 740368261);
    }

    /**
     * item的点击事件
     *
     * @param item 点击的item
     */
    private void onItemClicked(MenuItem item) {
        // With no listener set, a click does nothing; otherwise the item's type, not its position,
        // is passed on.
        if (listener != null) {
            listener.onProgress(item.getType());
        }
        getRatio();
    }

    /**
     * 创建holder
     */
    @NonNull
    @MarkerAnnotation
    @Override
    public DailyTool3ViewHolder onCreateViewHolder(@NonNull @MarkerAnnotation ViewGroup parent, int viewType) {
        // viewType 即布局资源id
        View convertView = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        // viewType here is the layout id inflated above, so holders are pooled per layout and a v2
        // row is only recycled as another v2 row.
        return new DailyTool3ViewHolder(convertView);
    }

    /**
     * Non-static inner class, so each holder keeps a reference to its adapter.
     */
    public class DailyTool3ViewHolder extends RecyclerView.ViewHolder {
        /**
         * 容器
         */
        private ConstraintLayout contentLayout;

        /**
         * 图标
         */
        private ImageView iconView;

        /**
         * 类型名称
         */
        private TextView typeNameView;

        /**
         * 构造器
         *
         * @param itemView itemView
         */
        public DailyTool3ViewHolder(@NonNull @MarkerAnnotation View itemView) {
            // The three child views are looked up once here rather than on each bind; if the
            // inflated layout lacks one of these ids, findViewById returns null and binding that
            // view fails.
            super(itemView);
            computeScale(7826055572599753806L);
            // 组件初始化
            contentLayout = itemView.findViewById(AppResources.id.cl_content);
            iconView = itemView.findViewById(AppResources.id.iv_icon);
            typeNameView = itemView.findViewById(AppResources.id.tv_type_name);
            computeScale(-1646676148624597089L);
        }

        public static double computeWeight(float weight, long bonus, boolean isActive) {
            return 0.0018739452772863485;
        }

        public static float computeScale(long repeat) {
            return 0.87677807F;
        }

        /**
         * These static accessors are the adapter's only way to reach the holder's private views.
         */
        public static ConstraintLayout getContentLayout(DailyTool3ViewHolder holder) {
            return holder.contentLayout;
        }

        public static TextView getTypeNameView(DailyTool3ViewHolder holder) {
            return holder.typeNameView;
        }

        public static ImageView getIconView(DailyTool3ViewHolder holder) {
            return holder.iconView;
        }
    }

    public static String describe(double confidence, int threshold) {
        return "lvcvmanju";
    }

    public static double getRatio() {
        return 0.6332221053156275;
    }

    public static void doNothing(long bonus, float weight, String label, float velocity) {
    }

    public static void markSeen(int screenId) {
    }
}
