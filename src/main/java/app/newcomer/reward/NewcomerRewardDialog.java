/*
 * Full-screen newcomer reward dialog that reads the user's first-reward info from SplashGate,
 * shows the amount and then walks the user through an ad before claiming the reward on the server.
 * onInitView fills the views and, when auto-play is configured, starts a one-second countdown on
 * the shared handler; feed ads loaded by loadAd can end that countdown early through the adShown
 * flag. Both a tap and the end of the countdown lead to tryShowReward, then showRewardAfterDelay,
 * then showRewardAdOrNext, which either claims at once or opens RewardVideoActivity and dispatches
 * a video ad whose result ends in requestReward. The handler is cleared at each hand-off so that a
 * countdown tick or a pending close-button reveal cannot fire after the flow has moved on, and
 * every exit goes through finish, often after reporting back to SplashGate.
 */
package app.newcomer.reward;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import app.newcomer.ad.widget.FeedView;
import app.core.ad.view.NativeFeedAdView;
import app.ui.base.BaseActivity;
import app.main.newcomer.AppResources;
import app.gate.SplashGate;
import app.checkin.dialog.NewcomerRewardResultDialog;

import ads.AdHelper;
import adlistener.AdListeners;
import app.checkin.CheckinInfo;
import app.checkin2.ApiUrls;
import app.crypto.StringDecryptor;
import ads.model.AdRequest;
import app.adloader.AdRequestModule;
import app.adloader.SdkManager;
import app.ad.SplashListener;
import app.util11.RequestBuilder;
import app.util11.ToastHelper;

import java.util.Locale;

import org.json.JSONObject;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 新手奖励弹框
 */
public class NewcomerRewardDialog extends BaseActivity {

    /**
     * Reward configuration taken from SplashGate in onInitView; when it is null or has no first
     * reward, the activity finishes before any other field is set.
     */
    private CheckinInfo rewardInfo;
    /**
     * Assigned only when isNpCloseBtn is set, so it stays null otherwise and showRewardAdOrNext
     * must null-check it.
     */
    private ImageView closeButton;
    private LinearLayout countdownLayout;
    /**
     * Remaining seconds of the auto countdown; the tick runnable decrements it and onRewardClicked
     * reads it to choose the exposure position.
     */
    private int countdown;
    /**
     * True only on the first open recorded in MMKV, because onInitView reads it with a default of
     * true and then writes false.
     */
    private boolean isNewUser;
    /**
     * Set by the feed ad listeners in loadAd when auto-play is on; the next countdown tick treats
     * it like the countdown reaching zero.
     */
    private boolean adShown;

    @Override
    public int getLayoutRes() {
        // The same SplashGate flag also chooses the result screen in requestReward, so layout and
        // result screen stay paired.
        return SplashGate.getInstance().usesNewFlow()
                ? AppResources.layout.pub_newcomer_4_dialog_newcomer_reward_v1
                : AppResources.layout.pub_newcomer_4_dialog_newcomer_reward;
    }

    @Override
    public boolean shouldAnimateTransition() {
        return true;
    }

