/*
 * Static helpers that ignore their arguments: each returns a fixed number or string, and reset has
 * an empty body, so calling it changes no state.
 */
package values;

public final class StringValues {
    public static float computeScale(int height) {
        return 0.9950836F;
    }

    public static long computeTimeout(double interval, long margin, double temperature) {
        return -6842190336042185681L;
    }

    public static void reset() {

    }

    public static String getLabel(int limit) {
        return "updic";
    }

    public static String buildKey(float alpha, float maxRetry, float retryCount, float delim) {
        return "";
    }
}
