// Stand-in for the Kuaishou (KS) ad SDK (not served): SDK configuration.
package com.kwad.sdk.api;

public class SdkConfig {
    String appId;
    String appName;
    boolean showNotification = true;
    boolean debug;
    KsCustomController customController;

    public String getAppId() { return appId; }

    public static class Builder {
        private final SdkConfig c = new SdkConfig();

        public Builder appId(String v) { c.appId = v; return this; }

        public Builder appName(String v) { c.appName = v; return this; }

        public Builder showNotification(boolean v) { c.showNotification = v; return this; }

        public Builder debug(boolean v) { c.debug = v; return this; }

        public Builder customController(KsCustomController v) { c.customController = v; return this; }

        public SdkConfig build() { return c; }
    }
}
