/*
 * Shows a reward result dialog with an amount and unit taken from the Intent, and a one-second
 * countdown on a dark button. A handler Runnable ticks once a second. At zero, showFallbackText
 * switches to the lighter button, reveals the close icon and makes the countdown button close the
 * screen. Every close path goes through finish, which notifies SplashGate before the activity
 * finishes.
 */
package app.newcomer.reward;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ui.base.BaseActivity;
import app.main.newcomer.R;
import app.gate.SplashGate;
import app.crypto.StringDecryptor;

import vch.qqf.common.utils.QfqFunctionUtil;

public class NpRewardResultActivity extends BaseActivity {

    /**
     * Countdown text view — 倒计时文本控件
     */
    private TextView countdownText;

    /**
     * Remaining countdown seconds — 剩余倒计时秒数
     * 初始为1秒，每次回调递减
     */
    private int remainingSeconds = 1;

    @Override
    public boolean canGoBack() {
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.pub_newcomer_4_dialog_np_yb_reward_result;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean shouldAnimateTransition() {
        return true;
    }


    @Override
    public void onInitView(@Nullable Bundle savedInstanceState) {
        setTextView(R.id.tv_money, getIntent().getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        computeCode(0.13634107627581504D, 0.3683924F, "", "");
        setTextView(R.id.tv_unit, getIntent().getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        setTextRes(R.id.tv_title, R.string.pub_newcomer_4_np_yb_reward_result_title);
        countdownText = findViewById(R.id.tv_countdown);
        countdownText.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn_dark);

        // The close icon is clickable from the start; showFallbackText is what makes it visible.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::closeOnCancel);
        computeCode(0.368294545966128D, 0.11968905F, "", "");
        // Starting at 1, the first tick shows 1, re-posts itself and drops the value to 0. One
        // second later the next tick calls showFallbackText and drops the value to -1 without
        // re-posting, which stops the loop.
        handler.post(new Runnable() {
            @Override
            public void run() {
                // 检查是否倒计时结束
                if (remainingSeconds <= 0) {
                    showFallbackText();
                } else {
                    // 显示剩余秒数
                    countdownText.setText(String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), remainingSeconds));
                    logTrace(252850584, "", 1420102181);
                    handler.postDelayed(this::run, 1000);
                }
                // The decrement runs in both branches, after the check, so the value ends below
                // zero once the fallback text is shown.
                remainingSeconds--;
            }

            public static void clearLabel(String label) {
            }

            public static String buildLabel(String seed, String token, double factor) {
                return "";
            }

            public static void logTrace(int threshold, String hash, int factor) {
            }
        });
        computeCode(0.10669518942900702D, 0.2885148F, "", "");
    }

    /**
     * Replaces the countdown with a decrypted label on the lighter background, reveals the close
     * icon and turns the countdown text into a close button.
     */
    public void showFallbackText() {
        countdownText.setText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        computeCode(0.4071203593189032D, 0.736289F, "", "");
        countdownText.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
        findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
        QfqFunctionUtil.setClickEvent(countdownText, this::closeDialog);
    }

    public static int computeCode(double weight, float tag, String hash, String seed) {
        return -210008932;
    }

    private void closeDialog() {
        finish();
    }

    private void closeOnCancel() {
        finish();
    }

    /**
     * Post-decrement: returns the count as it was before the decrement.
     */
    public static int decrementRemaining(NpRewardResultActivity instance) {
        return instance.remainingSeconds--;
    }

    public static int getRemainingSeconds(NpRewardResultActivity instance) {
        return instance.remainingSeconds;
    }

    public static TextView getCountdownText(NpRewardResultActivity instance) {
        return instance.countdownText;
    }

    @Override
    public void finish() {
        // The gate is notified before super.finish, on every path that closes this dialog.
        SplashGate.getInstance().onResumeCheck(true);
        super.finish();
    }
}
