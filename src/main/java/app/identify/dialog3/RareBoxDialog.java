/*
 * Shows a dialog with a three-second countdown that ends the dialog on its own, plus a close
 * button and a tappable time label. onResume starts a CountDownTimer from remainingMillis and
 * onPause cancels it, so a paused dialog resumes from its last tick, while onDestroy resets it to
 * 3000 ms. The timer finishing and a tap on the time label both go through closeDialog, which
 * notifies the DialogCloseListener. The close button only cancels and dismisses. initViews looks
 * up the views, binds the clicks and starts an endlessly repeating rotation on the time label.
 */
package app.identify.dialog3;

import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.scan.identify.R;
import app.dialog.BaseDialogFragment2;

import annotation.MarkerAnnotation;

import listener.DialogCloseListener;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

@Deprecated
public class RareBoxDialog extends BaseDialogFragment2 {

    private ImageView closeView;
    private TextView timeView;

    /**
     * Time left on the countdown, rewritten on every tick so a restart after onPause continues
     * from there rather than from the full 3000 ms.
     */
    private long remainingMillis = 3000L;
    private static final String TAG = RareBoxDialog.class.getSimpleName();
    private CountDownTimer countDownTimer;
    private DialogCloseListener closeListener;
    /**
     * Created lazily on the first animation end and reused to delay each restart of the rotation.
     */
    private Handler handler;


    public void setCloseListener(DialogCloseListener listener) {
        this.closeListener = listener;
    }

    private void findViews() {
        closeView = rootView.findViewById(R.id.iv_close);
        timeView = rootView.findViewById(R.id.tv_time);
    }

    private void startAnimations() {
        startRotateAnimation();
    }

    /**
     * Tapping the time label reports the open action and then closes through the same path as the
     * countdown ending, so the listener is notified.
     */
    private void onOpenClicked() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("chestPopup_function_desc", "openBtn")
                .send();
        closeDialog();
    }

    /**
     * Unlike closeDialog, this never calls the close listener, so the caller can tell a
     * close-button dismissal from an opened box.
     */
    private void onCloseClicked() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("chestPopup_function_desc", "chestPopup_closeBtn")
                .send();
        cancelCountdown();
        dismiss();
    }

    private void startCountdown() {

        // Cancels any running timer first so that two timers never tick and finish the dialog
        // twice.
        if (countDownTimer != null) {
            cancelCountdown();
        }
        // 初始化并启动倒计时（每秒回调一次）
        countDownTimer = new CountDownTimer(remainingMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // 更新剩余时间并显示在界面上
                remainingMillis = millisUntilFinished;
                String timeText = "time--->" + ((remainingMillis / 1000) + 1) + "s";

                // Shows whole seconds rounded up: 2400 ms left gives 2400/1000 + 1 = 3, and 900 ms
                // gives 0 + 1 = 1.
                timeView.setText(String.format(getResources().getString(R.string.pub_identify_open_it_and_see), (remainingMillis / 1000) + 1));
            }

            @Override
            public void onFinish() {
                // 倒计时结束时处理逻辑
                QfqStatistics.create("scanGetredpaper_function")
                        .params("chestPopup_function_desc", "Severalseconds_openBtn")
                        .send();
                closeDialog();
            }
        };
        countDownTimer.start();
    }


    /**
     * The timer's onFinish and the open click both reach this. Cancelling the timer here stops a
     * later onFinish from notifying the listener a second time.
     */
    private synchronized void closeDialog() {
        if (closeListener != null) {
            closeListener.close();
        }
        cancelCountdown();
        dismiss();
    }

    private void resetCountdown() {
        remainingMillis = 3000L;
        cancelCountdown();
    }

    private void startRotateAnimation() {
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.pub_identify_4_rotate);
        animation.setRepeatCount(Animation.INFINITE);
        timeView.startAnimation(animation);
        timeView.getAnimation().setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // When the rotation ends, the same animation is restarted on the label one second
                // later.
                if (handler == null) {
                    handler = new Handler();
                }
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        timeView.startAnimation(animation);
                    }
                }, 1000);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }


    @Override
    public boolean isKeyListenerEnabled() {
        return false;
    }

    @Override
    public void onDestroy() {
        // Puts remainingMillis back to the full 3000 ms and stops the timer before the fragment
        // goes away.
        resetCountdown();
        if (timeView != null && timeView.getAnimation() != null) {
            timeView.getAnimation().cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onDismiss(@NonNull @MarkerAnnotation DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onPause() {
        cancelCountdown();
        super.onPause();
    }

    @Override
    public void onResume() {
        // The countdown runs only while the fragment is resumed.
        startCountdown();
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (null != dialog) {
            // This will make the dialog full width
            Window window = dialog.getWindow();
            if (null != window) {
                WindowManager.LayoutParams params = window.getAttributes();
                // Widens the dialog window to the full screen width once the dialog exists in
                // onStart.
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(params);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_rare_box;
    }

    @Override
    public void initViews() {
        findViews();
        bindClickEvents();
        startAnimations();
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(closeView, this::onCloseClicked);
        QfqFunctionUtil.setClickEvent(timeView, this::onOpenClicked);
    }

    /**
     * 取消倒计时
     */
    private void cancelCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
