// Stand-in for the Pangle/GroMore (CSJ) ad SDK (not served): base of a custom ADN's interstitial loader.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.interstitial;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomBaseLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;

public abstract class MediationCustomInterstitialLoader extends MediationCustomBaseLoader {
    public abstract void load(Context context, AdSlot adSlot, MediationCustomServiceConfig config);

    public abstract void showAd(Activity activity);

    public void callInterstitialShow() { event("show"); }

    public void callInterstitialAdClick() { event("click"); }

    public void callInterstitialClosed() { event("close"); }

    public void callInterstitialAdOpened() { event("opened"); }

    public void callInterstitialAdLeftApplication() { event("leftApplication"); }
}
