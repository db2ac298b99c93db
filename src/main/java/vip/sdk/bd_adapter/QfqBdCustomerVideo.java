/*
 * Adapts the Baidu reward video ad to a custom reward video loader in ByteDance's mediation layer.
 * load builds a RewardVideoAd with a listener that forwards each Baidu event to the matching
 * mediation callback, then starts the request. The single rewardVideoAd field is shared by
 * loading, showing and bid reporting, so showAd and receiveBidResult do nothing until a load has
 * created it.
 */
package vip.sdk.bd_adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward.MediationCustomRewardVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem;

import java.util.Map;

import app.ads.baidu.AdUtils;
import app.ads.baidu.AsyncTasks;

public class QfqBdCustomerVideo extends MediationCustomRewardVideoLoader {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Replaced on every load; read by showRewardVideo and reportBidResult, which each check it for
     * null first.
     */
    private RewardVideoAd rewardVideoAd;

    /**
     * Creates the ad and its listener, applies request parameters, and only then calls load, so
     * every listener callback reaches the mediation layer through this loader's call methods.
     */
    private void loadAd(AdSlot adSlot, Context context, MediationCustomServiceConfig config) {
        RewardVideoAd.RewardVideoAdListener listener = new RewardVideoAd.RewardVideoAdListener() {
            @Override
            public void onVideoDownloadSuccess() {
            }

            @Override
            public void onVideoDownloadFailed() {

            }

            @Override
            public void playCompletion() {
                callRewardVideoComplete();
            }

            @Override
            public void onAdShow() {
                callRewardVideoAdShow();
            }

            @Override
            public void onAdClick() {
                callRewardVideoAdClick();
            }

            @Override
            public void onAdClose(final float v) {
                callRewardVideoAdClosed();
            }

            @Override
            public void onAdFailed(final String s) {
                // Baidu supplies only a message, so every load failure is reported with the fixed
                // code -1.
                callLoadFail(-1, s);
            }

            @Override
            public void onAdSkip(float v) {
                callRewardVideoSkippedVideo();
            }

            @Override
            public void onAdLoaded() {
                try {
                    // A level of "100" is reported as 93.0; a null or non-numeric level throws,
                    // and the catch then reports success with no price.
                    double ecpm = Double.parseDouble(rewardVideoAd.getECPMLevel());
                    // report a discounted price to the mediation layer
                    callLoadSuccess(ecpm * 0.93);
                } catch (Exception e) {
                    callLoadSuccess();
                }
            }


            @Override
            public void onRewardVerify(final boolean ok) {
                // Wraps Baidu's verify flag together with the reward name and amount taken from
                // the slot the request was made with.
                callRewardVideoRewardVerify(new MediationRewardItem() {
                    @Override
                    public boolean rewardVerify() {
                        return ok;
                    }

                    @Override
                    public float getAmount() {
                        // Without a slot the reward falls back to 0 and an empty name.
                        return adSlot != null ? adSlot.getRewardAmount() : 0.0f;
                    }

                    @Override
                    public String getRewardName() {
                        return adSlot != null ? adSlot.getRewardName() : "";
                    }

                    @Override
                    public Map<String, Object> getCustomData() {
                        return null;
                    }
                });
            }
        };
        rewardVideoAd = new RewardVideoAd(context, config.getADNNetworkSlotId(), listener, false);

        // add bd extras
        RequestParameters.Builder adRequestBuilder = new RequestParameters.Builder()
                .downloadAppConfirmPolicy(2);
        // With no slot, neither the extra Baidu parameters nor a user ID are set; the request
        // still goes out.
        if (adSlot != null) {
            AdUtils.appendBaiduParams(adSlot, adRequestBuilder);
            String userID = adSlot.getUserID();
            if (!TextUtils.isEmpty(userID)) {
                rewardVideoAd.setUserId(userID);
            }
        }
        RequestParameters build = adRequestBuilder.build();
        rewardVideoAd.setRequestParameters(build);
        rewardVideoAd.load();
    }

    private void showRewardVideo() {
        // Showing before the ad is ready is silently skipped, with no callback to the mediation
        // layer.
        if (rewardVideoAd != null && rewardVideoAd.isReady()) {
            rewardVideoAd.show();
        }
    }

    /**
     * Forwards the mediation auction outcome to Baidu: the winning price on a win, the lose reason
     * on a loss.
     */
    private void reportBidResult(boolean success, double winnerPrice, int loseReason) {
        // 百度广告位的竞价上报接口
        if (rewardVideoAd != null) {
            if (success) {
                // Prices are sent as decimal strings, so 12.5 becomes "12.5".
                rewardVideoAd.biddingSuccess(String.valueOf(winnerPrice));
            } else {
                rewardVideoAd.biddingFail(String.valueOf(loseReason));
            }
        }
    }

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig mediationCustomServiceConfig) {
        // Loading is handed to AsyncTasks.execute; results come back through the listener, not
        // through a return value.
        AsyncTasks.execute(() -> loadAd(adSlot, context, mediationCustomServiceConfig));
    }

    @Override
    public void showAd(Activity activity) {
        AsyncTasks.runAndPost(() -> showRewardVideo());
    }

    @Override
    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> adm) {
        // The parent class is told about the bid result before the Baidu report is queued.
        super.receiveBidResult(win, winnerPrice, loseReason, adm);
        AsyncTasks.runAndPost(() -> reportBidResult(win, winnerPrice, loseReason));
    }
}
