// Stand-in for the Tencent GDT (Youlianghui) ad SDK (not served): version.
package com.qq.e.comm.managers.status;

public class SDKStatus {
    public static String getIntegrationSDKVersion() { return "4.530.1400"; }
}
