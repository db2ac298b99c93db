/*
 * Shows a newcomer reward screen built from the wallet's current CheckinConfig and returns the
 * reward to the caller through setResult. onCreate reads the config, records the first-launch flag
 * in preferences, sends a show statistic, loads a native ad, renders the reward amount, and wires
 * up the action button and the close icon. A tap on the action button, or an optional countdown
 * reaching zero, goes through finishWithResult, which reports again and puts the amount and unit
 * into the result Intent. The close icon finishes with a separate boolean extra instead. The
 * handler holds pending countdown ticks, and onDestroy clears them.
 */
package app.sdk.reward.checkin;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

import app.sdk.reward.AppResources;
import app.core.ads.manager.AdManager2;
import app.reward.data.model.CheckinConfig;

import app.codec3.StringDecoder;

import app.ads5.AdListenerAdapter;

import app.util9.MessageHelper;
import app.util9.WindowHelper;

import app.checkin2.WalletManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class NewcomerRewardActivity extends AppCompatActivity {

    /**
     * Preference key for the first-launch flag, read and cleared in onCreate.
     */
    private static final String firstLaunchKey = StringDecoder.decode(
            new byte[]{},
            new byte[]{});

    private TextView actionView;

    private final Handler handler = new Handler();

    /**
     * Set in onCreate after the config check and sent with every statistic this screen reports.
     */
    private boolean firstLaunch;

    private CheckinConfig rewardData;

    private ViewGroup adContainer;

    /**
     * Manual claim from the action button; passing false makes the statistic use the non-success
     * name.
     */
    private void claimReward(float v, String string) {
        finishWithResult(false, v, string);
    }

    /**
     * Recursive countdown: each nonzero step shows the remaining seconds and posts tickCountdown
     * one second later, which decrements and calls back here. Starting from 3, the label shows 3,
     * 2 and 1, and finishWithResult(true, ...) runs about three seconds after the start.
     */
    private void startCountdown(final float v, final String reward, final int countDown) {
        if (countDown == 0) {
            actionView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            finishWithResult(true, v, reward);
        } else {
            actionView.setText(String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), countDown));
            handler.postDelayed(() -> tickCountdown(v, reward, countDown), 1000);
        }
    }

    /**
     * Sends one statistic event with the coin count, the first-launch flag and a name. It is
     * called once when the screen shows and again when it finishes with a result.
     */
    private void reportReward(final int reward, final String name) {
        QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), reward)
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), firstLaunch)
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), name)
                .send();
    }

    private void tickCountdown(float v, String reward, int countDown) {
        countDown--;
        startCountdown(v, reward, countDown);
    }

    /**
     * isSuccess only changes the name used in the statistic, which is Base64-decoded when true.
     * The result Intent carries the given reward and name with RESULT_OK either way, and the zero
     * transition removes the exit animation.
     */
    private void finishWithResult(boolean isSuccess, float reward, String name) {
        String n = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (isSuccess) {
            String str = StringDecoder.decode(new byte[]{}, new byte[]{});
            n = new String(Base64Utils.decode(str), StandardCharsets.UTF_8);
        }
        // Reports the raw coin count from the config, not the scaled reward passed in.
        reportReward(rewardData.getFirstReward(), n);
        Intent intent = new Intent();
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), reward);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), name);
        setResult(Activity.RESULT_OK, intent);
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Close-icon path: returns only a boolean extra, with no reward amount and no statistic.
     */
    private void finishWithSuccess() {
        Intent intent = new Intent();
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        setResult(Activity.RESULT_OK, intent);
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Left empty so the back action does not close the screen; onKeyDown also consumes the back
     * key.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        // Runs before super.onCreate.
        WindowHelper.setStatusBarColor(this, Color.TRANSPARENT);
        super.onCreate(bundle);
        setContentView(AppResources.layout.activity_qfq_newcomer_reward);

        // The config is the wallet manager's current value. Without it nothing can be shown, so
        // the activity closes before touching any views.
        rewardData = WalletManager.getInstance().getPaymentData().getValue();
        if (rewardData == null) {
            finish();
            overridePendingTransition(0, 0);
            return;
        }

        // Defaults to true when the key is absent, and false is written at once, so later launches
        // read false.
        firstLaunch = QfqPreferencesUtil.getBoolean(this, firstLaunchKey, true);
        if (firstLaunch) {
            QfqPreferencesUtil.putBoolean(this, firstLaunchKey, false);
        }

        final int firstRewardCoin = rewardData.getFirstReward();
        final String dialogName = StringDecoder.decode(new byte[]{}, new byte[]{});
        reportReward(rewardData.getFirstReward(), dialogName);

        adContainer = findViewById(AppResources.id.ad_container);
        // The white background is set only in onAdShow, so the container stays unstyled when no ad
        // appears.
        AdManager2.showNativeAdByCode(this, adContainer, StringDecoder.decode(new byte[]{}, new byte[]{}), new AdListenerAdapter() {
            @Override
            public void onAdShow() {
                //设置广告白底
                adContainer.setBackgroundResource(AppResources.drawable.qfq_shape_dialog_white_bg);
            }
        });

        final TextView tvContent = findViewById(AppResources.id.tv_content);
        final int count1 = firstRewardCoin;
        SpannableStringBuilder sbf = new SpannableStringBuilder();
        float rewardAmount;
        String str;
        // Amounts above 10000 are divided by 10000 and formatted with the English locale, so 25000
        // coins become 2.5 before the unit. Exactly 10000 takes the else branch and shows the
        // whole count. In both branches the unit is appended at half size.
        if (count1 > 10000) {
            rewardAmount = (float) count1 / 10000;
            str = StringDecoder.decode(new byte[]{}, new byte[]{});
            sbf.append(String.format(Locale.ENGLISH, StringDecoder.decode(new byte[]{}, new byte[]{}), rewardAmount)).append(str, new RelativeSizeSpan(0.5f), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            rewardAmount = count1;
            str = StringDecoder.decode(new byte[]{}, new byte[]{});
            sbf.append(String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), count1)).append(str, new RelativeSizeSpan(0.5f), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        tvContent.setText(sbf);

        final TextView tvTips = findViewById(AppResources.id.tv_tips);
        tvTips.setText(Base64Utils.decodeStr(getString(AppResources.string.component_4_np_reward_tips)));

        final TextView tvDesc = findViewById(AppResources.id.tv_desc);
        tvDesc.setText(Base64Utils.decodeStr(getString(AppResources.string.component_4_np_reward_desc)));

        actionView = findViewById(AppResources.id.tv_action);
        actionView.setText(Base64Utils.decodeStr(getString(AppResources.string.component_4_np_reward_btn)));
        View actionContainer = findViewById(AppResources.id.ll_action);
        // Copies for the lambda, because rewardAmount and str are assigned in branches and are not
        // effectively final.
        final float finalCount1 = rewardAmount;
        final String finalStr = str;
        QfqFunctionUtil.setClickEvent(actionContainer, () -> claimReward(finalCount1, finalStr));

        //按钮缩放动画
        ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 1.1f, 1f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // Pulses the button from 1x to 1.1x around its center every 500 ms, reversing and
        // repeating forever.
        scaleAnimation.setDuration(500);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        actionContainer.startAnimation(scaleAnimation);

        // When enabled, the countdown claims the reward as a success without a tap.
        if (rewardData.isAutoGetVideo()) {
            startCountdown(rewardAmount, str, rewardData.getCountdown());
        }

        // The full-screen video flag picks one of two messages. Each is sent only when
        // MessageHelper reports no existing subscription or subscriber for its key.
        boolean showAd = rewardData != null && rewardData.isShowFullScreenVideo();
        if (showAd && !MessageHelper.hasActiveSubscription(this, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            MessageHelper.dispatchMessage(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (!showAd && !MessageHelper.hasSubscriber(this, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            MessageHelper.sendPriorityMessage(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // isNpCloseBtn only controls visibility; the click listener is attached either way.
        findViewById(AppResources.id.iv_close).setVisibility(rewardData.isNpCloseBtn ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(findViewById(AppResources.id.iv_close), this::finishWithSuccess);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming KEYCODE_BACK here stops the back key before it reaches onBackPressed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        // Drops pending countdown ticks so that finishWithResult cannot run after the activity is
        // destroyed.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        super.onDestroy();
    }
}
