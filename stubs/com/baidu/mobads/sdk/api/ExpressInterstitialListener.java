// Stand-in for the Baidu Mobads ad SDK (not served): interstitial events.
package com.baidu.mobads.sdk.api;

public interface ExpressInterstitialListener {
    void onADLoaded();

    void onAdFailed(int code, String msg);

    void onADExposureFailed();

    void onAdClick();

    void onAdClose();

    void onADExposed();

    void onAdCacheFailed();

    void onAdCacheSuccess();

    void onLpClosed();

    void onNoAd(int code, String msg);

    void onVideoDownloadSuccess();

    void onVideoDownloadFailed();
}
