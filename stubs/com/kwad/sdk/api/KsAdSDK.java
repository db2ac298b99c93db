// Stand-in for the Kuaishou (KS) ad SDK (not served): SDK entry.
package com.kwad.sdk.api;

import android.content.Context;

public class KsAdSDK {
    private static SdkConfig config;
    private static Context context;
    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager();

    public static boolean init(Context ctx, SdkConfig cfg) {
        context = ctx;
        config = cfg;
        return true;
    }

    static Context getContext() {
        return context;
    }

    public static KsLoadManager getLoadManager() {
        return config != null ? LOAD_MANAGER : null;
    }

    public static String getSDKVersion() {
        return "3.3.55";
    }
}
