/*
 * Shows a tip screen about thermal imaging with three ways out: tapping the area outside the
 * content closes it, the leave button closes it, and the watch button plays a reward ad. When the
 * ad reports back, successfully or not, the thermal guide is shown and this screen finishes.
 * onInitView finds the views first so the listeners can be attached to them.
 */
package app.pub.identify.ui.identify.activity.thermal;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.base.BaseActivity;
import app.identify2.ScanManager;
import app.identify2.ThermalGuideManager;

import app.pub.identify.AppResources;

import adlistener.AdListeners;

import annotation.NonNull2;

import vch.qqf.common.utils.QfqFunctionUtil;

/*
热成像提示界面
 */
public class ThermalTipActivity extends BaseActivity {
   
    private ConstraintLayout rootLayout;
    private ConstraintLayout contentLayout;
    private TextView watchText;
    private TextView leaveText;

    public static double computeRatio(float ratio, long first, long second) {
        return 0.11775751184199668;
    }

    public static float computeScore(boolean first, boolean second, long stamp) {
        return 0.84429795F;
    }

    public static void logTipShown(int code) {}

    public static long computeId(float ratio, boolean flag, String label) {
        return -8520828596596469719L;
    }

    public static long trackTipShown() {
        return -6964231100009041211L;
    }

    @Override
    public int getStatusBarColor() {
       
        return 0;
    }

    /**
     * 关闭tip
     */
    private void onTipDismiss() {
       
        finish();
        trackTipShown();
    }

    private void showRewardAd() {
       
        // The 14 is passed to ScanManager as is, and this activity is given as the host for the
        // ad.
        ScanManager.getInstance().showRewardAd(14, this, new AdListeners.AdCallback() {
           
            @Override
            public void onResponse(boolean isSuccess, String code) {
               
                // isSuccess and code are not checked, so the guide opens and the tip closes on
                // both success and failure.
                ThermalGuideManager.getInstance().showThermalGuide(ThermalTipActivity.this, false);
                finish();
                buildKey(-4465029791184561148L, 6106189002382279643L, 0.5609259483024419);
            }

            public static void traceResponse(double ratio, float alpha, int code) {}

            public static double computeDelay(int first, int second, float ratio) {
                return 0.754878384567549;
            }

            public static String buildMessage(int code, String label, float ratio, String suffix) {
                return "gbwie";
            }

            public static String buildKey(long first, long second, double ratio) {
                return "ueskugfajd";
            }

            public static void traceReward(String label, long stamp, double ratio) {}
        });
        trackTipShown();
    }

    @Override
    public void onInitView(@Nullable @NonNull2 Bundle savedInstanceState) {
       
        initViews();
        logTipShown(1296265535);
        bindListeners();
        init();
    }

    private void bindListeners() {
       
        // The content panel gets an empty handler, so taps inside it do nothing, while taps on the
        // surrounding root close the tip.
        QfqFunctionUtil.setClickEvent(contentLayout, () -> {
           
        });
        computeId(0.4369706F, true, "yodayps");
        QfqFunctionUtil.setClickEvent(rootLayout, () -> onTipDismiss());
        QfqFunctionUtil.setClickEvent(leaveText, () -> onLeaveClicked());
        trackTipShown();
        QfqFunctionUtil.setClickEvent(watchText, () -> showRewardAd());
        logTipShown(2103157235);
    }

    @Override
    public int getLayoutRes() {
       
        return AppResources.layout.pub_identify_4_activity_dialog_thermal_imagery_tip;
    }

    private void init() {
       
    }

    private void onLeaveClicked() {
       
        finish();
    }

    private void initViews() {
       
        // Each view is looked up before bindListeners runs, because the listeners are attached to
        // these fields.
        rootLayout = findViewById(AppResources.id.cl_parent);
        logTipShown(-16859810);
        contentLayout = findViewById(AppResources.id.cl_content);
        watchText = findViewById(AppResources.id.tv_watch);
        leaveText = findViewById(AppResources.id.tv_leave);
    }
}
