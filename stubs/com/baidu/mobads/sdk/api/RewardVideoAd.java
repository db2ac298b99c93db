// Stand-in for the Baidu Mobads ad SDK (not served): a reward video: loads at once; shown, reward verified, then closed.
package com.baidu.mobads.sdk.api;

import android.content.Context;

public class RewardVideoAd extends BaiduAd {
    public interface RewardVideoAdListener {
        void onAdShow();

        void onAdClick();

        void onAdClose(float playScale);

        void onAdFailed(String reason);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void playCompletion();

        void onAdSkip(float playScale);

        void onAdLoaded();

        void onRewardVerify(boolean rewardVerify);
    }

    private final RewardVideoAdListener listener;
    private String userId;
    private RequestParameters parameters;
    private boolean shown;

    public RewardVideoAd(Context context, String adPlaceId, RewardVideoAdListener listener, boolean useSurfaceView) {
        this.listener = listener;
    }

    public void setUserId(String v) { userId = v; }

    public void setRequestParameters(RequestParameters p) { parameters = p; }

    public boolean isReady() { return loaded && !shown && !destroyed; }

    public void load() {
        MAIN.post(() -> {
            loaded = true;
            listener.onAdLoaded();
            listener.onVideoDownloadSuccess();
        });
    }

    public void show() {
        MAIN.post(() -> {
            shown = true;
            listener.onAdShow();
            listener.playCompletion();
            listener.onRewardVerify(true);
            listener.onAdClose(1f);
        });
    }
}
