/*
 * Loads a banner ad into a container, shows it there and dismisses it; progress goes to a non-null
 * BannerAdListener whose callbacks are marked to run on the main thread.
 */
package app.ads4;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

/**
 * Banner广告
 */
public interface BannerAd {
    interface BannerAdListener {

        /**
         * 广告展示
         */
        @MainThread
        void onAdShow();

        /**
         * 广告被点击
         */
        @MainThread
        void onAdClicked();

        /**
         * 广告错误回调
         */
        @MainThread
        void onError(int code, String msg);
    }

    /**
     * 加载Banner广告
     */
    void loadBanner(ViewGroup container, @NonNull BannerAdListener listener, boolean isExpress);

    /**
     * 显示Banner广告
     */
    void showBanner(ViewGroup container, @NonNull BannerAdListener listener);

    /**
     * 关闭广告
     */
    void dismiss();
}
