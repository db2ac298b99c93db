// Stand-in for the Kuaishou (KS) ad SDK (not served): a splash: a plain view that reports shown, then ended.
package com.kwad.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class KsSplashScreenAd {
    public interface SplashScreenAdInteractionListener {
        void onAdClicked();

        void onAdShowStart();

        void onAdShowEnd();

        void onAdShowError(int code, String msg);

        void onSkippedAd();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();

        void onDownloadTipsDialogCancel();
    }

    public int getECPM() { return 0; }

    public View getView(Context context, SplashScreenAdInteractionListener listener) {
        View view = new View(context);
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onAdShowStart();
            listener.onAdShowEnd();
        });
        return view;
    }
}
