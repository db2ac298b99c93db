// Stand-in for the Baidu Mobads ad SDK (not served): version.
package com.baidu.mobads.sdk.api;

public class AdSettings {
    public static String getSDKVersion() { return "9.3.2"; }
}
