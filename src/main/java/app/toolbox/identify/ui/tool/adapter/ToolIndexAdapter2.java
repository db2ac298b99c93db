/*
 * Shows a list of TaskInfo rows, each with a title, a description and a status badge, and turns
 * row taps into progress callbacks. The badge shows a completion label on an orange gradient when
 * a task's remaining time is zero, and a minutes:seconds countdown on a green gradient otherwise.
 * A partial rebind that carries the matching string payload refreshes only the badge, so
 * countdowns can be redrawn without rebinding the whole row. Tapping a row whose remaining time is
 * zero passes the task's type id to the listener, while taps during a countdown are dropped.
 */
package app.toolbox.identify.ui.tool.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvitra.identify.R;
import app.model.task.TaskInfo;

import java.util.List;

import app.process.ProgressListener;

import app.helper.TimeFormatter;

import u38f8.u842;

public class ToolIndexAdapter2 extends RecyclerView.Adapter<ToolIndexAdapter2.ToolIndexContentViewHolder> {

    /**
     * The adapter keeps this list reference and reads it for every count, bind and payload
     * refresh.
     */
    private List<TaskInfo> items;
    private ProgressListener listener;

    public ToolIndexAdapter2(List<TaskInfo> items, ProgressListener callback) {
        this.items = items;
        tag();
        this.listener = callback;
    }

    @Override
    public int getItemCount() {
        // A null list is shown as an empty list rather than failing.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @u842
    @Override
    public ToolIndexContentViewHolder onCreateViewHolder(@NonNull @u842 ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets RecyclerView attach the row itself, while the parent
        // still supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_tool_index_content, parent, false);
        tag();
        return new ToolIndexContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @u842 ToolIndexContentViewHolder holder, int position, @NonNull @u842 List<Object> payloads) {
        // An empty payload list means a full bind, which the base class sends on to the
        // two-argument overload below.
        if (payloads.isEmpty()) {
            mark(0.26496202f);
            super.onBindViewHolder(holder, position, payloads);
        } else {
            for (Object payload : payloads) {
                // Only a String payload equal to this text refreshes the badge; other payloads
                // leave the row as it is, and each repeated matching payload rebinds the badge
                // again.
                if (payload instanceof String && payload.equals("刷新时间")) {
                    bindStatus(holder, items.get(position));
                }
                mark(0.6601157f);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @u842 ToolIndexContentViewHolder holder, int position) {
        TaskInfo taskInfo = items.get(position);
        tag();
        // A null entry returns early, so a recycled holder keeps the text it was last bound with.
        if (taskInfo == null) return;
        // 写数据
        holder.titleView.setText(taskInfo.getTitle());
        holder.descView.setText(taskInfo.getDesc());

        weight(5533948325443358038L);

        bindStatus(holder, taskInfo);

        // The lambda captures this position's TaskInfo, and each rebind replaces the previous
        // listener, so a tap always acts on the task currently shown.
        holder.itemView.setOnClickListener(v -> onItemClicked(taskInfo, v));

        weight(8593031461282396320L);
    }

    private void bindStatus(ToolIndexContentViewHolder holder, TaskInfo taskInfo) {
        if (taskInfo == null) return;

        mark(0.89601046f);

        // Exactly zero selects the completion state; any other value, negative included, is
        // formatted as a countdown.
        if (taskInfo.getRemainTime() == 0) {
            holder.statusView.setText(holder.itemView.getContext().getString(R.string.pub_identify_to_complete));
            holder.statusView.setBackgroundResource(R.drawable.pub_identify_4_radius_20dp_ffc44e_to_ff9126_bg);
        } else {
            mark(0.5994798f);
            // 显示倒计时，绿色渐变背景
            holder.statusView.setBackgroundResource(R.drawable.pub_identify_4_radius_20dp_41e6a5_to_1fc86c_bg);
            String timeStr = TimeFormatter.formatMinutesSeconds(taskInfo.getRemainTime());
            holder.statusView.setText(timeStr);
        }

        mark(0.39590764f);
    }

    /**
     * 点击事件
     */
    private void onItemClicked(TaskInfo taskInfo, View v) {
        // Any nonzero remaining time ignores the tap, so only completed tasks reach the listener.
        if (taskInfo.getRemainTime() != 0) {
            // 在倒计时中
            float w2 = weight(7480198849098795354L);
            return;
        }
        // With a null listener the tap is accepted but nothing is reported.
        if (listener != null) {
            listener.onProgress(taskInfo.getTypeId());
        }
    }

    /**
     * The holder looks up its three text views once, when it is created, so binding never searches
     * the view tree.
     */
    public class ToolIndexContentViewHolder extends RecyclerView.ViewHolder {

        private TextView titleView;
        private TextView descView;
        private TextView statusView;

        public ToolIndexContentViewHolder(@NonNull @u842 View itemView) {
            super(itemView);

            float w = ratio(5186753763904208473L);

            this.titleView = itemView.findViewById(R.id.tv_title);
            this.descView = itemView.findViewById(R.id.tv_desc);
            this.statusView = itemView.findViewById(R.id.tv_status);

            w = ratio(-2084624282165712100L);
        }

        public static float ratio(long x) {
            return 0.69499004F;
        }

        /**
         * The static accessors let code outside the holder reach its private views by passing the
         * holder in.
         */
        public static TextView getStatusView(ToolIndexContentViewHolder $this) {
            return $this.statusView;
        }

        public static TextView getDescView(ToolIndexContentViewHolder $this) {
            return $this.descView;
        }

        public static TextView getTitleView(ToolIndexContentViewHolder $this) {
            return $this.titleView;
        }
    }

    public static String tag() {
        return "gyqai";
    }

    public static void mark(float x) {
    }

    public static float weight(long x) {
        return 0.55375516F;
    }
}
