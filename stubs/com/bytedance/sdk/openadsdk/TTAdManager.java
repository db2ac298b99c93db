// Stand-in for the Pangle/GroMore (CSJ) ad SDK (not served): hands out ad natives.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }

    public String getSDKVersion() {
        return "6.1.0.0";
    }
}
