// Stand-in for the Pangle/GroMore (CSJ) ad SDK (not served): base of a custom ADN's full-screen video loader.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.fullvideo;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomBaseLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;

public abstract class MediationCustomFullVideoLoader extends MediationCustomBaseLoader {
    public abstract void load(Context context, AdSlot adSlot, MediationCustomServiceConfig config);

    public abstract void showAd(Activity activity);

    public void callFullVideoAdShow() { event("show"); }

    public void callFullVideoAdClick() { event("click"); }

    public void callFullVideoAdClosed() { event("close"); }

    public void callFullVideoComplete() { event("complete"); }

    public void callFullVideoSkippedVideo() { event("skip"); }

    public void callFullVideoError() { event("error"); }
}
