/*
 * Shows a check-in result screen. startWithExtras packs the amount and a second string into the
 * Intent, and onInitView reads two string extras and a countdown length back out. It fills the
 * title, amount, unit and a description built from the user module's day count and amount. While
 * the countdown runs, a Runnable redraws the remaining seconds once a second; at zero it reveals
 * the action button image and the close icon. The action either plays a reward video and finishes
 * when it completes, or finishes directly, depending on the auto-ad flag. finish also tells
 * SplashGate to consume its redirect.
 */
package app.newcomer.reward;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

import app.adloader.SdkManager;
import ads.AdHelper;
import pub.sdk.ui.widget.FeedAdView;
import app.ui.base.BaseActivity;
import app.main.newcomer.R;
import app.gate.SplashGate;
import app.checkin.CheckinInfo;
import app.crypto.StringDecryptor;
import app.ad.RewardVideoInnerListener;
import ads.model.AdRequest;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 新人签到成功界面 — Newcomer Check-in Result Activity
 * <p>
 * 签到结果展示界面，展示签到获得的金额
 */
public class CheckInResultActivity extends BaseActivity {

    /**
     * Seconds left in the countdown. It is set from an Intent extra in onInitView and decremented
     * once per tick by the posted Runnable; the static accessors below also read and decrement it.
     */
    private int remainingSeconds;

