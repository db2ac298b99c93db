/*
 * Declares how ad configurations are loaded and queried, keyed by a config code or a scene id.
 * Each load method takes an AdConfigCallback and returns the store itself, so loads can be
 * chained, and its result is reported through that callback. A family of boolean checks lets a
 * caller test a code's or scene's state before showing an ad: loaded, ready, expired, showing,
 * blocked, present or cached. getAdInfo returns an EcpmResult for an ad type and scene.
 */
package app.ads4;

import app.sdk.core.net.model.EcpmResult;

//广告配置加载器，用于获取广告配置，预加载广告配置，是否加载广告配置，获取广告信息
public interface AdConfigStore {
    /**
     * Receives the outcome of a load call; onError carries a numeric code together with a message
     * describing the failure.
     */
    interface AdConfigCallback {

        /**
         * 广告配置加载完成
         */
        void onSuccess();

        /**
         * 广告配置加载失败
         */
        void onError(int code, String msg);
    }

    /**
     * 预加载广告配置
     *
     * @param listener 加载回调
     */
    AdConfigStore preloadAd(String vCode, AdConfigCallback listener);

    /**
     * 加载广告配置
     * @param codes 配置标识
     * @param listener 加载回调
     */
    AdConfigStore loadAd(String codes, boolean memoryCache, AdConfigCallback listener);


    /**
     * 加载激励视频广告
     */
    AdConfigStore loadRewardAd(String sceneId, AdConfigCallback listener);

    /**
     * 加载 banner 广告
     */
    AdConfigStore loadBannerAd(String sceneId, AdConfigCallback listener);

    /**
     * 判断广告配置是否加载
     * @param code 配置标识
     */
    boolean isLoaded(String code);


    /**
     * 加载开屏广告配置
     */
    AdConfigStore loadSplashAd(String sceneId, AdConfigCallback listener);



    /**
     * 加载信息流广告配置
     */
    AdConfigStore loadFeedAd(String sceneId, AdConfigCallback listener);

    /**
     * 判断广告是否准备好显示
     */
    boolean isReady(String code);

    /**
     * 判断广告配置是否过期
     */
    boolean isExpired(String code);

    /**
     * 判断广告是否正在显示
     */
    boolean isShowing(String code);

    /**
     * 加载原生广告配置
     */
    AdConfigStore loadNativeAd(String sceneId, AdConfigCallback listener);

    /**
     * 加载全屏广告配置
     */
    AdConfigStore loadFullScreenAd(String sceneId, AdConfigCallback listener);

    /**
     * 获取广告详细信息
     */
    EcpmResult getAdInfo(int type, String sceneId);

    /**
     * 判断广告是否被阻塞
     */
    boolean isBlocked(String sceneId);

    /**
     * 判断广告是否存在
     */
    boolean hasAd(String s);

    /**
     * 判断缓存是否可用
     */
    boolean hasCache(String code);

}
