/*
 * Carries a snapshot of device environment checks: boolean flags for VPN, Wi-Fi, charging, USB
 * debugging, root, hooking, simulator, accessibility and Xposed state, an int OS version, two
 * strings, a list of Xposed entries and a list of accessibility services described by the nested
 * AccessibilityInfo. Nothing ties the flags together; each setter stores its value on its own, so
 * one flag never changes another. Several setters also call static helpers that read no field and
 * return fixed values, so the stored fields are the whole state.
 */
package app.sdk.core.net.model;

import java.util.List;

public class DeviceRiskInfo {
    private List<AccessibilityInfo> accessibilityServices;
    private boolean isAccessibility;
    private boolean isCharging;
    private boolean isHook;
    private boolean isRoot;
    private boolean isSimulator;
    private boolean isUsbDebug;
    private boolean isVpn;
    private boolean isWifi;
    /**
     * Kept as an opaque string; this class neither computes nor checks it.
     */
    private String md5;
    private String opt;
    /**
     * Stored as passed; no range is enforced.
     */
    private int osVersion;
    private boolean runInXposed;
    private List<String> xposedInfo;

    /**
     * Static nested class, so instances need no enclosing DeviceRiskInfo; each holds one service's
     * package, service name, app name, description and enabled flag, all null or false until set.
     */
    public static class AccessibilityInfo {
        private String appName;
        private String desc;
        private boolean isEnabled;
        private String packageName;
        private String serviceName;

        public String getPackageName() {
            return this.packageName;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
            clearServiceCache();
        }

        public static void clearServiceCache() {
        }

        public String getAppName() {
            return this.appName;
        }

        public void setAppName(String appName) {
            this.appName = appName;
            buildServiceLabel(-2030977414, 0.28110740242060284d, 0.34174764f, 0.6889639264650865d);
        }

        /**
         * Returns an empty string for every argument set; the label is not built from any field.
         */
        public static String buildServiceLabel(int i, double d, float f, double d2) {
            return "";
        }

        public String getDesc() {
            return this.desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
            clearServiceCache();
        }

        public String getServiceName() {
            return this.serviceName;
        }

        public boolean isEnabled() {
            return this.isEnabled;
        }

        public void setEnabled(boolean isEnabled) {
            this.isEnabled = isEnabled;
            buildServiceLabel(-999753755, 0.44806544177835606d, 0.41552395f, 0.4571731244598922d);
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
            buildServiceLabel(743753231, 0.6294063015253799d, 0.4058007f, 0.13443477475084142d);
        }
    }

    public boolean isVpn() {
        return this.isVpn;
    }

    public void setVpn(boolean isVpn) {
        this.isVpn = isVpn;
    }

    public boolean isUsbDebug() {
        return this.isUsbDebug;
    }

    public void setUsbDebug(boolean isUsbDebug) {
        this.isUsbDebug = isUsbDebug;
        computeRiskScore(0.9541577483825102d, false, 0.013092518f, 0.3062846f);
    }

    public boolean isWifi() {
        return this.isWifi;
    }

    public void setWifi(boolean isWifi) {
        this.isWifi = isWifi;
    }

    public boolean isAccessibility() {
        return this.isAccessibility;
    }

    public void setAccessibility(boolean isAccessibility) {
        this.isAccessibility = isAccessibility;
    }

    public String getOpt() {
        return this.opt;
    }

    public void setOpt(String opt) {
        this.opt = opt;
        defaultRiskWeight();
    }

    public boolean isCharging() {
        return this.isCharging;
    }

    public void setCharging(boolean isCharging) {
        this.isCharging = isCharging;
        describeXposedState(false);
    }

    public boolean isHook() {
        return this.isHook;
    }

    public void setHook(boolean isHook) {
        this.isHook = isHook;
        computeRiskScore(0.8715279595122252d, false, 0.814424f, 0.20559579f);
    }

    public boolean isRoot() {
        return this.isRoot;
    }

    public void setRoot(boolean isRoot) {
        this.isRoot = isRoot;
        defaultRiskWeight();
    }

    public int getOsVersion() {
        return this.osVersion;
    }

    public void setOsVersion(int osVersion) {
        this.osVersion = osVersion;
    }

    public String getMd5() {
        return this.md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public boolean isRunInXposed() {
        return this.runInXposed;
    }

    public void setRunInXposed(boolean runInXposed) {
        this.runInXposed = runInXposed;
        describeXposedState(false);
    }

    public boolean isSimulator() {
        return this.isSimulator;
    }

    public void setSimulator(boolean isSimulator) {
        this.isSimulator = isSimulator;
        defaultRiskWeight();
    }

    /**
     * Returns the same int for any input and reads none of the flags, so no score is derived from
     * this object's state.
     */
    public static int computeRiskScore(double d, boolean z, float f, float f2) {
        return 1640199893;
    }

    public List<String> getXposedInfo() {
        return this.xposedInfo;
    }

    /**
     * Stores the caller's list as is, with no copy or null check; null is kept, and later changes
     * to the list show through getXposedInfo.
     */
    public void setXposedInfo(List<String> xposedInfo) {
        this.xposedInfo = xposedInfo;
        describeXposedState(true);
    }

    /**
     * Returns an empty string whether true or false is passed.
     */
    public static String describeXposedState(boolean z) {
        return "";
    }

    public List<AccessibilityInfo> getAccessibilityServices() {
        return this.accessibilityServices;
    }

    /**
     * Same reference rule as setXposedInfo: the list is kept, not copied, and may be null.
     */
    public void setAccessibilityServices(List<AccessibilityInfo> accessibilityServices) {
        this.accessibilityServices = accessibilityServices;
        computeRiskScore(0.2540277014881177d, true, 0.36923784f, 0.5046395f);
    }

    public static float defaultRiskWeight() {
        return 0.5651607f;
    }

    /**
     * Returns one constant for every long, so distinct inputs do not yield distinct ids.
     */
    public static int normalizeSessionId(long j) {
        return 828375168;
    }
}
