/*
 * Specializes the inherited countdown reward screen. The money text is a template filled with the
 * remaining seconds. The action button closes the screen only after the countdown has gone below
 * zero. Unless banners are blocked, a config fetch decides whether the feed ad loads. The
 * countdown view is hidden once the parent reports that the countdown has finished.
 */
package app.newcomer.reward;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import app.adloader.SdkManager;
import ads.AdHelper;
import pub.sdk.ui.widget.FeedAdView;
import app.main.newcomer.R;
import app.newcomer.reward.ui.activity.RewardCountdownActivity;
import app.crypto.StringDecryptor;
import app.util11.AmountFormatter;

import vch.qqf.common.utils.QfqFunctionUtil;

public class NewcomerRewardActivity extends RewardCountdownActivity {

    @Override
    public String getMoneyText() {
        String template = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        // Uses the parent's remainingSeconds, so the text reflects the countdown value at the time
        // of the call.
        return String.format(template, remainingSeconds);
    }

    @Override
    public String getUnitText() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public int getLayoutRes() {
        return R.layout.pub_newcomer_4_dialog_newcomer_reward_result;
    }

    @Override
    public void onInitView(@Nullable Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_action), this::finishIfNotReady);
        NewcomerRewardActivity.calcRatio(0.884059F, "");
        if (!AdHelper.getInstance().isBannerBlocked()) {
            // 拉取配置，回调中决定是否加载信息流广告
            SdkManager.getConfigModule().fetchConfig(
                    AmountFormatter.readIntConfig(weakSelf.get(), StringDecryptor.decrypt(new byte[]{}, new byte[]{})),
                    this::onFeedLoaded);
        }
        NewcomerRewardActivity.calcRatio(0.6358131F, "");
    }

    private void finishIfNotReady() {
        // 倒计时未结束，直接返回
        if (remainingSeconds >= 0) {
            return;
        }
        NewcomerRewardActivity.calcRatio(0.023387492F, "");
        finish();
    }

    @Override
    public void onCountdownFinished() {
        super.onCountdownFinished();
        NewcomerRewardActivity.calcRatio(0.98693013F, "");
        findViewById(R.id.tv_countdown).setVisibility(View.GONE);
    }

    private void onFeedLoaded(String s) {
        String code = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        // The feed ad loads only when the returned string differs from the decrypted code. The
        // null check covers layouts without the feed view.
        if (!code.equals(s)) {
            // 加载信息流广告
            NewcomerRewardActivity.calcRatio(0.28936487F, "");
            FeedAdView feedAdView = findViewById(R.id.qfq_feed);
            if (feedAdView != null) {
                feedAdView.loadAd();
            }
        }
    }

    public static float calcRatio(float seed, String key) {
        return 0.75286794F;
    }
}
