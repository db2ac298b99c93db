// Stand-in for the Pangle/GroMore (CSJ) ad SDK (not served): a splash ad; shown into a container as a plain view, it reports shown, then closed.
package com.bytedance.sdk.openadsdk;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager;

public interface CSJSplashAd {
    interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        /** closeType 1: skipped, 2: its time is over. */
        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    MediationSplashManager getMediationManager();

    View getSplashView();

    void showSplashView(ViewGroup container);

    void setSplashAdListener(SplashAdListener listener);
}