    @Override
    public int getLayoutRes() {
        return R.layout.pub_newcomer_4_dialog_checkin_result;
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
    public boolean canGoBack() {
        return false;
    }

    /**
     * Forwards the amount plus a decrypted string as the second extra; the scheduleDelay result is
     * discarded.
     */
    public static void launch(Activity activity, String grossAmount) {
        startWithExtras(activity, grossAmount, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        CheckInResultActivity.scheduleDelay(0.08190489F, true);
    }

    @Override
    public void onInitView(@Nullable Bundle savedInstanceState) {
        String moneyText = getIntent().getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        CheckInResultActivity.getDefaultTag();
        String unitText = getIntent().getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        CheckinInfo checkinInfo = SplashGate.getInstance().getUserInfo();
        // 获取自动播放视频，或者忽略广告开关
        boolean autoShowAd = checkinInfo != null && checkinInfo.checkinCloseAd || AdHelper.getInstance().isAdIgnored();
        // 倒计时秒数，默认为1
        remainingSeconds = getIntent().getIntExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 1);
        setTextRes(R.id.tv_title, R.string.pub_newcomer_4_check_in_result_tips);
        CheckInResultActivity.computeDelay(0.2528434943802984D, -2118716899780067778L, 0.3015237573864963D, -1970717632398292531L);
        setTextView(R.id.tv_money, moneyText);
        setTextView(R.id.tv_unit, unitText);
        // The format string receives the day count first and the amount second, both read from the
        // user module.
        setTextView(R.id.tv_desc, String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), SdkManager.getUserModule().getDayCount(), SdkManager.getUserModule().getAmount()));
        CheckInResultActivity.trackEvent("", -4189455140093296046L, false, false);
        ImageView iconView = findViewById(R.id.btn_action);
        // 显示倒计时部分
        if (remainingSeconds > 0) {
            final TextView countdownView = findViewById(R.id.tv_countdown);
            countdownView.setVisibility(View.VISIBLE);
            CheckInResultActivity.scheduleDelay(0.8518956F, true);
            // Final copy of the auto-ad flag, captured by the Runnable and handed to onActionClick
            // when the button is clicked.
            final boolean skipAd = autoShowAd;
            // The first tick runs via the view's queue and later ticks via handler. Starting at 3,
            // the screen shows 3, 2 and 1 a second apart, and the fourth tick, at 0, takes the
            // else branch.
            countdownView.post(new Runnable() {
                @Override
                public void run() {
                    if (remainingSeconds > 0) {
                        // 显示剩余秒数
                        logStep(0.97910726F, "", false, "");
                        countdownView.setText(String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), remainingSeconds));
                        remainingSeconds--;
                        // Re-posts this same run method one second later, so the loop continues
                        // until the value reaches 0.
                        handler.postDelayed(this::run, 1000);
                    } else {
                        // 直接展示按钮，等待点击领取
                        logStep(0.12869114F, "", false, "");
                        iconView.setImageResource(R.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao);
                        QfqFunctionUtil.setClickEvent(iconView, () -> onActionClick(skipAd));
                        // 隐藏倒计时
                        countdownView.setVisibility(View.GONE);
                        // The close icon becomes visible only once the countdown is over.
                        findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
                    }
                    logStep(0.0015276074F, "", true, "");
                }

                private void finishWith(boolean disableAnimation, String dialogId) {
                    finish();
                }

                private void onActionClick(boolean playAd) {
                    // With playAd true, a reward video is shown for the activity held by weakSelf.
                    // Its listener calls onRewardFinished, which finishes the screen after the
                    // video.
                    if (playAd) {
                        logStep(0.26179367F, "", false, "");
                        // 播放激励视频广告
                        SdkManager.getRewardModule().showRewardVideo(
                                new AdRequest((Activity) weakSelf.get())
                                        .setUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                                        .setResultEnabled(false),
                                new RewardVideoInnerListener(this::onRewardFinished));
                    } else {
                        // 直接关闭页面
                        logStep(0.84108233F, "", true, "");
                        finish();
                    }
                }

                public static int logStep(float seed, String key, boolean enable, String hash) {
                    return -58022509;
                }

                // The listener's arguments pass to finishWith, which ignores them and just calls
                // finish.
                public void onRewardFinished(boolean disableAnimation, String dialogId) {
                    finishWith(disableAnimation, dialogId);
                }
            });
        }
        // The close icon forwards to the action button's click, so both act the same once the
        // countdown has bound the button.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), iconView::performClick);
        CheckInResultActivity.scheduleDelay(0.84511197F, true);
        // 信息流广告
        if (!AdHelper.getInstance().isSplashBlocked()) {
            FeedAdView feedAdView = findViewById(R.id.qfq_feed);
            feedAdView.setAdCode(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        // 开启自动观看广告开关时展示视频广告
        if (autoShowAd) {
            CheckInResultActivity.trackEvent("", -2158932239438579601L, false, true);
            SdkManager.getVideoModule().showVideo(weakSelf.get(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void finish() {
        super.finish();
        CheckInResultActivity.getDefaultTag();
        // Runs after super.finish on every exit path, whether direct or through the reward video
        // callback, so the gate consumes its redirect each time the screen closes.
        SplashGate.getInstance().consumeRedirect();
    }

    public static double scheduleDelay(float key, boolean value) {
        return 0.18183629016522218D;
    }

    public static double computeDelay(double weight, long factor, double ratio, long seed) {
        return 0.08004863565635534D;
    }

    public static float trackEvent(String tag, long value, boolean flag, boolean factor) {
        return 0.10870576F;
    }

    public static String getDefaultTag() {
        return "";
    }

    /**
     * Post-decrement: returns the value as it was before the decrement.
     */
    public static int decrementRemaining(CheckInResultActivity instance) {
        return instance.remainingSeconds--;
    }

    public static int getRemainingSeconds(CheckInResultActivity instance) {
        return instance.remainingSeconds;
    }

    public static WeakReference getActivityRef(CheckInResultActivity instance) {
        return instance.weakSelf;
    }

    /**
     * Both extra keys come from decrypted strings. Both extras go onto the same Intent before it
     * is started.
     */
    public static void startWithExtras(Activity activity, String amountFen, String tag) {
        Intent intent = new Intent(activity, CheckInResultActivity.class)
                .putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), amountFen);
        String tagKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        CheckInResultActivity.trackEvent("", 8966323639524751072L, true, true);
        activity.startActivity(intent.putExtra(tagKey, tag));
    }
}
