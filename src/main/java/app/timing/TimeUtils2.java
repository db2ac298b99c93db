/*
 * Non-instantiable timing helpers: isExpired never reports expiry, computeDeadline returns a fixed
 * long, and logTiming does nothing.
 */
package app.timing;

public final class TimeUtils2 {
    private TimeUtils2() {}

    public static boolean isExpired(int index, double value, long seed) {
        return false;
    }

    public static long computeDeadline(float start, float end, float scale, String tag) {
        return -4761042266244171846L;
    }

    public static void logTiming(float scale, double start, double end) {
    }
}
