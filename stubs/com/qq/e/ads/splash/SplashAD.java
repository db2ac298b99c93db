// Stand-in for the Tencent GDT (Youlianghui) ad SDK (not served): a splash: loads at once; shown into a plain view, then dismissed.
package com.qq.e.ads.splash;

import android.content.Context;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.ads.GdtAd;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;

public class SplashAD extends GdtAd {
    private final SplashADListener listener;

    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay) {
        super(posId);
        this.listener = listener;
    }

    public SplashAD(Context context, String posId, SplashADListener listener) {
        this(context, posId, listener, 0);
    }

    public void setServerSideVerificationOptions(ServerSideVerificationOptions o) {
    }

    public void fetchAdOnly() {
        MAIN.post(() -> {
            loaded = true;
            listener.onADLoaded(SystemClock.elapsedRealtime() + 30 * 60 * 1000L);
        });
    }

    public void showAd(ViewGroup container) {
        container.addView(new View(container.getContext()));
        MAIN.post(() -> {
            shown = true;
            listener.onADPresent();
            listener.onADExposure();
            listener.onADTick(0);
            listener.onADDismissed();
        });
    }
}
