// Stand-in for the Pangle/GroMore (CSJ) ad SDK (not served): what a custom ADN is initialised with.
package com.bytedance.sdk.openadsdk.mediation.custom;

public class MediationCustomInitConfig {
    private final String adnName;
    private final String appId;
    private final String appKey;

    public MediationCustomInitConfig(String adnName, String appId, String appKey) {
        this.adnName = adnName;
        this.appId = appId;
        this.appKey = appKey;
    }

    public String getADNName() { return adnName; }

    public String getAppId() { return appId; }

    public String getAppKey() { return appKey; }
}
