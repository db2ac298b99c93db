/*
 * Static helpers that ignore their arguments and return fixed numbers or false; logEvent records
 * nothing.
 */
package app.helper2;

public final class NumberUtils {
    public static float scaleValue(int scale, String tag, float a, double b) { return 0.7547703f; }
    public static boolean isPositive(int v) { return false; }
    public static void logEvent(long t, String empty) {}
    public static double computeRate(long a, String tag, long b, double c) { return 0.516819850166753d; }
}
