/*
 * Shows a horizontal row of daily check-in cells, each with its day label, feed reward and
 * checked-in state, where today's unchecked cell offers a pulsing claim button. The host passes
 * the 1-based current day and the day list through setSignData, and each bind styles a cell by
 * comparing its position with currentDay - 1 and reading the bean's check-in flag. Tapping the
 * claim button calls the check-in API. On success the bean is marked, the cell is partly rebound
 * with a string payload, the pulse stops, a feed dialog opens, the feed total is credited, a
 * statistic is sent and the listener is told. Attach and detach hooks start or stop the pulse
 * because holders are recycled between positions.
 */
package cn.evrizo.raise_chicken_lib.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chick.api.ChickGameApi;
import app.chick.api.ResultCallback;

import app.chicken.IndexViewModel;

import cn.evrizo.raise_chicken_lib.bean.MissionBean;
import cn.evrizo.raise_chicken_lib.dialog_fragment.FeedTipDialogFragment;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class SignAdapter extends RecyclerView.Adapter<SignAdapter.SignViewHolder> {
    /**
     * Fixed pixel width given to every cell so that five cells fill the screen width, computed
     * once in the constructor.
     */
    private int itemWidth;
    private Context context;
    /**
     * 1-based day number; the cell at position currentDay - 1 is treated as today.
     */
    private int currentDay;
    private List<MissionBean.CheckinBean.ListBean> signList;
    private FragmentManager fragmentManager;
    /**
     * Created on the first successful check-in and reused for later ones.
     */
    private FeedTipDialogFragment feedTipDialog;

    private OnCheckinListener listener;

    public interface OnCheckinListener {
        void onCheckinDone();

        /**
         * Only onCheckinDone is invoked by this adapter's shown code.
         */
        void onVisibilityChanged(Rect rect, boolean visible);
    }

    public class SignViewHolder extends RecyclerView.ViewHolder {
        private ImageView backgroundImage;
        private ImageView feedIcon;
        private ImageView signedIcon;
        private TextView dayText;
        private TextView signStatusText;
        private TextView feedText;

        public SignViewHolder(@NonNull View itemView) {
            super(itemView);
            backgroundImage = itemView.findViewById(R.id.iv_bg);
            feedIcon = itemView.findViewById(R.id.iv_feed_icon);
            signedIcon = itemView.findViewById(R.id.iv_signed);
            dayText = itemView.findViewById(R.id.tv_day);
            signStatusText = itemView.findViewById(R.id.tv_sign_status);
            feedText = itemView.findViewById(R.id.tv_get_feed);
        }
    }

    public SignAdapter(Context context, FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        this.context = context;
        // 计算每个item的宽度
        int screenWidth = ScreenUtils.getScreenWidth();
        // Subtracts four 12dp gaps and another 20dp, then splits the rest into five with integer
        // division. For example, at 1080px and density 3 this gives (1080 - 144 - 60) / 5 = 175px.
        itemWidth = (screenWidth - SizeUtils.dp2px(12) * 4 - SizeUtils.dp2px(20)) / 5;
    }

    @NonNull
    @Override
    public SignViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sign_item, parent, false);
        return new SignViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SignViewHolder holder, int position, @NonNull List<Object> payloads) {
        // With no payload, the base class falls back to the full two-argument bind.
        if (payloads == null || payloads.size() <= 0) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            if (signList != null) {
                MissionBean.CheckinBean.ListBean signInfo = signList.get(position);
                for (Object payload : payloads) {
                    // Reacts only to the payload string that requestCheckin passes to
                    // notifyItemChanged. It restyles the cell as checked in without resetting the
                    // width or the click handler.
                    if (payload instanceof String && ((String) payload).equals("刷新签到信息")) {
                        holder.signStatusText.setVisibility(View.VISIBLE);
                        // 已完成签到的样式
                        holder.feedText.setVisibility(View.INVISIBLE);
                        holder.dayText.setText(String.format(context.getResources().getString(R.string.day), position+1));
                        holder.dayText.setTextColor(context.getResources().getColor(R.color.ff0b760a));
                        holder.dayText.setAlpha(1f);
                        holder.signStatusText.setTextColor(context.getResources().getColor(R.color.ff0b760a));
                        holder.signStatusText.setTextSize(16f);
                        holder.signStatusText.setText(context.getResources().getString(R.string.has_brought));
                        holder.signedIcon.setVisibility(View.VISIBLE);
                        holder.feedIcon.setAlpha(0.6f); // 设置透明度
                    }
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull SignViewHolder holder, int position) {
        // 固定itemView的宽度
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        // The width is set before the data checks so every bound cell keeps the five-per-screen
        // size.
        params.width = itemWidth;

        if (signList == null) {
            return;
        }
        // 获取对应的签到信息
        MissionBean.CheckinBean.ListBean signInfo = signList.get(position);
        // A null entry leaves the cell with whatever styling the recycled holder last had.
        if (signInfo == null) {
            return;
        }
        // 判断当前天数
        if (position == currentDay - 1) {
            holder.dayText.setText(String.format(context.getResources().getString(R.string.day), position + 1));
            // 当前天数的样式
            if (signInfo.isIscheckin()) {
                // 已经签到的样式
                holder.signedIcon.setVisibility(View.VISIBLE);
                holder.feedIcon.setAlpha(0.6f); // 设置透明度
                holder.signStatusText.setVisibility(View.VISIBLE);
                holder.feedText.setVisibility(View.INVISIBLE);
                holder.dayText.setAlpha(1f);
                holder.dayText.setTextColor(context.getResources().getColor(R.color.ff0b760a));
                holder.dayText.setText(String.format(context.getResources().getString(R.string.day), position + 1));
                holder.signStatusText.setTextColor(context.getResources().getColor(R.color.ff0b760a));
                holder.signStatusText.setTextSize(16f);
                holder.signStatusText.setText(context.getResources().getString(R.string.has_brought));
            } else {
                // 未签到的样式
                holder.signedIcon.setVisibility(View.GONE);
                // Alpha, visibility and colours are reset in every branch because a recycled
                // holder may still carry another day's checked-in styling.
                holder.feedIcon.setAlpha(1f);
                holder.dayText.setAlpha(0.7f);
                holder.dayText.setTextColor(context.getResources().getColor(R.color.ffffffff));
                holder.signStatusText.setVisibility(View.GONE);
                holder.feedText.setVisibility(View.VISIBLE);
                // Only today's unchecked cell shows the claim button with its feed amount, and the
                // status text is hidden.
                holder.feedText.setText(String.format(context.getResources().getString(R.string.getNumberPart), signInfo.getFeed()));
            }
        } else {
            // On other days the claim button is hidden but keeps its space, and the status text
            // shows either the checked-in label or the reward.
            holder.feedText.setVisibility(View.INVISIBLE);
            holder.signStatusText.setVisibility(View.VISIBLE);
            holder.dayText.setText(String.format(context.getResources().getString(R.string.day), position+1));
            // 非当前天数的样式
            if (signInfo.isIscheckin()) {
                // 已经签到的样式
                holder.signedIcon.setVisibility(View.VISIBLE);
                holder.feedIcon.setAlpha(0.6f); // 设置透明度
                holder.dayText.setTextColor(context.getResources().getColor(R.color.ff0b760a));
                holder.dayText.setAlpha(1f);
                holder.signStatusText.setTextColor(context.getResources().getColor(R.color.ff0b760a));
                holder.signStatusText.setTextSize(16f);
                holder.signStatusText.setText(context.getResources().getString(R.string.has_brought));
            } else {
                // 未签到的样式
                holder.signedIcon.setVisibility(View.GONE);
                holder.feedIcon.setAlpha(1f);
                holder.dayText.setTextColor(context.getResources().getColor(R.color.ffffffff));
                holder.dayText.setAlpha(0.7f);
                holder.signStatusText.setTextColor(context.getResources().getColor(R.color.ffffffff));
                holder.signStatusText.setTextSize(18f);
                // A past or future unchecked day shows its feed count in larger white text instead
                // of a claim button.
                holder.signStatusText.setText(String.format(context.getResources().getString(R.string.feedCount), signInfo.getFeed()));
            }
        }
        // The handler is set again on each full bind, so it captures the bean for the holder's
        // current position.
        QfqFunctionUtil.setClickEvent(holder.feedText, () -> {
            onSignClick(holder, signInfo);
        });
    }

    @Override
    public int getItemCount() {
        return signList == null ? 0 : signList.size();
    }

    private void onSignClick(SignViewHolder holder, MissionBean.CheckinBean.ListBean signInfo) {
        requestCheckin(holder, signInfo);
    }

    // 签到请求网络
    private void requestCheckin(SignViewHolder holder, MissionBean.CheckinBean.ListBean signInfo) {
        // The result arrives through a callback, and only a successful result changes the bean or
        // the UI.
        ChickGameApi.getInstance().checkIn(new ResultCallback() {
            @Override
            public void error(int code, String message) {
                // Failures with an empty message are ignored silently, and any other failure is
                // shown as a short toast.
                if (StringUtils.isEmpty(message)) {
                    return;
                }
                ToastUtils.showShort("" + message);
            }

            @Override
            public void onSuccess(Object data) {
                // 标记此为已签到
                signInfo.setIscheckin(true);
                // Sends the same payload string that the three-argument onBindViewHolder looks
                // for, so only the checked-in styling is applied.
                notifyItemChanged(holder.getAdapterPosition(), "刷新签到信息");
                // 停止领取按钮的动画
                stopAnimation(holder.feedText);
                // 弹出获得食料弹窗 签到的弹出框
                if (feedTipDialog == null) {
                    feedTipDialog = new FeedTipDialogFragment();
                }
                // The dialog is shown only if it is not already added and the fragment manager is
                // still alive, so a repeated success or a torn-down screen does not show it twice
                // or crash.
                if (!feedTipDialog.isAdded() && fragmentManager != null && !fragmentManager.isDestroyed()) {
                    feedTipDialog.showWithCount(fragmentManager, "getFeedTipsDialogFragment", signInfo.getFeed());
                }
                // The feed reward is credited to the shared view model, and the statistic event
                // records the amount and a check-in source label.
                IndexViewModel.getInstance().addFeed(signInfo.getFeed(), true); // 签到的刷新总饲料
                // 上报签到
                QfqStatistics.create("chickenGetFodder")
                        .params("chicken_getfodder_number", signInfo.getFeed())
                        .params("chicken_getfodder_source","签到")
                        .send();
                // 通知签到完成
                if (listener != null) {
                    // Runs last, after the bean, the cell, the dialog and the feed total have all
                    // been updated.
                    listener.onCheckinDone();
                }
            }
        });
    }

    /**
     * Cancels the running animation, then clears and nulls it, so the view is left with no
     * animation attached.
     */
    public void stopAnimation(View view) {
        // 停止动画的方法（动画需要先停止）
        if (view == null) {
            return;
        }
        Animation animation = view.getAnimation();
        if (animation != null) {
            animation.cancel();
        }
        view.clearAnimation();
        // 设置动画为 null
        view.setAnimation(null);
    }

    /**
     * Does nothing when the holder has no claim button view.
     */
    public void playScaleAnimation(SignViewHolder viewHolder) {
        if (viewHolder.feedText == null) {
            return;
        }
        // 每次播放动画前，先停止之前的动画
        stopAnimation(viewHolder.feedText);
        // 加载动画资源
        Animation scaleAnimation = AnimationUtils.loadAnimation(context, R.anim.scale_12_to_10);
        // 设置动画属性：重复模式
        scaleAnimation.setRepeatMode(Animation.REVERSE); // 往返模式
        // REVERSE together with INFINITE makes the loaded scale animation play forward and
        // backward without end, so the button pulses until stopAnimation is called.
        scaleAnimation.setRepeatCount(Animation.INFINITE); // 无限次数
        // 将动画应用到 TextView
        viewHolder.feedText.startAnimation(scaleAnimation);
    }

    public void setListener(OnCheckinListener listener) {
        this.listener = listener;
    }

    // 视图附加到窗口时调用
    @Override
    public void onViewAttachedToWindow(@NonNull SignViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Only the holder at today's position whose bean is not yet checked in gets the pulse.
        if (holder == null) {
            return;
        }
        // 在视图进入界面时，检查是否满足动画条件
        if (holder.getAdapterPosition() == currentDay - 1) {
            // A recycled holder bound to another day reaches the stopAnimation call below, so it
            // does not keep a pulse from its earlier position.
            MissionBean.CheckinBean.ListBean signInfo = signList.get(holder.getAdapterPosition());
            if (signInfo == null) {
                return;
            }
            if (!signInfo.isIscheckin()) {
                // 如果是当前天数且未签到，播放动画
                playScaleAnimation(holder);
                return;
            }
        }
        // 不满足条件时停止动画
        stopAnimation(holder.feedText);
    }

    // 视图从窗口分离时调用
    @Override
    public void onViewDetachedFromWindow(@NonNull SignViewHolder holder) {
        // Stops the pulse when the cell leaves the window; the next attach decides again whether
        // to restart it.
        super.onViewDetachedFromWindow(holder);
        if(holder == null){
            return;
        }
        stopAnimation(holder.feedText);
    }

    /**
     * currentDay is stored even when the list is null, but in that case no refresh happens until a
     * list is passed.
     */
    public void setSignData(int currentDay, List<MissionBean.CheckinBean.ListBean> signList) {
        this.currentDay = currentDay;
        if (signList == null) {
            return;
        }
        this.signList = signList;
        // Rebinds every cell, because both the current day and the list may have changed.
        notifyDataSetChanged(); // 更新数据
    }
}
