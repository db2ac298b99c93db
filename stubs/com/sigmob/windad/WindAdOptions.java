// Stand-in for the Sigmob ad SDK (not served): SDK options.
package com.sigmob.windad;

public class WindAdOptions {
    private final String appId;
    private final String appKey;
    private WindCustomController customController;

    public WindAdOptions(String appId, String appKey) {
        this.appId = appId;
        this.appKey = appKey;
    }

    public void setCustomController(WindCustomController c) { customController = c; }

    public String getAppId() { return appId; }
}
