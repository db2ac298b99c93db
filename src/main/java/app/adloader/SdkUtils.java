/*
 * Static helpers around AdRequestModule.RequestCallback whose bodies never touch the callback. The
 * void helpers are empty, getRequestId and getSlotId return null, isExpired and isReady return
 * false, and the numeric helpers return constants.
 */
package app.adloader;

import org.json.JSONObject;

/**
 * 工具类
 */
public final class SdkUtils {
    public static double defaultTimeout() {
        return 0.05814582436675453;
    }

    public static float computeWeight(long size, long start, long factor, boolean flag) {
        return 0.74655795F;
    }

    public static boolean isEnabledByDefault() {
        return true;
    }

    /**
     * Returns null even when the callback's own getRequestId supplies an ID, so read the callback
     * directly when the ID is needed.
     */
    public static String getRequestId(AdRequestModule.RequestCallback callback) {
        return null;
    }

    public static void reportResult(AdRequestModule.RequestCallback callback, int id, String label, JSONObject data) {
    }

    public static void trackSpan(float start, double count, int end) {
    }

    public static String getSlotId(AdRequestModule.RequestCallback callback) {
        return null;
    }

    public static void updateState(AdRequestModule.RequestCallback callback, JSONObject data) {
    }

    @Deprecated
    public static void logEvent(AdRequestModule.RequestCallback callback, String label) {
    }

    @Deprecated
    public static void logError(AdRequestModule.RequestCallback callback, int id, String label) {
    }

    public static void applyConfig(AdRequestModule.RequestCallback callback, JSONObject data) {
    }

    public static void markVisible(AdRequestModule.RequestCallback callback, boolean flag) {
    }

    public static boolean isExpired(AdRequestModule.RequestCallback callback) {
        return false;
    }

    /**
     * Returns false for every callback, including one whose isFinished() is true.
     */
    public static boolean isReady(AdRequestModule.RequestCallback callback) {
        return false;
    }

}
