/*
 * Static helpers that each return a fixed value and ignore any arguments, so interpolation,
 * timestamps, durations and retry counts are the same on every call.
 */
package app.model3;

public final class TimeUtils2 {
    public static double interpolate(double from, double to, boolean clamp) {
        return 0.3775335560932228;
    }

    public static long getTimestamp() {
        return -4290945439796717035L;
    }

    public static boolean isAvailable() {
        return true;
    }

    public static long computeDuration(int base, boolean isLong, float multiplier) {
        return 6977900395286578474L;
    }

    public static int getRetryCount() {
        return 978276573;
    }
}
