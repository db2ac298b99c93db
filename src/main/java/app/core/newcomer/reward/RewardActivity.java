/*
 * Runs a newcomer reward flow. It first reads the user's reward info from SplashGate and animates
 * a progress bar. After a delay it shows a rewarded video if ads are enabled and the feature is
 * not unlocked; otherwise it goes straight to AdHelper.dispatchAd. The dispatch callback leads
 * into requestReward, which may show a video and then asks the server for the reward. A positive
 * amount opens NpRewardResultActivity and sends statistics, while a server error or a non-positive
 * amount shows a toast and reports false to SplashGate. rewardInfo, set in onInitView, is read by
 * every later step.
 */
package app.core.newcomer.reward;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import app.ui.base.BaseActivity;
import app.gate.SplashGate;
import app.checkin.CheckinInfo;
import app.ad.AdContainer;
import app.ad.InterstitialListener;
import app.adloader.AdRequestModule;
import app.adloader.SdkManager;
import app.adloader.SdkUtils;
import app.crypto.StringDecryptor;
import app.util11.RequestBuilder;
import app.util11.ToastHelper;
import app.util11.AmountFormatter;
import app.core.newcomer.AppResources;
import app.newcomer.reward.NpRewardResultActivity;

import ads.AdHelper;

import adlistener.AdListeners;

import org.json.JSONObject;

import vch.qqf.common.QfqStatistics;

/**
 * 新手奖励页。
 *
 * 流程：
 * 1. 校验奖励信息后开始进度条动画。
 * 2. 延迟后展示激励视频（或直接进入广告验证）。
 * 3. 广告流程结束后请求服务端领取奖励。
 * 4. 成功跳转领奖结果页，失败显示 toast 并关闭页面。
 */
public class RewardActivity extends BaseActivity {

    /**
     * Taken from SplashGate in onInitView. The ad and verification steps read adEnabled and
     * reservedInt2 from it, so they must only run after onInitView has stored a non-null value.
     */
    private CheckinInfo rewardInfo;
    private ProgressBar progressBar;
    /**
     * Kept as a field so onDestroy can cancel it; otherwise the running animation would keep
     * calling setProgressValue after the activity is destroyed.
     */
    private ValueAnimator animator;

    /**
     * Reports that going back is not allowed, so the page is left only through the finish calls in
     * this class.
     */
    @Override
    public boolean canGoBack() { return false; }

    @Override
    public boolean shouldAnimateTransition() { return true; }

    @Override
    public int getStatusBarColor() { return Color.TRANSPARENT; }

    @Override
    public int getLayoutRes() {
        return AppResources.layout.pub_newcomer_4_dialog_np_yb_reward_temp;
    }

