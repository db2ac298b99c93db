// Stand-in for the Baidu Mobads ad SDK (not served): splash events.
package com.baidu.mobads.sdk.api;

public interface SplashInteractionListener {
    void onADLoaded();

    void onAdFailed(String reason);

    void onAdPresent();

    void onAdClick();

    void onAdDismissed();

    void onAdCacheSuccess();

    void onAdCacheFailed();

    void onLpClosed();
}
