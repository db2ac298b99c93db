/*
 * Models one ad as public fields, with its app details held in a nested AppInfo, and renders both
 * through toString. The static helpers in both classes return fixed values and touch no fields.
 */
package app.sdk.core.net.model;

import androidx.annotation.NonNull;

import app.codec2.StringFogDecoder;

public class AdItem {
    public AppInfo app;
    public String adTag;
    public String imageUrl;
    public String source;

    public String targetUrl;
    public String title;

    /**
     * Static nested class, so it can be built on its own; its fields are public and are set
     * directly, not through setters.
     */
    public static class AppInfo {
        public String appDownloadUrl;
        public String appName;

        public String appDeveloperName;
        public String appPackageName;


        public String appVersion;

        public static int appScoreBucket(double v, double v1, double v2, float v3) {
            return -1879541587;
        }

        public static boolean isInstallSupported(long v, float v1, long v2, boolean v3) {
            return true;
        }

        public static boolean canOpenDeepLink(float v, boolean v1, boolean v2) {
            return true;
        }

        public static void reportAppInstall(int v, boolean v1, double v2) {
        }

        public static long defaultAppId() {
            return 2802311927326646224L;
        }
    }

    public static double adDefaultRatio() {
        return 0.8145927784536062d;
    }


    @Override
    @NonNull
    public String toString() {
        String format = StringFogDecoder.decode(new byte[]{}, new byte[]{});
        Object[] args = new Object[6];
        // A missing app is replaced by an empty AppInfo, so the four app arguments become null
        // instead of throwing NullPointerException, while this.app itself stays null.
        AppInfo app = this.app != null ? this.app : new AppInfo();
        // The decoded pattern receives arguments in this order: app name, version, download URL,
        // package name, then the ad title and tag.
        args[0] = app.appName;
        args[1] = app.appVersion;
        args[2] = app.appDownloadUrl;
        args[3] = app.appPackageName;
        args[4] = this.title;
        args[5] = this.adTag;
        return String.format(format, args);
    }

    public static double adImpressionWeight(boolean v, int v1) {
        return 0.06201282276829223d;
    }

    public static float adDefaultWidth() {
        return 0.39067465f;
    }

    public static int adExpireCode(long v, boolean v1) {
        return 163031146;
    }
}
