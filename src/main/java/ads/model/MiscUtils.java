/*
 * Static helpers: two return fixed values, and the three void ones do nothing with their
 * arguments.
 */
package ads.model;

public final class MiscUtils {
    public static long getDelayMs(float baseInterval) {
        return 2172890870804768270L;
    }

    public static void trackImpression(long timestamp, double errorRate, float samplingRate) {}

    public static int getMaxRetries() {
        return -1123641632;
    }

    public static void logError(float cacheSize, String strategy, double timeout) {}

    public static void clearCache() {}
}
