// Stand-in for the Huawei PPS (openalliance) ad SDK (not served): the splash view: a plain view that loads at once, shows, then is dismissed.
package com.huawei.openalliance.ad.views;

import android.content.Context;
import android.widget.FrameLayout;

import com.huawei.openalliance.ad.beans.parameter.AdSlotParam;
import com.huawei.openalliance.ad.inter.listeners.AdListener;

public class PPSSplashView extends FrameLayout {
    private AdSlotParam param;
    private AdListener listener;

    public PPSSplashView(Context context) {
        super(context);
    }

    public void setAdSlotParam(AdSlotParam p) { param = p; }

    public void setAdListener(AdListener l) { listener = l; }

    public void loadAd() {
        post(() -> {
            if (listener == null) return;
            if (param == null) {
                listener.onAdFailedToLoad(-1);
                return;
            }
            listener.onAdLoaded();
            listener.onAdDismissed();
        });
    }

    public void destroyView() {
        listener = null;
        removeAllViews();
    }
}
