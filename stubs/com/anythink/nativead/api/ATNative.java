// Stand-in for the TopOn (AnyThink) ad SDK (not served): loads a native ad at once.
package com.anythink.nativead.api;

import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATBaseAd;

public class ATNative extends ATBaseAd {
    private final ATNativeNetworkListener listener;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        super(placementId);
        this.listener = listener;
    }

    public void makeAdRequest() {
        MAIN.post(() -> {
            fill();
            listener.onNativeAdLoaded();
        });
    }

    public NativeAd getNativeAd() {
        if (cached == null) return null;
        ATAdInfo info = take();
        return new NativeAd(info);
    }
}
