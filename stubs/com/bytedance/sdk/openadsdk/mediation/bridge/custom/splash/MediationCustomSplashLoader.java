// Stand-in for the Pangle/GroMore (CSJ) ad SDK (not served): base of a custom ADN's splash loader.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.splash;

import android.content.Context;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomBaseLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;

public abstract class MediationCustomSplashLoader extends MediationCustomBaseLoader {
    public abstract void load(Context context, AdSlot adSlot, MediationCustomServiceConfig config);

    public abstract void showAd(ViewGroup container);

    public void callSplashAdShow() { event("show"); }

    public void callSplashAdClicked() { event("click"); }

    public void callSplashAdDismiss() { event("close"); }

    public void callSplashAdSkip() { event("skip"); }
}
