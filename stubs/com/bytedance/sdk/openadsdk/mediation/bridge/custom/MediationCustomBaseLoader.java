// Stand-in for the Pangle/GroMore (CSJ) ad SDK (not served): common part of the custom ADN loaders the mediation layer creates by class name.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;

import java.util.Map;

public abstract class MediationCustomBaseLoader {
    private MediationCustomLoaderCallback callback;
    private MediationCustomServiceConfig serviceConfig;

    public void attach(MediationCustomServiceConfig config, MediationCustomLoaderCallback cb) {
        serviceConfig = config;
        callback = cb;
    }

    public int getBiddingType() {
        return serviceConfig != null ? serviceConfig.getBiddingType() : 0;
    }

    public void callLoadSuccess() {
        if (callback != null) callback.onLoadSuccess(-1, null);
    }

    public void callLoadSuccess(double price) {
        if (callback != null) callback.onLoadSuccess(price, null);
    }

    protected void callLoadSuccessWith(double price, java.util.List<?> ads) {
        if (callback != null) callback.onLoadSuccess(price, ads);
    }

    public void callLoadFail(int code, String msg) {
        if (callback != null) callback.onLoadFail(code, msg);
    }

    public void callAdVideoCache() {
        event("videoCache");
    }

    protected void event(String name, Object... args) {
        if (callback != null) callback.onEvent(name, args);
    }

    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> extra) {
    }

    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        return MediationConstant.AdIsReadyStatus.AD_IS_READY;
    }

    public void onDestroy() {
    }

    public void onPause() {
    }

    public void onResume() {
    }
}
