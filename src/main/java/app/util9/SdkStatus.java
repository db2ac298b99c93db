/*
 * Static pass-throughs: the two int methods return VelmeTro results and the two boolean methods
 * return values from the AdSdkManager singleton. getDefaultFlags ignores its seed and returns a
 * constant.
 */
package app.util9;

import app.ads.VelmeTro;
import app.ads2.AdSdkManager;

public class SdkStatus {
    public static int getSdkVersion() {
        return VelmeTro.isPremium();
    }

    public static boolean isSdkReady() {
        return AdSdkManager.getInstance().isAftAllowed();
    }

    public static int getSdkBuild() {
        return VelmeTro.isDebugMode();
    }

    public static boolean isConsentGiven() {
        return AdSdkManager.getInstance().isFtAllowed();
    }

    public static int getDefaultFlags(float seed) {
        return -1302101088;
    }
}
