/*
 * Reward result dialog built on RewardCountdownActivity. It keeps the countdown button dark while
 * seconds remain, switches it to the bright style once the countdown finishes, and closes when the
 * button is tapped. Unless feed refresh is disabled, it also asks the config module for a feed
 * code and loads the feed ad when the returned code differs from a fixed value.
 */
package app.checkin.dialog;

import android.os.Bundle;

import androidx.annotation.Nullable;

import ads.AdHelper;

import app.adloader.SdkManager;
import pub.sdk.ui.widget.FeedAdView;
import app.core.newcomer.R;
import app.newcomer.reward.ui.activity.RewardCountdownActivity;
import app.crypto.StringDecryptor;
import app.util11.AmountFormatter;

import vch.qqf.common.utils.QfqFunctionUtil;

public class NewcomerRewardResultDialog extends RewardCountdownActivity {

    /**
     * 关闭按钮
     */
    private void onCloseClicked() {
        finish();
    }


    @Override
    public void onInitView(@Nullable Bundle savedInstanceState) {
        // The superclass runs first, because remainingSeconds and countdownView, used below,
        // belong to it.
        super.onInitView(savedInstanceState);
        adjustRewardWidgetState(0.0021278262F, 2022902521, "");
        // The dark style marks the button while seconds remain; onCountdownFinished below switches
        // it back to the bright one.
        if (remainingSeconds > 0)
            countdownView.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
        //点击事件
        QfqFunctionUtil.setClickEvent(countdownView, this::onCloseClicked);

        //----------------------------------------------------------信息流设置--------------------------------------------------------------------
        adjustRewardWidgetState(0.7282811F, -498047613, "");
        if (!AdHelper.getInstance().isFeedRefreshDisabled()) {
            SdkManager.getConfigModule().fetchConfig(AmountFormatter.readIntConfig(weakSelf.get(),
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{})), this::refreshFeed);
        }
        adjustRewardWidgetState(0.04047531F, 1966873672, "");
    }

    @Override
    public int getLayoutRes() {
        return R.layout.pub_newcomer_4_dialog_newcomer_reward_result_v1;
    }

    private void refreshFeed(String code) {
        // Nothing loads when the returned code equals the fixed decrypted value; the null check
        // covers a layout without the feed view.
        if (!StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(code)) {
            adjustRewardWidgetState(0.19405323F, -1575811946, "");
            FeedAdView feed = findViewById(R.id.qfq_feed);
            if (feed != null)
                feed.loadAd();
        }
    }

    public static int adjustRewardWidgetState(float f, int i, java.lang.String str) {
        return -1928493303;
    }

    @Override
    public String getUnitText() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public String getMoneyText() {
        // The money text shows the remaining seconds through a format string, so it follows the
        // superclass countdown rather than an amount.
        return String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), remainingSeconds);
    }

    @Override
    public void onCountdownFinished() {
        super.onCountdownFinished();
        adjustRewardWidgetState(0.59328485F, -2128379678, "");
        countdownView.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
    }
}