    @Override
    public boolean canGoBack() {
        // Back navigation is refused, so leaving happens only through the reward or close flows,
        // which call finish themselves.
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void onInitView(@Nullable Bundle savedInstanceState) {
        rewardInfo = SplashGate.getInstance().getUserInfo();
        // Missing info shows a toast, while a missing first reward exits silently; both report
        // true to SplashGate.
        if (rewardInfo == null) {
            ToastHelper.showToast(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            reportAndFinish(true);
            return;
        }
        if (!rewardInfo.hasFirstReward()) {
            reportAndFinish(true);
            return;
        }

        int rewardAmount = rewardInfo.firstReward;

        // Reads the flag with a default of true, then clears it only when it was set, so later
        // opens report a non-new user.
        isNewUser = MMKV.defaultMMKV().decodeBool(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true);
        if (isNewUser)
            MMKV.defaultMMKV().encode(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false);

        reportExposure(rewardAmount, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

        String displayAmount;
        String unit;
        float actualAmount;
        // Amounts above 10000 are shown divided by 10000, for example 25000 becomes 2.5 with the
        // large unit; exactly 10000 stays in the integer branch and is shown unscaled.
        if (rewardAmount > 10000) {
            actualAmount = rewardAmount / 10000f;
            displayAmount = String.format(Locale.getDefault(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), actualAmount);
            unit = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        } else {
            actualAmount = rewardAmount;
            displayAmount = String.format(Locale.getDefault(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), rewardAmount);
            unit = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }

        setTextView(AppResources.id.tv_money, displayAmount);
        setTextView(AppResources.id.tv_unit, unit);
        setTextRes(AppResources.id.tv_desc, AppResources.string.pub_newcomer_4_np_reward_btn_tips);

        // Countdown / tap button
        countdownLayout = findViewById(AppResources.id.ll_countdown);
        // The same amount values are captured for the tap path and for the countdown path, so both
        // claim identical figures.
        QfqFunctionUtil.setClickEvent(countdownLayout, () -> onRewardClicked(rewardAmount, actualAmount, unit));

        findViewById(AppResources.id.iv_countdown_video).setVisibility(rewardInfo.isNoNpVideo() ? View.GONE : View.VISIBLE);

        // Without auto-play nothing counts down; the countdown text is set once and only a tap
        // moves the flow on.
        if (rewardInfo.isAutoGetVideo) {
            countdown = rewardInfo.getNpCountdown();
            // Tick once per second until the countdown ends or a feed ad is shown
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // With a countdown of 3 the label shows 3, 2 and 1 a second apart, then 0 and
                    // the reward starts; a negative starting value is shown as 0 and fires on the
                    // first tick.
                    if (countdown <= 0 || adShown) {
                        setTextView(AppResources.id.tv_countdown, String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), countdown < 0 ? 0 : countdown));
                        tryShowReward(actualAmount, unit);
                    } else {
                        setTextView(AppResources.id.tv_countdown, String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), countdown));
                        countdown--;
                        handler.postDelayed(this::run, 1000);
                    }
                }
            });
        } else {
            setTextView(AppResources.id.tv_countdown, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        if (rewardInfo.isNpCloseBtn) {
            closeButton = findViewById(AppResources.id.iv_close);
            QfqFunctionUtil.setClickEvent(closeButton, () -> onCloseClicked());
            // The close button appears two seconds after start; any handler clear before then, for
            // example a tap, cancels this and it never appears.
            handler.postDelayed(() -> showCloseButton(), 2000);
        }

        // Ad loading waits for the config JSON, which loadAd also uses to choose between the
        // native feed view and the plain feed view.
        SdkManager.getConfigModule().addJsonCallback(this::loadAd);
        setTextRes(AppResources.id.tv_reward_tip, AppResources.string.pub_newcomer_4_np_reward_video_tips);
    }

    public void dismissWithoutReward(boolean cancelled) {
        // Passes the flag on, but onBackPressedWithoutReward ignores it, so this path always
        // reports false.
        onBackPressedWithoutReward(cancelled);
    }

    private void showCloseButton() {
        closeButton.setVisibility(View.VISIBLE);
    }

    private void loadAd(JSONObject response) {
        // When interstitials are blocked no feed ad loads and adShown stays false, so the
        // countdown must run to zero by itself.
        if (!AdHelper.getInstance().isInterstitialBlocked()) {
            if (response != null && response.optBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                NativeFeedAdView nativeFeed = findViewById(AppResources.id.qfq_native_feed);
                if (nativeFeed != null) {
                    nativeFeed.setListener(new AdListeners.FeedAdListener() {
                        @Override
                        public void onError(int code, String message) {
                            // A failed native feed is hidden, and the countdown simply continues.
                            nativeFeed.setVisibility(View.GONE);
                        }

                        @Override
                        public <T> void onAdShow(T ad) {
                            if (rewardInfo.isAutoGetVideo)
                                adShown = true;
                        }
                    });
                    nativeFeed.loadAd();
                }
            } else {
                FeedView feedView = findViewById(AppResources.id.qfq_feed);
                if (feedView != null) {
                    // The plain feed only ends the countdown early when auto-play is on; otherwise
                    // it loads without a listener.
                    if (rewardInfo.isAutoGetVideo) {
                        feedView.setListener(new AdListeners.BasicAdListener() {
                            @Override
                            public void onAdShow() {
                                adShown = true;
                            }
                        });
                    }
                    feedView.setVisibility(View.VISIBLE);
                    feedView.loadAd();
                }
            }
        } else {
            adShown = false;
        }

        // After feed setup, a separate ad is started unless ads are ignored: a video when
        // npShowSplash is set, a loadAndShow when there is no reward video, otherwise the typed
        // reward video.
        if (!AdHelper.getInstance().isAdIgnored()) {
            if (rewardInfo.npShowSplash) {
                SdkManager.getVideoModule().playVideo(weakSelf.get(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            } else if (rewardInfo.isNoNpVideo()) {
                AdHelper.getInstance().loadAndShow(weakSelf.get());
            } else {
                showRewardVideo();
            }
        }
    }

    private void onCloseClicked() {
        // Stops the countdown and any pending close-button reveal before handing control to
        // SplashListener; this method does not finish the activity itself.
        handler.removeCallbacksAndMessages(null);
        SdkManager.getRewardModule().requestAd(new AdRequest(weakSelf.get()).setUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{})), new SplashListener(this));
    }

    private int getRewardType() {
        // -1 is passed as the ad type whenever ads are ignored.
        return AdHelper.getInstance().isAdIgnored() ? -1 : rewardInfo.getNpVideoType();
    }

    private void showRewardAdOrNext(float amount, String unit) {
        // Disables further taps so the claim cannot start twice; INVISIBLE hides the close button
        // but keeps its layout space.
        countdownLayout.setClickable(false);
        if (closeButton != null)// hide close button
            closeButton.setVisibility(View.INVISIBLE);
        // With no reward video, or ads ignored, the reward is claimed at once as already earned.
        if (rewardInfo.isNoNpVideo() || AdHelper.getInstance().isAdIgnored()) {
            requestReward(true, amount, unit);
        } else {
            // The video ad is dispatched two seconds after RewardVideoActivity opens, and that
            // activity is given the amount and unit as a formatted string.
            handler.postDelayed(() -> showVideoAd(amount, unit), 2000);
            Intent intent = new Intent(this, RewardVideoActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), String.format(Locale.getDefault(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), amount, unit));
            startActivity(intent);
        }
    }

    private void showRewardVideo() {
        AdHelper.getInstance().showAdForType(weakSelf.get(), getRewardType(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    private void showVideoAd(float amount, String unit) {
        // Both listeners route the same way: an ad show triggers loadAndShow, and a result claims
        // the reward with the success flag as reported; the error-listener path passes a null ad
        // name.
        AdHelper.getInstance().dispatchAd(weakSelf.get(), getRewardType(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false, null, new AdListeners.AdCallback() {
            @Override
            public void onVideoShow(String adName) {
                AdHelper.getInstance().loadAndShow(weakSelf.get());
            }

            @Override
            public void onResponse(boolean success, String adName) {
                requestRewardAndReport(amount, unit, success, adName);
            }
        }, new AdListeners.AdErrorListener() {
            @Override
            public void onAdShow() {
                AdHelper.getInstance().loadAndShow(weakSelf.get());
            }

            @Override
            public void onRewardResult(boolean success) {
                requestRewardAndReport(amount, unit, success, null);
            }
        });
    }

    private void requestReward(boolean reported, float amount, String unit) {
        // The fallback ad is shown first, whether or not the reward is claimed.
        AdHelper.getInstance().showFallbackAd(weakSelf.get());
        // An unearned reward skips the server call and leaves through reportAndFinish(false).
        if (reported) {
            RequestBuilder.newSyncWithUrl(ApiUrls.getBaseUrl(), StringDecryptor.decrypt(new byte[]{}, new byte[]{})).request(new AdRequestModule.RequestCallback<JSONObject>() {
                @Override
                public Class<JSONObject> getClazz() {
                    return JSONObject.class;
                }

                @Override
                public void onFinish(boolean success) {
                    // A successful request only finishes this dialog, while a failed one also
                    // reports false to SplashGate.
                    if (success) {
                        finish();
                    } else {
                        reportAndFinish(false);
                    }
                }

                @Override
                public void onSuccess(JSONObject response) {
                    Intent intent;
                    // The result screen follows the same new-flow flag as getLayoutRes, and it
                    // receives the formatted amount and the unit.
                    if (SplashGate.getInstance().usesNewFlow()) {
                        intent = new Intent(weakSelf.get(), NewcomerRewardResultDialog.class);
                    } else {
                        intent = new Intent(weakSelf.get(), NewcomerRewardActivity.class);
                    }

                    intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), String.format(Locale.getDefault(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), amount));
                    intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), unit);
                    startActivity(intent);

                    QfqStatistics.create(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                            .params(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), response.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{})))
                            .params(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), MMKV.defaultMMKV().decodeBool(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true))
                            .params(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                            .send();
                }

                @Override
                public void onErrorExt(int code, String message, JSONObject response) {
                    // Shows the server message, or a fixed text when the message is empty.
                    ToastHelper.showToast(TextUtils.isEmpty(message) ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : message);
                }
            });
        } else {
            reportAndFinish(false);
        }
    }

    private void requestRewardAndReport(float amount, String unit, boolean reported, String adName) {
        // Claims first, then reports the event with the ad name, which may be null.
        requestReward(reported, amount, unit);
        SdkManager.getUserModule().reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adName, null);
    }

    private void onRewardClicked(int rewardAmount, float actualAmount, String unit) {
        // The exposure position tells an auto-play tap after the countdown has ended apart from
        // any other tap; one of the two strings is Base64-decoded first.
        reportExposure(rewardAmount, rewardInfo.isAutoGetVideo && countdown <= 0 ? new String(Base64Utils.decode(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) : StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        tryShowReward(actualAmount, unit);
    }

    private void tryShowReward(float amount, String unit) {
        // Clearing the handler here stops further countdown ticks, so the tick path and the tap
        // path cannot both run tryShowReward.
        handler.removeCallbacksAndMessages(null);
        if (rewardInfo.npShowSplash && !AdHelper.getInstance().isAdIgnored()) {
            SdkManager.getRewardModule().showRewardAd(weakSelf.get(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), new AdListeners.RewardAdListener() {
                // Keeps the flow from running twice, because onAdClosed proceeds only when
                // verification has not already scheduled it.
                private boolean rewarded;

                @Override
                public void onRewardVerify(String type, String point, String extra) {
                    rewarded = true;
                    showRewardVideo();
                    // After verification a reward video starts, and the claim flow follows one
                    // second later.
                    handler.postDelayed(() -> showRewardAfterAd(amount, unit), 1000);
                }

                @Override
                public void onAdClosed(int state) {
                    if (!rewarded) {
                        showRewardAfterAd(amount, unit);
                    }
                }

                private void showRewardAfterAd(float amount, String unit) {
                    showRewardAfterDelay(amount, unit);
                }
            });
        } else {
            showRewardAfterDelay(amount, unit);
        }
    }

    private void showRewardAfterDelay(float amount, String unit) {
        handler.removeCallbacksAndMessages(null);
        // The hand-off to showRewardAdOrNext goes through QfqFunctionUtil.throttle with a fixed
        // key and an 800 ms interval, after clearing any handler work still pending.
        QfqFunctionUtil.throttle(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), () -> showRewardAdOrNext(amount, unit), 800);
    }

    private void onBackPressedWithoutReward(boolean backPressed) {
        reportAndFinish(false);
    }

    private void reportAndFinish(boolean backPressed) {
        // SplashGate is told whether the exit was the early one from onInitView (true) or any
        // later one (false) before the activity closes.
        SplashGate.getInstance().onStartCheck(backPressed);
        finish();
    }

    private void reportExposure(int amount, String position) {
        // Each exposure event carries the amount, the new-user flag and the position string chosen
        // by the caller.
        QfqStatistics.create(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).params(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), amount).params(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), isNewUser).params(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), position).send();
    }
}
