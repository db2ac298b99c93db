// Stand-in for the Pangle/GroMore (CSJ) ad SDK (not served): base of a custom ADN's init loader.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;

import java.util.Map;

public abstract class MediationCustomInitLoader {
    private volatile boolean initSuccess;
    private Runnable onInit;

    public abstract void initializeADN(Context context, MediationCustomInitConfig config, Map<String, Object> localExtra);

    public abstract String getNetworkSdkVersion();

    public String getAdapterVersion() {
        return "1.0.0";
    }

    public final void callInitSuccess() {
        initSuccess = true;
        Runnable r = onInit;
        onInit = null;
        if (r != null) r.run();
    }

    public final boolean isInitSuccess() {
        return initSuccess;
    }

    public void setOnInit(Runnable r) {
        if (initSuccess) r.run(); else onInit = r;
    }
}
