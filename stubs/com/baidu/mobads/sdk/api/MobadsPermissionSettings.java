// Stand-in for the Baidu Mobads ad SDK (not served): privacy switches.
package com.baidu.mobads.sdk.api;

public class MobadsPermissionSettings {
    private static boolean readDeviceID = true;
    private static boolean location = true;
    private static boolean storage = true;
    private static boolean appList = true;

    public static void setPermissionReadDeviceID(boolean v) { readDeviceID = v; }

    public static void setPermissionLocation(boolean v) { location = v; }

    public static void setPermissionStorage(boolean v) { storage = v; }

    public static void setPermissionAppList(boolean v) { appList = v; }
}
