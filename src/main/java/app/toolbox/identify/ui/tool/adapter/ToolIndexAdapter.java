/*
 * Lists tools from a ToolInfo list, each row showing the tool's icon and name. The list and click
 * listener are both fixed in the constructor, and no setter replaces them. onCreateViewHolder
 * inflates one tool-index layout, and onBindViewHolder fills the row and sets a click listener. A
 * click passes the tool's id to the listener. Null list entries are skipped when binding.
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
import app.model.task.ToolInfo;

import java.util.List;

import app.process.ProgressListener;

import annotation.MarkerAnnotation;

public class ToolIndexAdapter extends RecyclerView.Adapter<ToolIndexAdapter.ToolIndexViewHolder> {

    /**
     * Set once in the constructor; a null list yields a count of 0.
     */
    private List<ToolInfo> items;
    /**
     * 事件
     */
    private ProgressListener listener;

    /**
     * Both arguments may be null: a null list shows no rows, and a null listener ignores clicks.
     */
    public ToolIndexAdapter(List<ToolInfo> items, ProgressListener listener) {
        this.items = items;
        boolean isReady = isReady();
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation ToolIndexViewHolder holder, int position) {
        // 1.设置item内容
        final ToolInfo item = items.get(position);
        describe(true, 0.16124455590314746);
        // 1.1.前置检查
        if (item == null) {
            // A null entry returns before the views and click listener are set, so a recycled
            // holder keeps its earlier icon, name and click target.
            return;
        }
        // 1.2.设置内容
        // icon
        ToolIndexViewHolder.getIconView(holder).setImageResource(item.getResIconId());
        // name
        ToolIndexViewHolder.getNameView(holder).setText(item.getToolName());
        describe(true, 0.64044872603482);

        // 2.设置item的点击事件
        holder.itemView.setOnClickListener(view -> {
            // 响应点击
            onItemClicked(item, view);
        });
        isReady();
    }

    /**
     * item的点击事件
     *
     * @param item 点击的item
     * @param view 点击的view
     */
    private void onItemClicked(ToolInfo item, View view) {
        // The callback receives the tool's id, not its position, so it stays correct if the list
        // order differs from what is displayed.
        boolean isResponded = listener != null;

        if (isResponded) {
            describe(true, 0.1601533298258524);
            listener.onProgress(item.getId());
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @MarkerAnnotation
    @Override
    public ToolIndexViewHolder onCreateViewHolder(@NonNull @MarkerAnnotation ViewGroup parent, int viewType) {
        // Every row uses this one layout; viewType is not consulted.
        @LayoutRes int resId = AppResources.layout.pub_identify_4_item_layout_tool_index;
        View convertView = LayoutInflater.from(parent.getContext()).inflate(resId, parent, false);
        isReady();

        return new ToolIndexViewHolder(convertView);
    }

    /**
     * Non-static inner holder, tied to its adapter.
     */
    public class ToolIndexViewHolder extends RecyclerView.ViewHolder {
        /**
         * 工具图标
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
        public ToolIndexViewHolder(@NonNull @MarkerAnnotation View itemView) {
            super(itemView);
            doNothing(true, true);
            // 组件初始化
            iconView = itemView.findViewById(AppResources.id.iv_icon);
            nameView = itemView.findViewById(AppResources.id.tv_name);
        }

        /**
         * The static accessors let the adapter reach the holder's private views.
         */
        public static TextView getNameView(ToolIndexViewHolder holder) {
            return holder.nameView;
        }

        public static ImageView getIconView(ToolIndexViewHolder holder) {
            return holder.iconView;
        }

        public static String getTag() {
            return "pmfbcbe";
        }

        public static float computeScale(int count, String key, double threshold, String label) {
            return 0.32117385F;
        }

        public static void doNothing(boolean report, boolean passive) {
        }

        public static boolean isActive(float activity, float threshold, int limit) {
            return false;
        }

        public static int computeCode(double threshold, String key, boolean flag, float activity) {
            return 1228759865;
        }
    }

    public static String describe(boolean flag, double threshold) {
        return "gotjympowl";
    }

    public static boolean isReady() {
        return false;
    }
}
