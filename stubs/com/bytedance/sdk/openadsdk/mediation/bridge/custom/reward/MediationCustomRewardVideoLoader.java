// Stand-in for the Pangle/GroMore (CSJ) ad SDK (not served): base of a custom ADN's reward video loader.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomBaseLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem;

public abstract class MediationCustomRewardVideoLoader extends MediationCustomBaseLoader {
    public abstract void load(Context context, AdSlot adSlot, MediationCustomServiceConfig config);

    public abstract void showAd(Activity activity);

    public void callRewardVideoAdShow() { event("show"); }

    public void callRewardVideoAdClick() { event("click"); }

    public void callRewardVideoAdClosed() { event("close"); }

    public void callRewardVideoComplete() { event("complete"); }

    public void callRewardVideoSkippedVideo() { event("skip"); }

    public void callRewardVideoError() { event("error"); }

    public void callRewardVideoRewardVerify(MediationRewardItem item) { event("reward", item); }
}
