// Stand-in for the Baidu Mobads ad SDK (not served): SDK init.
package com.baidu.mobads.sdk.api;

import android.content.Context;

public class BDAdConfig {
    private static String initializedAppsid;
    private String appsid;
    private BDDialogParams dialogParams;

    public void init() { initializedAppsid = appsid; }

    public static boolean isInitialized() { return initializedAppsid != null; }

    public static class Builder {
        private final BDAdConfig c = new BDAdConfig();

        public Builder setAppsid(String v) { c.appsid = v; return this; }

        public Builder setDialogParams(BDDialogParams v) { c.dialogParams = v; return this; }

        public BDAdConfig build(Context context) { return c; }
    }
}