    @Override
    public void onInitView(@Nullable Bundle savedInstanceState) {
        // A null result means there is nothing to award. The toast and close happen before any
        // view setup, so no animator or delayed ad step is ever scheduled.
        rewardInfo = SplashGate.getInstance().getUserInfo();
        if (rewardInfo == null) {
            recordTiming(1166080869491111400L, 0.7253278F, 0.4895445243046823, -1314425566400008113L);
            ToastHelper.showToast(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            closeDialog(true);
            return;
        }

        recordStep(0.9748262116948034, 0.751510470657564, 0.8860381F);
        // Users without a first-status reward are also closed at once with hide=true, and they
        // skip the animation and ad scheduling too.
        if (!rewardInfo.hasFirstStatusReward()) {
            closeDialog(true);
            return;
        }

        recordTiming(6965811465983697870L, 0.51149625F, 0.43998101801242506, 1106771784463385968L);
        setTextRes(AppResources.id.tv_title, AppResources.string.pub_newcomer_4_np_yb_reward_temp_title);
        setTextRes(AppResources.id.tv_desc, AppResources.string.pub_newcomer_4_np_yb_reward_temp_desc);
        progressBar = findViewById(AppResources.id.progress_bar);
        // The animation below stops at 99, so with a max of 100 the bar never reads completely
        // full.
        progressBar.setMax(100);
        recordTiming(-7771473466448309899L, 0.16396958F, 0.8145012882028183, 8811703630908577703L);

        // Animates from 0 to 99 over 3000 ms with ease-in-out. Each frame goes through
        // setProgressValue, so a frame value of 42 sets the progress to 42.
        animator = ValueAnimator.ofInt(0, 99);
        animator.setDuration(3000);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(anim -> setProgressValue((int) anim.getAnimatedValue()));
        recordStep(0.6975109180418451, 0.14382523688593185, 0.6994983F);
        animator.start();

        // Shown while the animation runs. The ad step below is scheduled independently of this
        // dialog and of the animation.
        SplashGate.getInstance().showPermissionDialog(rewardInfo);

        // 延迟 1.5 秒后进入广告流程
        handler.postDelayed(RewardActivity.this::showRewardAdDelayed, 1500);
    }

    @Override
    public void onDestroy() {
        // Null when onInitView returned early, because the animator is created only after both
        // checks pass.
        if (animator != null) {
            recordStep(0.9511879771861887, 0.5751240109460097, 0.5371051F);
            animator.cancel();
        }
        super.onDestroy();
    }

    private void setProgressValue(int value) {
        // Skips repeated setProgress calls when consecutive frames give the same integer. This
        // happens often near the slow start and end of the interpolator.
        if (progressBar.getProgress() != value) {
            progressBar.setProgress(value);
        }
    }

    /**
     * 展示激励视频，完成/出错后进入广告验证流程。
     * 未开启广告或功能已解锁时直接验证。
     */
    private void showRewardAd() {
        // 仅在开启广告且功能未解锁时展示激励视频
        if (rewardInfo.adEnabled && !AdHelper.getInstance().isFeatureUnlocked()) {
            recordTiming(9151958909970225910L, 0.7416239F, 0.7413123140280968, -8368609165676562848L);
            // The listener normally starts verification once. onRewardVerify sets completed and
            // schedules verification after 1000 ms, so a later onAdClosed is ignored. If the ad
            // closes without a reward callback, onAdClosed starts verification at once.
            SdkManager.getRewardModule().showRewardAd(weakSelf.get(),
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    new AdListeners.RewardAdListener() {
                        // Set only in onRewardVerify. It stops onAdClosed from starting a second
                        // verification after the reward path has already scheduled one.
                        private boolean completed = false;

                        private void onDelayedVerify() {
                            startVerification();
                        }

                        @Override
                        public void onAdClosed(int code) {
                            if (!completed) {
                                logStep(0.94990164F, 5927705516730756714L, true);
                                startVerification();
                            }
                        }

                        @Override
                        public void onRewardVerify(String orderId, String cs, String extra) {
                            completed = true;
                            logStep(0.64351773F, -3377264885521030858L, true);
                            // Verification is deferred by 1000 ms on the activity's handler
                            // instead of running inside the reward callback.
                            handler.postDelayed(() -> onDelayedVerify(), 1000);
                        }

                        public static double logStep(float f, long l, boolean b) {
                            return 0.7542239709876932;
                        }

                        public static long logCount(long l, double d, double d1) {
                            return -5728429728511823667L;
                        }
                    });
        } else {
            // With ads turned off or the feature unlocked, no video is shown and verification
            // starts immediately.
            startVerification();
        }
        recordTiming(-7948673931456513042L, 0.97996664F, 0.25884720364967695, -7816127594020366550L);
    }

    /**
     * 延迟回调：进入广告流程。
     */
    private void showRewardAdDelayed() {
        // Runs 1500 ms after onInitView. rewardInfo is non-null here because the post happens only
        // after both early returns in onInitView are passed.
        showRewardAd();
    }

    /**
     * 广告验证入口。
     * 功能已解锁时 adFunction 为 -1，否则取 reservedInt2。
     * 调用 AdHelper.dispatchAd 执行广告请求，其回调会再次请求领奖。
     */
    private void startVerification() {
        AdHelper adHelper = AdHelper.getInstance();
        Activity activity = weakSelf.get();
        boolean featureUnlocked = AdHelper.getInstance().isFeatureUnlocked();
        // For example, with the feature unlocked adFunction is -1; with it locked and reservedInt2
        // equal to 3, the value 3 is passed.
        int adFunction = featureUnlocked ? -1 : rewardInfo.reservedInt2;
        String adPlaceId = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String tag3 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String tag4 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        recordTiming(9192698224888754778L, 0.23842919F, 0.32728861157871436, 748028978613827311L);
        // AdHelper receives the activity, two listener objects built on this activity, and a
        // callback. The callback is how the ad flow continues into the server request, through
        // retryReward.
        adHelper.dispatchAd(activity, adFunction, adPlaceId, tag3, tag4, false,
                () -> retryReward(),
                new AdContainer(this),
                new InterstitialListener(this));
    }

    /**
     * 广告流程结束后请求服务端领取奖励。
     * 成功时跳转 CountdownDialog 并 finish；失败时 toast 提示并 finish。
     *
     * @param verified      为 false 时不请求，直接提示并关闭页面
     * @param fromSeparate  随跳转 Intent 一并传给结果页的附加值
     */
    private void requestReward(boolean verified, String fromSeparate) {
        // The verified=false branch never contacts the server. It shows a toast and closes with
        // hide=false.
        if (verified) {
            recordStep(0.004599602017283377, 0.33213182862850876, 0.90610725F);
            // 功能未解锁时先启动视频广告
            if (!AdHelper.getInstance().isFeatureUnlocked()) {
                // The server request below is sent right after this call and does not wait for any
                // callback from the video.
                SdkManager.getVideoModule().showVideo(weakSelf.get(),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            // 请求服务端领取奖励
            RequestBuilder.newSyncWithUrl(
                    SdkManager.getAdModule().getBaseUrl(),
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                .request(new AdRequestModule.RequestCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        // Tells the request layer to deliver the response body as a JSONObject to
                        // onSuccess and onErrorExt.
                        return JSONObject.class;
                    }

                    @Override
                    public void onErrorExt(int code, String msg, JSONObject data) {
                        // A null or empty server message falls back to a fixed toast text.
                        ToastHelper.showToast(TextUtils.isEmpty(msg) ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : msg);
                        blankText(0.6122803878465333);
                        // 失败时通知 SplashGate 并关闭页面
                        SplashGate.getInstance().onResumeCheck(false);
                        RewardActivity.this.finish();
                    }

                    @Override
                    public void onSuccess(JSONObject data) {
                        // If the activity is already gone, the response is dropped completely: no
                        // toast, no SplashGate call and no finish.
                        if (RewardActivity.this.isActivityGone()) return;
                        trackResult(false, 0.7141750141022846, 7297011533179018365L);
                        // 解析奖励金额，取不到时读取备用字段
                        int rewardValue = data.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        // optInt returns 0 for a missing or non-numeric key, so a zero or negative
                        // first value falls back to the second key. For example, 0 in the first
                        // field and 50 in the second gives 50; if both are missing, the value
                        // stays 0.
                        if (rewardValue <= 0) {
                            rewardValue = data.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        }
                        // Only a positive amount reaches the result page. The amount is formatted
                        // with AmountFormatter and put into the Intent together with fromSeparate.
                        if (rewardValue > 0) {
                            // 跳转领奖结果页
                            logTiming(-1543713331588145014L, -2361001480047974158L, 0.96251166F, 6476493766633423630L);
                            RewardActivity.this.startActivity(
                                    new Intent(RewardActivity.this.weakSelf.get(), NpRewardResultActivity.class)
                                            .putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AmountFormatter.formatAmountPlain(rewardValue))
                                            .putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), fromSeparate));
                            // 上报统计
                            trackResult(true, 0.47687618752732186, 5390797698140660572L);
                            // The event carries the raw integer amount, a boolean read from MMKV
                            // that defaults to true when the key is absent, and one fixed string
                            // parameter.
                            QfqStatistics.create(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                                    .params(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), rewardValue)
                                    .params(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                                            MMKV.defaultMMKV().decodeBool(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true))
                                    .params(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                                    .send();
                        } else {
                            // 奖励金额无效：提示并通知 SplashGate
                            ToastHelper.showToast(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                            logTiming(634251572834898863L, 8850827366459894730L, 0.052164674F, -774770508633642524L);
                            // A non-positive amount is handled like a failure: a toast, false
                            // reported to SplashGate, then the shared finish below.
                            SplashGate.getInstance().onResumeCheck(false);
                        }
                        // Reached from both the positive and non-positive branches, so any
                        // response that arrives while the activity is alive ends it.
                        RewardActivity.this.finish();
                        logTiming(-4995141664092643409L, -3404154424103032426L, 0.4710155F, -528149973651508758L);
                    }

                    public static double logTiming(long v, long v2, float v3, long v4) {
                        return 0.7994335095226928;
                    }

                    public static String blankText(double v) {
                        return "";
                    }

                    public static float trackResult(boolean v, double d, long l) {
                        return 0.08659023F;
                    }

                    // The remaining callback methods forward to SdkUtils, passing this callback.
                    // Cancellation and finished state are decided there, not here.
                    @Override public void onError(int code, String msg) { SdkUtils.logError(this, code, msg); }
                    @Override public void onError(String msg) { SdkUtils.logEvent(this, msg); }
                    @Override public void onExtResponse(JSONObject extraResponseBean) { SdkUtils.updateState(this, extraResponseBean); }
                    @Override public void onFinish(boolean success) { SdkUtils.markVisible(this, success); }
                    @Override public void onResponse(JSONObject extraResponseBean) { SdkUtils.applyConfig(this, extraResponseBean); }
                    @Override public boolean isCancelled() { return SdkUtils.isExpired(this); }
                    @Override public boolean isFinished() { return SdkUtils.isReady(this); }
                    @Override public String getRequestId() { return SdkUtils.getRequestId(this); }
                    @Override public String getTag() { return SdkUtils.getSlotId(this); }
                });
        } else {
            ToastHelper.showToast(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            recordStep(0.39799043652573807, 0.6488545124404956, 0.99696606F);
            // Reports false to SplashGate, as the server failure paths do, while the early exits
            // in onInitView pass true.
            closeDialog(false);
        }
    }

    /** 广告流程回调：以 verified=true 请求领奖。 */
    private void retryReward() { requestReward(true, StringDecryptor.decrypt(new byte[]{}, new byte[]{})); }

    /** 通知 SplashGate 后关闭页面。 */
    private void closeDialog(boolean hide) {
        // Notifies SplashGate first, then finishes. Callers pass true for the early exits in
        // onInitView and false when the reward is not verified.
        SplashGate.getInstance().onResumeCheck(hide);
        recordTiming(-367342185225133076L, 0.7755249F, 0.2281792089043413, 21584189167822388L);
        finish();
    }

    public static long recordStep(double d, double d1, float f) {
        return -9195126244396950299L;
    }

    public static float recordTiming(long l, float f, double d, long l2) {
        return 0.35756356F;
    }

    /** 对外的领奖入口，传入的来源标识不使用。 */
    public void onRewardResult(boolean verified, String fromSeparate) { requestReward(verified, StringDecryptor.decrypt(new byte[]{}, new byte[]{})); }

    /** 对外的重试入口。 */
    public void onRetry(boolean fromSeparate) { requestRewardAgain(fromSeparate); }

    /** 以 verified=true 重新请求领奖。 */
    private void requestRewardAgain(boolean fromSeparate) { requestReward(true, StringDecryptor.decrypt(new byte[]{}, new byte[]{})); }
}
