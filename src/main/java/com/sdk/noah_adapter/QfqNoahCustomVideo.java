/*
 * Mediation custom reward-video loader backed by Noah. load creates a NoahAdapterHelper and queues
 * loadRewardAd, which stores the ad and reports its clamped price as the bid. The SDK listener
 * maps reward, video end, click, show and close events onto the matching mediation callbacks. On a
 * lost auction the ad goes to the helper, and showing reports the win first.
 */
package com.sdk.noah_adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward.MediationCustomRewardVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem;
import com.elravo.api.AdError;
import com.elravo.api.RewardedVideoAd;

import java.util.HashMap;
import java.util.Map;

import noah.adapter.ThreadUtils2;
import noah.adapter.NoahAdapterHelper;

public class QfqNoahCustomVideo extends MediationCustomRewardVideoLoader {

    /**
     * Stays null until onAdLoaded, and while it is null both showRewardAd and destroyAd do
     * nothing.
     */
    private RewardedVideoAd rewardedVideoAd;
    private NoahAdapterHelper adWrapper;

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig) {
        adWrapper = new NoahAdapterHelper(adSlot);
        ThreadUtils2.execute(() -> loadRewardAd(serviceConfig, context, adSlot));
    }

    private void loadRewardAd(MediationCustomServiceConfig serviceConfig, Context context, AdSlot adSlot) {
        final String unitId = serviceConfig.getADNNetworkSlotId();
        // A null or empty slot id fails with code -1 before any SDK request is made.
        if (TextUtils.isEmpty(unitId)) {
            callLoadFail(-1, "缺少广告ID");
            return;
        }

        RewardedVideoAd.getAd(context, unitId, new RewardedVideoAd.AdListener() {
            @Override
            public void onAdLoaded(RewardedVideoAd ad) {
                rewardedVideoAd = ad;
                double price = rewardedVideoAd.getPrice();
                // Negative prices are clamped to zero, so -3.0 is reported as 0.0.
                if (price < 0) {
                    price = 0;
                }
                callLoadSuccess(price);
            }

            @Override
            public void onRewarded(RewardedVideoAd rewardedVideoAd) {
                // The reward is always reported as verified. Amount and name come from the slot,
                // or are 0 and null when the slot is null, and each call gets a new empty map for
                // custom data.
                callRewardVideoRewardVerify(new MediationRewardItem() {
                    @Override
                    public float getAmount() {
                        return adSlot != null ? adSlot.getRewardAmount() : 0;
                    }

                    @Override
                    public String getRewardName() {
                        return adSlot != null ? adSlot.getRewardName() : null;
                    }

                    @Override
                    public Map<String, Object> getCustomData() {
                        return new HashMap<>();
                    }

                    @Override
                    public boolean rewardVerify() {
                        return true;
                    }
                });
            }

            @Override
            public void onVideoStart(RewardedVideoAd ad) {
            }

            @Override
            public void onVideoEnd(RewardedVideoAd ad) {
                callRewardVideoComplete();
            }

            @Override
            public void onAdError(AdError error) {
                // Every error is reported as a load failure, whatever phase it occurs in.
                callLoadFail(error.getErrorCode(), error.getErrorMessage());
            }

            @Override
            public void onAdClicked(RewardedVideoAd ad) {
                callRewardVideoAdClick();
            }

            @Override
            public void onAdShown(RewardedVideoAd ad) {
                callRewardVideoAdShow();
            }

            @Override
            public void onAdClosed(RewardedVideoAd ad) {
                callRewardVideoAdClosed();
            }
        });
    }

    @Override
    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> extraInfo) {
        super.receiveBidResult(win, winnerPrice, loseReason, extraInfo);
        ThreadUtils2.executeAndPostToMain(() -> reportBidResult(win));
    }

    private void reportBidResult(boolean win) {
        // On a loss the ad goes to the helper even if it is still null. A win is reported in
        // showRewardAd instead.
        if (!win) {
            if (adWrapper != null) {
                adWrapper.setNoahAd(rewardedVideoAd);
            }
        }
    }

    @Override
    public void showAd(Activity activity) {
        // The activity argument is unused, since the stored ad is shown through its own show
        // method.
        ThreadUtils2.executeAndPostToMain(this::showRewardAd);
    }

    private void showRewardAd() {
        // Does nothing when no ad has loaded, so calling showAd before a successful load shows
        // nothing.
        if (rewardedVideoAd != null) {
            // 展示前先上报竞胜
            if (adWrapper != null) {
                adWrapper.notifyWin(rewardedVideoAd);
            }
            rewardedVideoAd.show();
        }
    }

    @Override
    public void onDestroy() {
        // Superclass cleanup runs first. The SDK ad is destroyed afterwards through
        // ThreadUtils2.executeAndPostToMain, and only if one was loaded.
        super.onDestroy();
        ThreadUtils2.executeAndPostToMain(this::destroyAd);
    }

    private void destroyAd() {
        if (rewardedVideoAd != null) {
            rewardedVideoAd.destroy();
        }
    }

}
