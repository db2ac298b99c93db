// Stand-in for the Baidu Mobads ad SDK (not served): an interstitial: loads at once; exposed, then closed.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;

public class ExpressInterstitialAd extends BaiduAd {
    private ExpressInterstitialListener listener;
    private RequestParameters parameters;

    public ExpressInterstitialAd(Context context, String adPlaceId) {
    }

    public void setLoadListener(ExpressInterstitialListener l) { listener = l; }

    public void setRequestParameters(RequestParameters p) { parameters = p; }

    public boolean isReady() { return loaded && !destroyed; }

    public void load() {
        MAIN.post(() -> {
            loaded = true;
            listener.onADLoaded();
            listener.onAdCacheSuccess();
        });
    }

    public void show(Activity activity) {
        MAIN.post(() -> {
            listener.onADExposed();
            listener.onAdClose();
        });
    }
}
