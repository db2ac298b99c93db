// Stand-in for the Noah ad SDK (com.elravo, not served): SDK entry.
package com.elravo.api;

import android.app.Application;

public class NoahSdk {
    private static NoahSdkConfig config;

    public static void init(Application application, NoahSdkConfig sdkConfig, GlobalConfig globalConfig) {
        config = sdkConfig;
    }

    public static boolean isInitialized() { return config != null; }

    public static String getSdkVersionName() { return "3.6.1"; }
}
