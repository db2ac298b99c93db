// Stand-in for the ByteDance Hume channel SDK (not served): no channel is written into this APK.
package com.bytedance.hume.readapk;

import android.content.Context;

public class HumeSDK {
    public static String getChannel(Context context) {
        return null;
    }
}
