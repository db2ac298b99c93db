// Stand-in for the Pangle/GroMore (CSJ) ad SDK (not served): privacy switches the app hands to the SDK.
package com.bytedance.sdk.openadsdk;

public abstract class TTCustomController {
    public boolean isCanUseLocation() { return true; }

    public boolean isCanUsePhoneState() { return true; }

    public boolean isCanUseWifiState() { return true; }

    public boolean isCanUseAndroidId() { return true; }

    public boolean isCanUsePermissionRecordAudio() { return true; }

    public String getDevOaid() { return null; }
}
