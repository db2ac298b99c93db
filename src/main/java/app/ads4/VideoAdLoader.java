/*
 * Loads a reward video ad; its listener hears the show with the ad type, errors, skips, clicks,
 * and the close with an AdCacheInfo for the reward.
 */
package app.ads4;

import app.sdk.core.net.model.AdCacheInfo;

/**
 * 激励视频广告加载
 */
public interface VideoAdLoader {
    interface VideoAdListener {

        void onAdShow(String adType);

        void onError(int code, String msg);


        void onSkippedVideo();

        void onAdClose(AdCacheInfo rewardInfo);

        void onClick();
    }

    /**
     * 加载激励视频广告
     */
    void loadAd(VideoAdListener listener, boolean isExpress);

    /**
     * 设置激励视频广告回调
     */
    void setListener(VideoAdListener listener);
}
