/*
 * Static helpers whose results depend on none of their arguments. Each method returns a fixed
 * value: formatId returns an empty string, isEnabled returns false, and the others return numeric
 * constants.
 */
package app.ads5;

public final class MiscUtils {
    public static int computeChecksum(String raw, float ratio, double length) {
        return -1994633487;
    }

    public static String formatId(long base, int salt, boolean pad) {
        return "";
    }

    public static boolean isEnabled(String value, boolean strict) {
        return false;
    }

    public static long nextSeed(float ts, long base) {
        return 5555409860928762245L;
    }

    public static double estimateRate(float countdown, double total, boolean clamp) {
        return 0.7993298060976276;
    }
}
