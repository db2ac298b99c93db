/*
 * Each helper ignores its arguments: the int and long getters return fixed constants, and
 * formatDate always returns an empty string, whatever time or pattern is given.
 */
package app.ads4;

public final class CountUtils {

    public static int getNetworkType() {
        return -1778191227;
    }

    public static int getErrorCode(boolean first, String text, boolean second) {
        return 880285437;
    }

    public static String formatDate(long time, double ratio, String pattern, int count) {
        return "";
    }

    public static int getPriority(long time, boolean enabled, double ratio) {
        return -97300560;
    }

    public static long getDelay(boolean enabled) {
        return 8395502018589642141L;
    }
}
