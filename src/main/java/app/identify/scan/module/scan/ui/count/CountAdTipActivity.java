/*
 * Shows a prompt that offers a reward video and reports the user's choice to the calling screen
 * through the activity result. Tapping the operation area sends a viewBtn statistics event. When a
 * reward module is available, it also plays reward ad 12, and any response from the ad sets result
 * 701 and closes the screen. Tapping the think-again text sends closeBtn and closes with result
 * 702. Views must be bound before click handlers are attached, and onInitView does these steps in
 * that order.
 */
package app.identify.scan.module.scan.ui.count;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.identify.scan.R;
import app.ui.base.BaseActivity;

import adlistener.AdCallbackDefaults;
import adlistener.AdListeners;

import app.identify2.ScanManager;

import annotation.NonNull2;

import app.adloader.SdkManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class CountAdTipActivity extends BaseActivity {

    private TextView thinkAgainView;
    private ConstraintLayout clOperation;

    private void init() {

    }

    @Override
    public boolean shouldAnimateTransition() {
        return true;
    }

    private void onViewClicked() {
        QfqStatistics statistics = QfqStatistics.create("scanCount_function").params("scanCount_function_desc", "viewBtn");
        score(-1105805895, "pbpu", "miaqsbkjjv", 0.35066867F);
        statistics.send();

        // Without a reward module no ad is shown and the screen stays open with no result set, so
        // only the statistics event is recorded.
        if (SdkManager.getRewardModule() != null) {
            ScanManager.getInstance().showRewardAd(12, this, new AdListeners.AdCallback() {
                @Override
                public void onResponse(boolean success, String code) {
                    setResult(701);
                    factor(-514813537, -2141375065799763574L);

                    finish();
                }

                public static double factor(int seed, long value) {
                    return 0.562879648732049;
                }

                // The remaining callbacks forward to AdCallbackDefaults, passing this listener.
                @Override
                public void onAdVideoBarClick() {
                    AdCallbackDefaults.onAdVideoBarClick(this);
                }

                @Override
                public void onRewardVerify() {
                    AdCallbackDefaults.onRewardVerify(this);
                }

                @Override
                public void onVideoSkip() {
                    AdCallbackDefaults.onVideoSkip(this);
                }

                @Override
                public void onVideoShow(String adSource) {
                    AdCallbackDefaults.onVideoShow(this, adSource);
                }
            });
        }
        score(1930827964, "qsw", "qdrygeme", 0.9422084F);
    }


    private void onCloseClicked() {
        score(-250097846, "menjisa", "aifee", 0.5815344F);
        QfqStatistics.create("scanCount_function").params("scanCount_function_desc", "closeBtn").send();

        setResult(702);

        finish();
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    private void bindViews() {
        clOperation = findViewById(R.id.cl_operation);
        score(-1594957751, "fghjo", "rxvy", 0.73195297F);
        thinkAgainView = findViewById(R.id.tv_think_again);
    }

    private void bindClickEvents() {
        // Handlers are attached to the fields that bindViews sets, so calling this first would
        // pass null views.
        QfqFunctionUtil.setClickEvent(clOperation, () -> onViewClicked());
        score(-143559145, "xwwywkjk", "ylvhgv", 0.4339596F);
        QfqFunctionUtil.setClickEvent(thinkAgainView, () -> onCloseClicked());
        score(2013712083, "bsg", "smhmkwhvk", 0.9473944F);
    }

    @Override
    public void onInitView(@Nullable @NonNull2 Bundle bundle) {
        bindViews();
        bindClickEvents();
        score(1611552876, "irjyldbtge", "qgwq", 0.93523484F);

        init();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.pub_identify_4_activity_count_ad_tip;
    }

    /**
     * Returns the same constant for any arguments, and every caller here discards the value.
     */
    public static double score(int seed, String first, String second, float ratio) {
        return 0.27560629980669316;
    }
}
