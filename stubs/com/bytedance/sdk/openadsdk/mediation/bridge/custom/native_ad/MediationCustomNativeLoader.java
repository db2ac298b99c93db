// Stand-in for the Pangle/GroMore (CSJ) ad SDK (not served): base of a custom ADN's native loader.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad;

import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomBaseLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;

import java.util.List;

public abstract class MediationCustomNativeLoader extends MediationCustomBaseLoader {
    private boolean expressRender;

    public abstract void load(Context context, AdSlot adSlot, MediationCustomServiceConfig config);

    public void setExpressRender(boolean express) {
        expressRender = express;
    }

    public boolean isExpressRender() {
        return expressRender;
    }

    public boolean isNativeAd() {
        return !expressRender;
    }

    public void callLoadSuccess(List<? extends MediationCustomNativeAd> ads) {
        double price = -1;
        if (ads != null && !ads.isEmpty()) price = ads.get(0).getBiddingPrice();
        super.callLoadSuccessWith(price, ads);
    }
}
