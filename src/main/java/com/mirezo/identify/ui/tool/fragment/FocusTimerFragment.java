/*
 * Counts down a fixed focus period and shows the remaining minutes and seconds in a text view. On
 * view creation the views are looked up, the start and end buttons are wired, and the display is
 * reset to the full duration. Start builds one CountDownTimer kept in a field. End, natural finish
 * and destruction all go through cancelTimer, which clears that field so a later start can build a
 * new timer. When the countdown runs out, the display is reset and a lazily created completion
 * dialog is shown.
 */
package com.mirezo.identify.ui.tool.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.blankj.utilcode.util.ThreadUtils;

import app.ui.base.BaseFragment;
import com.dorvitra.identify.R;
import app.tools.identify.module.measure.dialog.FocusSuccessDialog;

import app.helper.TimeFormatter;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 专注时刻页面。
 * 该页面负责展示倒计时及开始/结束操作入口。
 *
 */
public class FocusTimerFragment extends BaseFragment {

    /**
     * 25 minutes in milliseconds: 25 × 60 × 1000 = 1,500,000.
     */
    private static final long DEFAULT_DURATION = 25 * 60 * 1000;

    private TextView timeText;
    private TextView startButton;
    private TextView endButton;

    /**
     * Non-null only while a countdown is running; startTimer checks it and cancelTimer sets it
     * back to null.
     */
    private CountDownTimer countDownTimer;
    /** 当前设定时长。 */
    private long durationMillis = DEFAULT_DURATION;

    /** 当倒计时结束时展示完成弹窗的懒加载实例。 */
    private FocusSuccessDialog completionDialog;

    /** 创建专注时刻页面实例。 */
    public static FocusTimerFragment newInstance() {
        Bundle args = new Bundle();
        FocusTimerFragment fragment = new FocusTimerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_focus_moment;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Must run first, because bindClicks and resetTimer both use the view fields it fills.
        findViews();
        bindClicks();
        // Shows the full duration before any start; 1,500,000 ms reaches the formatter as 1500
        // seconds.
        resetTimer();
    }

    /** 查找时间文本与开始/结束控制按钮。 */
    private void findViews() {
        timeText = (TextView) findViewById(R.id.tv_time);
        startButton = (TextView) findViewById(R.id.tv_start);
        endButton = (TextView) findViewById(R.id.tv_end);
    }

    /** 绑定开始/结束按钮点击事件。 */
    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(startButton, this::onStartClicked);
        QfqFunctionUtil.setClickEvent(endButton, this::onEndClicked);
    }

    /** 启动计时。 */
    private void onStartClicked() {
        startTimer();
    }

    /** 随时终止计时，重置界面。 */
    private void onEndClicked() {
        resetTimer();
    }

    /** 初始化倒计时 Ticker，刷新剩余时间文本。 */
    private void startTimer() {
        // A second start click during a countdown is ignored, so two timers never write to the
        // same text.
        if (countDownTimer != null) {
            return;
        }
        // Ticks every 1000 ms; millisUntilFinished is cut to whole seconds, so 61,500 ms is shown
        // as 61 seconds.
        countDownTimer = new CountDownTimer(durationMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                ThreadUtils.runOnUiThread(() -> {
                    String time = TimeFormatter.formatMinutesSeconds(millisUntilFinished / 1000);
                    timeText.setText(time);
                });
            }

            @Override
            public void onFinish() {
                // Reset runs before the dialog so the timer field is cleared and the text returns
                // to the full duration, which lets start work again.
                resetTimer();
                showCompletionDialog();
            }
        };
        countDownTimer.start();
    }

    /** 重置倒计时状态并把界面恢复为默认时长。 */
    private void resetTimer() {
        cancelTimer();
        String time = TimeFormatter.formatMinutesSeconds(durationMillis / 1000);
        timeText.setText(time);
    }

    /** 当倒计时自然结束时弹出完成提示弹窗。 */
    private void showCompletionDialog() {
        if (completionDialog == null) {
            completionDialog = new FocusSuccessDialog();
        }
        // Skips showing when the fragment is detached, when its child manager is destroyed, or
        // when this same dialog instance is already added.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !completionDialog.isAdded()) {
            completionDialog.showIn(getChildFragmentManager());
        }
    }

    /** 停止现有倒计时。 */
    private void cancelTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops further ticks from reaching the text view once the fragment is destroyed.
        cancelTimer();
    }
}
