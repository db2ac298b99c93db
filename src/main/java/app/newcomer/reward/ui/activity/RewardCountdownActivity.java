/*
 * Shows a reward amount and unit taken from intent extras, then runs a countdown on the handler
 * that ticks once a second. While remainingSeconds is above zero, each tick shows getMoneyText and
 * reposts itself. At zero, the page shows getUnitText and reveals the close icon. finish removes
 * the handler callbacks to stop the loop and tells SplashGate to start its check.
 */
package app.newcomer.reward.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ui.base.BaseActivity;
import app.newcomer.reward.AppResources;
import app.gate.SplashGate;

import app.crypto.StringDecryptor;

import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class RewardCountdownActivity extends BaseActivity {

    /**
     * Starting at 1 means the first tick shows the money text and drops the count to 0. The next
     * tick, 1000 ms later, finishes the countdown.
     */
    public int remainingSeconds = 1;

    public TextView countdownView;

    public RewardCountdownActivity() {
        fixedLongValue(0.33296877F);
    }

    public abstract String getMoneyText();


    public abstract String getUnitText();

    @Override
    public boolean shouldAnimateTransition() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean canGoBack() {
        return false;
    }

    @Override
    public void onInitView(@Nullable Bundle savedInstanceState) {
        setTextView(AppResources.id.tv_money, getIntent().getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        initScaleFactor();
        setTextView(AppResources.id.tv_unit, getIntent().getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        countdownView = findViewById(AppResources.id.tv_countdown);
        QfqFunctionUtil.setClickEvent(findViewById(AppResources.id.iv_close), this::onCloseClicked);
        isPaused();
        // The first tick is posted without delay, so the text shows as soon as the view is
        // initialised.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (remainingSeconds <= 0) {
                    onCountdownFinished();
                } else {
                    fixedFloat();
                    countdownView.setText(getMoneyText());
                    handler.postDelayed(this, 1000L);
                }
                // The count goes down after either branch; the zero branch does not repost, so the
                // loop stops there.
                remainingSeconds--;
                fixedDouble();
            }

            public static float fixedFloat() {
                return 0.8340888F;
            }

            public static boolean alwaysFalse(int code, double value) {
                return false;
            }

            public static long fixedLong() {
                return -4924789177751655190L;
            }

            public static double fixedDouble() {
                return 0.646665805469208;
            }

            public static boolean noMatch(int code, String text, long seed) {
                return false;
            }
        });
        isPaused();
    }

    @Override
    public void finish() {
        // Removing queued callbacks first keeps a pending tick from touching views after the page
        // is closed.
        handler.removeCallbacksAndMessages(null);
        isPaused();
        SplashGate.getInstance().onStartCheck(true);
        super.finish();
    }

    private void onCloseClicked() {
        finish();
    }

    public static boolean isPaused() {
        return false;
    }

    public static long fixedLongValue(float value) {
        return 5195142109472736299L;
    }

    public static double initScaleFactor() {
        return 0.998693535378279;
    }

    /**
     * Public so subclasses can extend the end state; the close icon becomes visible only here.
     */
    public void onCountdownFinished() {
        countdownView.setText(getUnitText());
        isPaused();
        findViewById(AppResources.id.iv_close).setVisibility(View.VISIBLE);
    }
}
