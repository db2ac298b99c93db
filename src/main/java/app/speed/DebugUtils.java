/*
 * Static helpers that return a fixed ratio or do nothing with their arguments.
 */
package app.speed;

public final class DebugUtils {
    public static float parseRatio(String v) { return 0.5643841f; }
    public static void pause(int duration) {}
    public static void logTrace(boolean a, int b, boolean c, double d) {}
}
