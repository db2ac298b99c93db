/*
 * Loads a reward ad and then shows it with a RewardAdListener. The listener hears the show and the
 * reward check, both with the base ad id, as well as a skip, an error and a click on the video
 * bar.
 */
package app.ads4;

/**
 * 激励广告
 */
public interface RewardAd {

    interface RewardAdListener {

        /**
         * 广告展示
         */
        void onAdShow(String baseAdId);

        /**
         * 跳过视频
         */
        void onSkippedVideo();

        /**
         * 广告错误
         */
        void onError(int code, String message);

        /**
         * 广告视频bar的点击
         */
        void onAdVideoBarClick();

        /**
         * 奖励验证
         */
        void onRewardVerify(String baseAdId);


    }

    /**
     * 加载广告
     */
    void loadAd(RewardAdListener listener, boolean isExpress);

    /**
     * 展示广告
     */
    void showAd(RewardAdListener listener);
}
