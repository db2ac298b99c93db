/*
 * Contract for a banner loaded into a ViewGroup, reporting show, click, close, render and error
 * events through listener callbacks annotated for the main thread.
 */
package app.ads4;

import android.view.ViewGroup;

import androidx.annotation.MainThread;

public interface BannerAdView {

    void loadBanner(ViewGroup container, BannerAdListener listener);

    void destroy();

    interface BannerAdListener {
        @MainThread void onAdShow();
        @MainThread void onAdClicked();
        @MainThread void onAdClose();
        @MainThread void onRenderSuccess();
        @MainThread void onError(int code, String msg);
    }
}
