// Stand-in for the Noah ad SDK (com.elravo, not served): a reward video: loads at once; shown, rewarded, then closed.
package com.elravo.api;

import android.content.Context;

public class RewardedVideoAd extends NoahAd {
    public interface AdListener {
        void onAdLoaded(RewardedVideoAd ad);

        void onAdError(AdError error);

        void onAdShown(RewardedVideoAd ad);

        void onAdClicked(RewardedVideoAd ad);

        void onAdClosed(RewardedVideoAd ad);

        void onVideoStart(RewardedVideoAd ad);

        void onVideoEnd(RewardedVideoAd ad);

        void onRewarded(RewardedVideoAd ad);
    }

    private final AdListener listener;

    private RewardedVideoAd(String unitId, AdListener listener) {
        super(unitId);
        this.listener = listener;
    }

    public static void getAd(Context context, String unitId, AdListener listener) {
        RewardedVideoAd ad = new RewardedVideoAd(unitId, listener);
        MAIN.post(() -> listener.onAdLoaded(ad));
    }

    public void show() {
        MAIN.post(() -> {
            if (destroyed) return;
            listener.onAdShown(this);
            listener.onVideoStart(this);
            listener.onVideoEnd(this);
            listener.onRewarded(this);
            listener.onAdClosed(this);
        });
    }
}
