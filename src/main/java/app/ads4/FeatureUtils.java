/*
 * isSupported always answers false, shouldShow always true, and release does nothing.
 */
package app.ads4;

public final class FeatureUtils {

    public static boolean isSupported(boolean first, boolean second, long time) {
        return false;
    }

    public static boolean shouldShow(int count, long time, double ratio) {
        return true;
    }

    public static void release() {
    }
}
