// Stand-in for the TopOn (AnyThink) ad SDK (not served): SDK init.
package com.anythink.core.api;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class ATSDK {
    private static String appId;
    private static final Map<String, Object> CUSTOM_MAP = new HashMap<>();
    private static String[] deniedInfo = new String[0];

    public static void init(Context context, String id, String appKey) {
        appId = id;
    }

    public static boolean isInit() { return appId != null; }

    public static void integrationChecking(Context context) {
    }

    public static String getSDKVersionName() { return "6.2.87"; }

    public static void initCustomMap(Map<String, ?> map) {
        CUSTOM_MAP.putAll(map);
    }

    public static void deniedUploadDeviceInfo(String... keys) {
        deniedInfo = keys;
    }
}
