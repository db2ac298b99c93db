/*
 * Adapts a Kuaishou rewarded-video ad to the mediation reward-video loader contract. load creates
 * an AdHolder from the slot and hands loadAd to TaskRunner. loadAd copies orientation, mute flag
 * and user id from the slot, requests an ad, and on success keeps the first ad and maps its
 * playback and reward events to the mediation callbacks. showAd and receiveBidResult later read
 * the same fields, so showAd plays nothing until a load has stored an ad.
 */
package vip.qufenqian.ks_adapter;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward.MediationCustomRewardVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import adcommon.AdHolder;
import adcommon.AdIdParser;
import app.ads.sg.TaskRunner;

/**
 * ks 激励视频广告
 */
public class QfqKsCustomerVideo extends MediationCustomRewardVideoLoader {

    /**
     * Copied from the slot in loadAd and read when the ad is shown; it stays 0 if the slot was
     * null.
     */
    private int orientation;

    /**
     * Copied from the slot's mediation slot, so it stays false when either is null; it is inverted
     * into the sound setting at show time.
     */
    private boolean muted;

    /**
     * Holds the first ad of the last successful load, is null until then, and is shared by the
     * show and bid handlers.
     */
    private KsRewardVideoAd rewardVideoAd;

    /**
     * Created on each load call, before the request runs, so the bid and show handlers have a
     * holder even when the request fails.
     */
    private AdHolder loader;

