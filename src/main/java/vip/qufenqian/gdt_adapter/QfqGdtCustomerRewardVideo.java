/*
 * Adapts a GDT RewardVideoAD to the mediation SDK's custom rewarded-video loader. load builds the
 * ad with a listener that forwards each GDT callback to the matching call method, reporting an
 * eCPM price on load when bidding, and then starts loading. The ad and a BiddingHelper built from
 * the slot are kept in fields that every later method reads, so load must run before
 * receiveBidResult, isReadyCondition or showAd. showAd and bid-loss reporting are posted through
 * ThreadPoolHelper.postToMain; showAd calls sendBidding with true before displaying, while a lost
 * bid calls it with false.
 */
package vip.qufenqian.gdt_adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward.MediationCustomRewardVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.util.AdError;

import java.util.Map;

import mediation.adapter.AdStatusHelper;
import mediation.adapter.ThreadPoolHelper;
import mediation.adapter.BiddingHelper;

public class QfqGdtCustomerRewardVideo extends MediationCustomRewardVideoLoader {

    /**
     * Created in load and read by the listener and by every later method; it is null until load
     * runs.
     */
    private RewardVideoAD rewardVideoAd;
    /**
     * Built from the slot in load and given the bid outcome for this ad.
     */
    private BiddingHelper adapterUtil;

    @Override
    public void load(final Context context, final AdSlot adSlot, MediationCustomServiceConfig serviceConfig) {
        adapterUtil = new BiddingHelper(adSlot);
        String adnSlotId = serviceConfig.getADNNetworkSlotId();
        // Stays unmuted when either the slot or its mediation slot is null.
        boolean mute = false;
        if (adSlot != null) {
            mute = adSlot.getMediationAdSlot() != null ? adSlot.getMediationAdSlot().isMuted() : false;
        }
        // The final constructor argument is the inverse of mute, so a muted slot passes false.
        rewardVideoAd = new RewardVideoAD(context, adnSlotId, new RewardVideoADListener() {
            @Override
            public void onADExpose() {
            }

            @Override
            public void onADClick() {
                callRewardVideoAdClick();
            }

            @Override
            public void onReward(final Map<String, Object> map) {
                // The reward name and amount are read from the slot each time they are asked for,
                // falling back to "" and 0 when the slot is null. The map from the GDT callback is
                // passed through unchanged as custom data.
                callRewardVideoRewardVerify(new MediationRewardItem() {
                    @Override
                    public String getRewardName() {
                        String name = "";
                        if (adSlot != null) {
                            name = adSlot.getRewardName();
                        }
                        return name;
                    }

                    @Override
                    public float getAmount() {
                        float amount = 0;
                        if (adSlot != null) {
                            amount = adSlot.getRewardAmount();
                        }
                        return amount;
                    }

                    @Override
                    public boolean rewardVerify() {
                        // Always reports the reward as verified; the map is not checked here.
                        return true;
                    }

                    @Override
                    public Map<String, Object> getCustomData() {
                        return map;
                    }

                });
            }

            @Override
            public void onADShow() {
                callRewardVideoAdShow();
            }

            @Override
            public void onVideoCached() {
                callAdVideoCache();
            }

            @Override
            public void onADClose() {
                callRewardVideoAdClosed();
            }

            @Override
            public void onVideoComplete() {
                callRewardVideoComplete();
            }

            @Override
            public void onADLoad() {
                // When getBiddingType() returns 1, the GDT eCPM is reported as the price, with
                // negative values raised to 0, so an eCPM of -1 is sent as 0. Otherwise success is
                // reported without a price.
                if (isBidding()) {
                    double price = getRewardVideoAd(QfqGdtCustomerRewardVideo.this).getECPM();
                    if (price < 0) {
                        price = 0;
                    }
                    callLoadSuccess(price);

                } else {
                    callLoadSuccess();
                }

            }

            @Override
            public void onError(AdError adError) {
                if (adError != null) {
                    callLoadFail(adError.getErrorCode(), adError.getErrorMsg());
                } else {
                    // A null error still reports a failure, using a fixed code and message.
                    callLoadFail(40000, "no ad");
                }
            }
        }, !mute);

        // Server-side verification options are attached only for a non-empty user ID, and they are
        // set before loadAD below starts the request.
        if (!TextUtils.isEmpty(adSlot.getUserID())) {
            rewardVideoAd.setServerSideVerificationOptions(new ServerSideVerificationOptions.Builder().setUserId(adSlot.getUserID()).build());
        }

        rewardVideoAd.loadAD();

    }

    @Override
    public void receiveBidResult(final boolean isWin, double winnerPrice, int loseReason, Map<String, Object> ext) {
        super.receiveBidResult(isWin, winnerPrice, loseReason,  ext);

        // Only a lost bid is forwarded here; a win is reported later from showAd.
        ThreadPoolHelper.postToMain(() -> {
            if (!isWin && adapterUtil != null) {
                adapterUtil.sendBidding(rewardVideoAd, false);
            }
        });
    }


    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        return AdStatusHelper.checkReadyStatus(rewardVideoAd);
    }

    @Override
    public void showAd(Activity activity) {
        ThreadPoolHelper.postToMain(() -> {
            // An ad that reports itself invalid is neither shown nor passed to the BiddingHelper;
            // the mediation SDK receives a video error instead.
            if (!rewardVideoAd.isValid()) {
                callRewardVideoError();
                return;
            }
            if (adapterUtil != null) {
                adapterUtil.sendBidding(rewardVideoAd, true);
            }
            if (rewardVideoAd != null) {
                rewardVideoAd.showAD(activity);
            }
        });

    }

    /**
     * Static accessor that the listener uses to read the ad's eCPM.
     */
    public static RewardVideoAD getRewardVideoAd(QfqGdtCustomerRewardVideo mediationCustomRewardVideoAdapter) {
        return mediationCustomRewardVideoAdapter.rewardVideoAd;
    }

    public boolean isBidding() {
        return getBiddingType() == 1;
    }
}
