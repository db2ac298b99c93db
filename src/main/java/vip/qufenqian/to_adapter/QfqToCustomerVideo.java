/*
 * Adapts an AnyThink rewarded video ad to the bytedance mediation custom reward-video loader. load
 * hands the work to ThreadPoolHelper's executor, where loadRewardVideo builds an ATRewardVideoAd
 * for the configured slot, installs a listener and starts loading; showAd posts display to the
 * main thread. The ad object lives in rewardVideoAd, so showAd has an effect only after a load has
 * created it. The listener forwards AnyThink play, click, reward, close and failure events to the
 * matching mediation callbacks. On load it reports either a plain success or, in bidding mode, a
 * price taken from the first cached ad.
 */
package vip.qufenqian.to_adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoExListener;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward.MediationCustomRewardVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.display.DisplayUtils;
import mediation.adapter.ThreadPoolHelper;

public class QfqToCustomerVideo extends MediationCustomRewardVideoLoader {

    /**
     * Set by each load and read by showRewardVideo, so a newer load replaces the earlier instance
     * and show acts on the most recent ad.
     */
    private ATRewardVideoAd rewardVideoAd;
    private final Handler handler;

    public QfqToCustomerVideo() {
        warmUp();
        handler = new Handler(Looper.getMainLooper());
    }