    /**
     * 创建加载器，并提交广告请求任务
     */
    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig mediationCustomServiceConfig) {
        loader = new AdHolder(adSlot);
        // The request goes to TaskRunner.runAndPost instead of running inline, and its outcome
        // reaches the mediation layer only through the callLoad callbacks.
        TaskRunner.runAndPost(() -> loadAd(adSlot, mediationCustomServiceConfig));
    }

    /**
     * 在当前线程进行广告请求，进行业务配置
     */
    private void loadAd(AdSlot adSlot, MediationCustomServiceConfig mediationConfig) {
        String extraUserId = null;
        // A null slot skips these reads, leaving orientation, mute flag and user id at their
        // earlier or default values.
        if (adSlot != null) {
            orientation = adSlot.getOrientation();
            IMediationAdSlot iMediationAdSlot = adSlot.getMediationAdSlot();
            if (iMediationAdSlot != null) {
                muted = iMediationAdSlot.isMuted();
            }
            extraUserId = adSlot.getUserID();
        }
        // A parsed id of 0 counts as invalid and fails with code 101 before any SDK call is made.
        long loadAdId = AdIdParser.parseId(mediationConfig.getADNNetworkSlotId());
        if (loadAdId == 0) {
            callLoadFail(101, "非法广告ID");
            return;
        }
        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        // A null load manager fails the load with code 102 instead of building a scene.
        if (null == loadManager) {
            callLoadFail(102, "快手sdk未初始化");
            return;
        }
        String finalExtraUserId = extraUserId;
        KsScene.Builder interstitialSceneBuilder = new KsScene.Builder(loadAdId);
        // thirdUserId holds the slot's user id, or null when the slot or its id is null, and
        // HashMap accepts the null value.
        Map<String, String> callbackExt = new HashMap<>();
        //设置服务端回调的额外的数据
        callbackExt.put("thirdUserId", finalExtraUserId);
        interstitialSceneBuilder.rewardCallbackExtraData(callbackExt);
        loadManager.loadRewardVideoAd(interstitialSceneBuilder.build(), new KsLoadManager.RewardVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                // The SDK's error code and message are forwarded unchanged.
                callLoadFail(code, msg);
            }

            @Override
            public void onRewardVideoAdLoad(@Nullable List<KsRewardVideoAd> list) {
                // Only the first ad of a non-empty list is used, and a null or empty list fails
                // with code 103.
                if (list != null && !list.isEmpty()) {
                    //广告数据加载成功回调,list为视频数据
                    rewardVideoAd = list.get(0);
                    //保存对象
                    rewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {

                        @Override
                        public void onAdClicked() {
                            callRewardVideoAdClick();
                        }

                        @Override
                        public void onPageDismiss() {
                            callRewardVideoAdClosed();
                        }

                        @Override
                        public void onVideoPlayError(int i, int i1) {
                            callRewardVideoError();
                        }

                        @Override
                        public void onVideoPlayStart() {
                            callRewardVideoAdShow();
                        }

                        @Override
                        public void onVideoPlayEnd() {
                            callRewardVideoComplete();
                        }

                        @Override
                        public void onVideoSkipToEnd(long l) {
                            callRewardVideoSkippedVideo();
                        }

                        @Override
                        public void onRewardVerify() {
                            // Each SDK verification reports a granted reward, with an empty
                            // custom-data map. The amount and name come from the slot, or 0 and
                            // null when the slot was null.
                            callRewardVideoRewardVerify(new MediationRewardItem() {
                                @Override
                                public boolean rewardVerify() {
                                    return true;
                                }

                                @Override
                                public float getAmount() {
                                    return null == adSlot ? 0 : adSlot.getRewardAmount();
                                }

                                @Override
                                public String getRewardName() {
                                    return null == adSlot ? null : adSlot.getRewardName();
                                }

                                @Override
                                public Map<String, Object> getCustomData() {
                                    return new HashMap<>();
                                }
                            });
                        }

                        // Extra and step reward verifications are not forwarded to the mediation
                        // layer.
                        @Override
                        public void onExtraRewardVerify(int i) {
                        }

                        @Override
                        public void onRewardStepVerify(int i, int i1) {

                        }
                    });
                    // A negative eCPM is reported as 0, so -1 becomes 0, while 0 or above passes
                    // through unchanged.
                    int ecpm = rewardVideoAd.getECPM();
                    if (ecpm < 0) ecpm = 0;
                    callLoadSuccess(ecpm);
                } else {
                    callLoadFail(103, "广告数据为空");
                }

            }

            // Cached-resource results are ignored, so success is reported from onRewardVideoAdLoad
            // alone.
            @Override
            public void onRewardVideoResult(@Nullable List<KsRewardVideoAd> list) {
                //广告缓存资源返回结果回调
            }
        });
    }

    /**
     * 快手广告竞价回传
     * @param winBool：本次竞价是否胜出
     */
    @Override
    public void receiveBidResult(boolean winBool, double bidPrice, int loseReason, Map<String, Object> extraData) {
        // The base class receives the bid result first, and the local handling is then handed to
        // TaskRunner.
        super.receiveBidResult(winBool, bidPrice, loseReason, extraData);
        TaskRunner.runAndPost(() -> handleBidResult(winBool));
    }

    private void handleBidResult(boolean winBool) {
        // Only a lost bid reaches the holder, along with the stored ad, which is still null if no
        // ad loaded. A won bid does nothing here.
        if (!winBool && loader != null) {
            loader.applyBid(rewardVideoAd);
        }
    }

    /**
     * 显示广告
     */
    @Override
    public void showAd(Activity activity) {
        //显示广告内容
        TaskRunner.runAndPost(() -> showRewardVideo(activity));
    }

    /**
     * The ad is bound to the holder before playback, and with no loaded ad nothing is shown.
     */
    private void showRewardVideo(Activity activity) {
        if (loader != null) {
            loader.bind(rewardVideoAd);
        }
        if (rewardVideoAd != null) {
            // 方向值为 2 时横屏展示
            KsVideoPlayConfig videoPlayConfig = new KsVideoPlayConfig.Builder()
                    .showLandscape(orientation == 2)
                    .videoSoundEnable(!muted)
                    .build();
            // Orientation 1 with muted true, for example, gives portrait playback with sound off.
            rewardVideoAd.showRewardVideoAd(activity, videoPlayConfig);
        }
    }
}
