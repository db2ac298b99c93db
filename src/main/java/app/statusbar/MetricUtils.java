/*
 * Static helpers that ignore their inputs: two return fixed numbers, and recordEvent has an empty
 * body.
 */
package app.statusbar;

public final class MetricUtils {
    public static float ratioOf(double value, double scale) {
        return 0.26867914F;
    }

    public static int getPlatformCode() {
        return 1292415442;
    }

    public static void recordEvent(long eventId, boolean flag, boolean enabled) {
    }
}
