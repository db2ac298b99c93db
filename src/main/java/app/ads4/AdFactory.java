package app.ads4;

import android.app.Activity;

import app.sdk.core.net.model.SplashAdConfig;

/**
 * 广告工厂接口。
 */
public interface AdFactory {

    // ==================== 广告加载器工厂 ====================

    

    /**
     * 创建激励视频广告加载器
     *
     * @param config 广告配置
     * @param activity 宿主 Activity
     * @return RewardAd
     */
    RewardAd createRewardVideo(SplashAdConfig config, Activity activity);

    /**
     * 创建激励插屏广告加载器
     *
     * @param config 广告配置
     * @param activity 宿主 Activity
     * @return RewardAd
     */
    RewardAd createRewardAd(SplashAdConfig config, Activity activity);

    /**
     * 创建插屏广告加载器
     *
     * @param config 广告配置
     * @param activity 宿主 Activity
     * @return BannerAdView
     */
    BannerAdView createInterstitial(SplashAdConfig config, Activity activity);


    /**
     * @param config 广告配置
     * @param activity 宿主 Activity
     * @return RewardAdLoader
     */
    RewardAdLoader createDrawAd(SplashAdConfig config, Activity activity);
    RewardAdLoader createDrawAlt(SplashAdConfig config, Activity activity);

    AdDisplayer createExpressFeed(SplashAdConfig config, Activity activity);

    /**
     * 创建 Banner 广告加载器
     *
     * @param config 广告配置
     * @param activity 宿主 Activity
     * @return BannerAd
     */
    BannerAd createBanner(SplashAdConfig config, Activity activity);


    /**
     * 创建原生广告加载器
     *
     * @param config 广告配置
     * @param activity 宿主 Activity
     * @return NativeAd2
     */
    NativeAd2 createNative(SplashAdConfig config, Activity activity);





    /**
     * 创建全屏广告加载器
     *
     * @param activity 宿主 Activity
     * @return FullScreenAd
     */
    FullScreenAd createSplashAd(SplashAdConfig config, Activity activity);
    FullScreenAd createSplashAdForPlacement(SplashAdConfig config, String slot, Activity activity);
    BannerAd createBannerAlt(SplashAdConfig config, Activity activity);

    /**
     * 创建激励视频广告加载器
     *
     * @param activity 宿主 Activity
     * @param adId 广告位 ID
     * @param adType 广告类型
     * @return VideoAdLoader
     */
    VideoAdLoader createVideoLoader(Activity activity, String adId, String adType);

    void loadVideo(Activity activity, String scene,final VideoCallback videoCallback);

    SplashAd createSplash(SplashAdConfig config, Activity activity);

    AdDisplayer createFeed(SplashAdConfig config, Activity activity);

    /**
     * 返回广告配置加载器。
     */
    AdConfigStore getConfigStore(Activity activity);

}
