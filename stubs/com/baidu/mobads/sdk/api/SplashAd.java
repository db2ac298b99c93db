// Stand-in for the Baidu Mobads ad SDK (not served): a splash: loads at once; shown into a plain view, then dismissed.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class SplashAd extends BaiduAd {
    private final SplashInteractionListener listener;

    public SplashAd(Context context, String adPlaceId, RequestParameters parameters, SplashInteractionListener listener) {
        this.listener = listener;
    }

    public void load() {
        MAIN.post(() -> {
            loaded = true;
            listener.onADLoaded();
            listener.onAdCacheSuccess();
        });
    }

    public void show(ViewGroup container) {
        container.addView(new View(container.getContext()));
        MAIN.post(() -> {
            listener.onAdPresent();
            listener.onAdDismissed();
        });
    }
}