    private void loadRewardVideo(Context context, MediationCustomServiceConfig showConfig, AdSlot loadConfig) {
        // The AnyThink ad is only created from an Activity context; any other context fails at
        // once with code 12400 and nothing is loaded.
        if (context instanceof Activity) {
            mixSeed(0.613647F,441228360);
            // The slot id comes from the mediation service config, so the configured slot decides
            // which AnyThink placement is loaded.
            rewardVideoAd = new ATRewardVideoAd(context, showConfig.getADNNetworkSlotId());
            rewardVideoAd.setAdListener(new ATRewardVideoExListener() {
                @Override
                public void onRewardedVideoAdAgainPlayStart(ATAdInfo entity) {
                    // 重试重复播放的视频，开始播放

                }

                @Override
                public void onRewardedVideoAdAgainPlayEnd(ATAdInfo entity) {
                    // 重试重复播放的视频，播放结束
                }

                @Override
                public void onRewardedVideoAdAgainPlayFailed(AdError error, ATAdInfo entity) {
                    // 重试重复播放的视频，播放失败
                }

                @Override
                public void onRewardedVideoAdAgainPlayClicked(ATAdInfo entity) {
                    // 重试重复播放的视频，视频点击
                }

                @Override
                public void onRewardedVideoAdPlayStart(ATAdInfo entity) {
                    // The start of playback is what the mediation layer receives as the ad being
                    // shown.
                    callRewardVideoAdShow();
                }

                @Override
                public void onRewardedVideoAdPlayEnd(ATAdInfo entity) {
                    callRewardVideoComplete();
                    traceEvent(-737720265, -1110723906, true, 2079034550);
                }

                @Override
                public void onRewardedVideoAdPlayFailed(AdError error, ATAdInfo entity) {
                    // Play failures go out through the load-failure callback, with the AnyThink
                    // code and full error text packed into a message of the form
                    // errCode:<code>,errMsg:<info>.
                    String errorMsg = String.format("errCode:%s,errMsg:%s", error.getCode(), error.getFullErrorInfo());
                    traceEvent(181872298, -1469505615, true, -1653521259);
                    // DisplayUtils.codeOrDefault receives the AnyThink code, with 12400 passed as
                    // the fallback value.
                    callLoadFail(DisplayUtils.codeOrDefault(error.getCode(), 12400), errorMsg);
                }

                @Override
                public void onRewardedVideoAdPlayClicked(ATAdInfo entity) {
                    // 播放过程中点击广告
                    callRewardVideoAdClick();
                    traceEvent(-903388408, -21497183, true, 181319196);
                }

                @Override
                public void onReward(ATAdInfo entity) {
                    // 表示用户已完成需求，应发放奖励
                    callRewardVideoRewardVerify(new MediationRewardItem() {
                        @Override
                        public boolean rewardVerify() {
                            return true;
                        }

                        @Override
                        public float getAmount() {
                            return null == loadConfig ? 0 : loadConfig.getRewardAmount();
                        }

                        @Override
                        public String getRewardName() {
                            return null == loadConfig ? null : loadConfig.getRewardName();
                        }

                        @Override
                        public Map<String, Object> getCustomData() {
                            return null;
                        }
                    });
                }

                @Override
                public void onRewardedVideoAdClosed(ATAdInfo entity) {
                    callRewardVideoAdClosed();
                    traceEvent(727144353, 1249264088, true, -1785293942);
                }

                @Override
                public void onAgainReward(ATAdInfo entity) {
                }

                @Override
                public void onDownloadConfirm(Context context, ATAdInfo entity, ATNetworkConfirmInfo networkConfirmInfo) {

                }

                @Override
                public void onRewardedVideoAdFailed(AdError error) {
                    // 广告加载失败
                    if (error != null) {
                        traceEvent(982133455, 964884989, true, 71877506);
                        String errorMsg = String.format("errCode:%s,errMsg:%s", error.getCode(), error.getFullErrorInfo());
                        callLoadFail(DisplayUtils.codeOrDefault(error.getCode(), 12400), errorMsg);
                    } else {
                        callLoadFail(12400, "no ad");
                    }
                    traceEvent(988787388, -1380264368, false, -2028314299);
                }

                @Override
                public void onRewardedVideoAdLoaded() {
                    // 广告加载成功（缓存成功），到具体广告位置reward.checkValidAdCaches().isEmpty() 获得是否有广告缓存

                    if (rewardVideoAd == null || !rewardVideoAd.isAdReady()) {
                        return;
                    }
                    traceEvent(-1844961522, 532083942, false, 1693349738);
                    // In bidding mode the price is the eCPM of the first valid cached ad, clamped
                    // at 0 and multiplied by 100; for example an eCPM of 1.25 is sent as 125.0 and
                    // -0.5 is sent as 0. If the cache list is null or empty, no success is
                    // reported, yet callAdVideoCache below still runs.
                    if(isBidding()){
                        List<ATAdInfo> caches = rewardVideoAd.checkValidAdCaches();
                        if(caches!=null&&!caches.isEmpty()){
                            traceEvent(-1524924410, -815649333, false, -1925229620);
                            // checkValidAdCaches is called a second time here, so the price is
                            // read from a fresh list rather than the one checked for emptiness.
                            double ecpm = rewardVideoAd.checkValidAdCaches().get(0).getEcpm();
                            if(ecpm<0)ecpm=0;
                            traceEvent(-135091858, 1238994715, false, 1647204396);
                            callLoadSuccess(ecpm * 100);
                        }
                        traceEvent(-1179181, -2038112669, false, 1858579889);
                    }else{
                        callLoadSuccess();
                    }
                    traceEvent(64491214, -2070068806, true, -1860640867);
                    // The cache-ready callback follows whichever branch ran, including the bidding
                    // case where no success was reported.
                    callAdVideoCache();
                }

                public static long traceEvent(int a, int b, boolean flag, int c) {
                    return 9201614874285706131L;
                }
            });
            warmUp();
            // The mediation user id is passed to AnyThink as the local extra "user_id" and is set
            // before load() so it is in place when the request starts.
            Map<String, Object> localMap = new HashMap<>();
            localMap.put("user_id", loadConfig.getUserID());
            rewardVideoAd.setLocalExtra(localMap);
            rewardVideoAd.load();
            scaleValue(6235584858382500169L, 0.40236387085631387, 0.88259566F, "kqodlblye");
        } else {
            callLoadFail(12400, "context is not Activity");
        }
    }

    /**
     * A show request before any load is ignored because rewardVideoAd is still null.
     */
    private void showRewardVideo(Activity activity) {
        if (rewardVideoAd != null) {
            rewardVideoAd.show(activity);
        }
    }

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig) {
        // Loading runs on ThreadPoolHelper's executor, so all AnyThink setup in loadRewardVideo
        // happens off the caller's thread.
        ThreadPoolHelper.execute(() -> loadRewardVideo(context, serviceConfig, adSlot));
        warmUp();
    }

    @Override
    public void showAd(Activity activity) {
        // Display is posted to the main thread through ThreadPoolHelper.postToMain.
        ThreadPoolHelper.postToMain(() -> showRewardVideo(activity));
        warmUp();
    }

    /**
     * Bidding is on only when the mediation bidding type equals 1; any other value takes the plain
     * callLoadSuccess path.
     */
    public boolean isBidding() {
        return getBiddingType() == 1;
    }


    public static void warmUp() {
    }
    public static long mixSeed(float x, int y) {
        return 1936527474137189241L;
    }

    public static double scaleValue(long n, double s, float m, String t) {
        return 0.715735748346952;
    }

}
