/*
 * Binds a list of RemitProcessBean steps to rows that each show the step's text and a status icon.
 * setItems swaps in the caller's list and redraws every row. The full bind and the payload bind
 * both turn a bean's status into a text colour, an icon drawable and, for status 1, an icon that
 * spins without end. A caller can refresh a single row by notifying it with one of two string
 * payloads: the first redoes text, colour, icon and spin, the second redoes only the text. The
 * context is held weakly and read back on each bind to get colours and animations.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.new_comer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.bean.new_comer.RemitProcessBean;

import com.blankj.utilcode.util.StringUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import vch.qfq.raise_chicken_lib.R;

/**
 * 汇款流程适配器
 */
public class RemitProcessAdapter extends RecyclerView.Adapter<RemitProcessAdapter.RemitViewHolder> {

    /**
     * Backing list, null until setItems receives a non-null list, so getItemCount reports 0 before
     * then.
     */
    private List<RemitProcessBean> beans;
    /**
     * Held weakly so the adapter does not keep the context alive; every bind dereferences it for
     * colours and animations.
     */
    private WeakReference<Context> contextRef;

    private int selectedIndex;

    public RemitProcessAdapter(Context context) {
        selectedIndex = 0;
        contextRef = new WeakReference<>(context);
    }

    @Override
    public int getItemCount() {
        return beans == null ? 0 : beans.size();
    }

    /**
     * 设置数据
     *
     * @param beans
     */
    public void setItems(List<RemitProcessBean> beans) {
        // A null list is ignored, leaving the current items and the screen as they were.
        if (beans == null) {
            return;
        }
        // The caller's list is kept by reference, so later changes to it show up after the caller
        // sends the next notify call.
        this.beans = beans;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RemitViewHolder holder, int position, @NonNull List<Object> payloads) {
        // With no payload the base class runs the full two-argument bind below; with payloads only
        // the parts named by each string are redrawn, and the rest of the row stays as it was.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            RemitProcessBean bean = beans.get(position);
            // Several payloads can be queued for one row; each is applied in order, and anything
            // that is not one of the two known strings is skipped.
            for (Object object : payloads) {
                if (object instanceof String) {
                    // Full status refresh, the same steps as the two-argument bind except that one
                    // turn of the spin lasts 500 ms here.
                    if (object.equals("更新进度")) {
                        if (StringUtils.isEmpty(bean.getContent())) {
                            holder.content.setText("");
                        } else {
                            holder.content.setText(bean.getContent());
                        }

                        // Status 2 gets the dark text colour; every other status, including 0 and
                        // 1, gets the light one.
                        if (bean.getStatus() == 2) {
                            holder.content.setTextColor(contextRef.get().getResources().getColor(R.color.ff2c2c2c));
                        } else {
                            holder.content.setTextColor(contextRef.get().getResources().getColor(R.color.ffc4c4c4));
                        }

                        // A status other than 0, 1 or 2 sets no drawable, so the icon the view
                        // already showed stays.
                        if (bean.getStatus() == 0) {
                            holder.icon.setImageResource(R.drawable.process_unselect);
                        } else if (bean.getStatus() == 1) {
                            holder.icon.setImageResource(R.drawable.remit_loading);
                        } else if (bean.getStatus() == 2) {
                            holder.icon.setImageResource(R.drawable.process_select);
                        }

                        // A re-bound or recycled view may still be spinning from an earlier status
                        // 1; stopping it first keeps icons for other statuses still.
                        if (holder.icon.getAnimation() != null) {
                            holder.icon.getAnimation().cancel();
                            holder.icon.clearAnimation();
                        }
                        if (bean.getStatus() == 1) {
                            // Each bind loads a fresh Animation from the rotation resource rather
                            // than sharing one between rows.
                            Animation operatingAnim = AnimationUtils.loadAnimation(contextRef.get(), R.anim.rotation_0_to_360);
                            operatingAnim.setDuration(500);
                            // 设置动画重复执行
                            operatingAnim.setRepeatCount(Animation.INFINITE);
                            // 设置匀速运动
                            operatingAnim.setInterpolator(new LinearInterpolator());
                            holder.icon.startAnimation(operatingAnim);
                        }
                    } else if (object.equals("更新内容")) {
                        if (StringUtils.isEmpty(bean.getContent())) {
                            holder.content.setText("");
                        } else {
                            holder.content.setText(bean.getContent());
                        }
                    }
                }
            }
        }
    }

    /**
     * Full bind for new or recycled rows; position must fall inside the list given to setItems.
     */
    @Override
    public void onBindViewHolder(@NonNull RemitViewHolder holder, int position) {
        RemitProcessBean bean = beans.get(position);
        // Null or empty content becomes blank text, so a recycled row never keeps an older step's
        // text.
        if (StringUtils.isEmpty(bean.getContent())) {
            holder.content.setText("");
        } else {
            holder.content.setText(bean.getContent());
        }
        if (bean.getStatus() == 2) {
            holder.content.setTextColor(contextRef.get().getResources().getColor(R.color.ff2c2c2c));
        } else {
            holder.content.setTextColor(contextRef.get().getResources().getColor(R.color.ffc4c4c4));
        }

        if (bean.getStatus() == 0) {
            holder.icon.setImageResource(R.drawable.process_unselect);
        } else if (bean.getStatus() == 1) {
            holder.icon.setImageResource(R.drawable.remit_loading);
        } else if (bean.getStatus() == 2) {
            holder.icon.setImageResource(R.drawable.process_select);
        }

        // Clears any spin left on a recycled view before the status decides whether to start a new
        // one.
        if (holder.icon.getAnimation() != null) {
            holder.icon.getAnimation().cancel();
            holder.icon.clearAnimation();
        }

        if (bean.getStatus() == 1) {
            Animation operatingAnim = AnimationUtils.loadAnimation(contextRef.get(), R.anim.rotation_0_to_360);
            // One turn lasts 750 ms here, so a freshly bound row spins slower than one refreshed
            // through the first payload string.
            operatingAnim.setDuration(750);
            // 设置动画重复执行
            operatingAnim.setRepeatCount(Animation.INFINITE);
            // 设置匀速运动
            operatingAnim.setInterpolator(new LinearInterpolator());
            holder.icon.startAnimation(operatingAnim);
        }

    }

    @NonNull
    @Override
    public RemitViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_remit_process, parent, false);
        return new RemitViewHolder(view);
    }

    /**
     * Caches the icon and text views of item_remit_process so each bind skips the findViewById
     * lookups.
     */
    public class RemitViewHolder extends RecyclerView.ViewHolder {

        private ImageView icon;
        private TextView content;

        public RemitViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_icon);
            content = itemView.findViewById(R.id.tv_content);
        }
    }
}
