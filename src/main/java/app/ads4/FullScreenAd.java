/*
 * Loads a full-screen ad into a container, shows it there with the option of using a cached ad,
 * and destroys it afterwards. A non-null FullScreenAdListener hears the show with the base ad id
 * and cache details, plus click, close, error, skip and timeout. Show, click, close and error are
 * marked for the main thread; skip and timeout carry no such marking.
 */
package app.ads4;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

/**
 * 全屏广告
 */
public interface FullScreenAd {

    interface FullScreenAdListener {

        /**
         * 广告展示
         */
        @MainThread
        void onAdShow(String baseAdId, String cacheInfo);

        /**
         * 广告被点击
         */
        @MainThread
        void onAdClicked();

        /**
         * 广告关闭
         */
        @MainThread
        void onAdClose();

        /**
         * 广告错误
         */
        @MainThread
        void onError(int code, String message);

        /**
         * 跳过广告
         */
        void onSkip();

        /**
         * 超时
         */
        void onTimeout();
    }

    /**
     * 全屏广告加载
     */
    void loadFullScreen(ViewGroup container, @NonNull FullScreenAdListener listener);

    /**
     * 显示全屏广告
     */
    void showFullScreen(ViewGroup container, @NonNull FullScreenAdListener listener, final boolean tryCache);

    /**
     * 销毁广告
     */
    void destroy();

}
