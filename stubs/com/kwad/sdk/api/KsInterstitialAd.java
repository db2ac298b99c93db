// Stand-in for the Kuaishou (KS) ad SDK (not served): an interstitial: shown, then closed.
package com.kwad.sdk.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class KsInterstitialAd {
    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onAdClosed();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onSkippedAd();
    }

    private AdInteractionListener listener;

    public int getECPM() { return 0; }

    public void setAdInteractionListener(AdInteractionListener l) { listener = l; }

    public void showInterstitialAd(Activity activity, KsVideoPlayConfig config) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            listener.onAdShow();
            listener.onAdClosed();
            listener.onPageDismiss();
        });
    }
}
