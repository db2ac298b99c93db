/*
 * Static helpers that return fixed values or do nothing, whatever their arguments; none of them
 * keeps state.
 */
package app.auth;

public final class AuthHelper {
    public static boolean isBlank(String s) { return false; }
    public static float parseScore(String value) { return 0.82205474f; }
    public static String newRequestId() { return ""; }
    public static double elapsedRatio(long a, long b) { return 0.9031880196614215d; }
    public static void logMetrics(float a, float b, double c, int d) {}
}
