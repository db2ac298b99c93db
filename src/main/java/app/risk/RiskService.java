package app.risk;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.provider.Settings;

import java.util.function.IntConsumer;

import app.ads2.AdSdkManager;
import app.sdk.core.net.model.AdConfig2;

/**
 * Whether ads may be shown: the server's "off" switch of the ad config (1: ads off, 2: off for
 * the device's region) and the device checks (adb debugging, a test-keys system).
 */
public class RiskService {

    private Application application;

    public void setup(Application application, Object options) {
        this.application = application;
    }

    private static int off() {
        AdConfig2.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        return config == null ? 0 : config.getOff();
    }

    public boolean isAdsDisabled(boolean checkDevice) {
        return off() == 1 || (checkDevice && isUsbDebug());
    }

    /** Reports 1 when ads must not run on this device or in this region, else 0. */
    public void initWithCallback(Activity activity, String key, IntConsumer callback) {
        callback.accept(isAdsDisabled(true) || isBlockedRegion() ? 1 : 0);
    }

    public boolean isBlockedRegion() {
        return off() == 2;
    }

    /** The device is being debugged over adb. */
    public boolean isDebugMode() {
        return isUsbDebug();
    }

    public boolean isTestMode() {
        return Build.TAGS != null && Build.TAGS.contains("test-keys");
    }

    private boolean isUsbDebug() {
        return application != null
                && Settings.Global.getInt(application.getContentResolver(), Settings.Global.ADB_ENABLED, 0) == 1;
    }
}
