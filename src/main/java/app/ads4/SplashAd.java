/*
 * loadSplash prepares a splash ad with a listener, and showSplash displays it with a non-null one.
 * The listener's callbacks are all marked for the main thread. They report the close and the show
 * with the base ad id, a click, a skip, and an error code with its message.
 */
package app.ads4;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

/**
 * 开屏广告接口。
 * 创建方式：AdManager2.getAdFactory().createSplash(config, activity)
 */
public interface SplashAd {

    /**
     * 开屏视频广告加载回调
     */
    interface SplashAdListener {

        @MainThread
        void onAdClose(String baseAdId);

        /**
         * 广告展示
         */
        @MainThread
        void onAdShow(String baseAdId);

        /**
         * 广告被点击
         */
        @MainThread
        void onAdClicked();

        /**
         * 广告跳过
         */
        @MainThread
        void onSkip();

        /**
         * 广告错误
         */
        @MainThread
        void onError(int code, String message);
    }

    /**
     * 加载开屏广告
     */
    void loadSplash(SplashAdListener listener, boolean isExpress);

    /**
     * 显示开屏广告
     *
     * @param listener 广告监听器
     */
    void showSplash(@NonNull SplashAdListener listener);
}
