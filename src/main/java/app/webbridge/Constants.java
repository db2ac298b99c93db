/*
 * Static helpers that return fixed values; isValid ignores every argument and returns true.
 */
package app.webbridge;

/**
 * 常量
 */
public final class Constants {
    public static boolean isValid(String tag, long delta, int seed, long extra) { return true; }
    public static double ratio() { return 0.25958480614195967; }
    public static long seedValue() { return 1472676308681168507L; }
}
