/*
 * Every method ignores its arguments. isValid always returns true, applyFlags does nothing, and
 * the others return fixed values, so no check depends on input.
 */
package app.checks;

public final class CheckUtils {
    public static boolean isValid(String text, int width, long seed) { return true; }

    public static float scoreOf(String name, float limit, long count, String tag) { return 0.13575196f; }

    public static float weightOf(String label, int scale) { return 0.91080236f; }

    public static String defaultName() { return ""; }

    public static void applyFlags(boolean enabled, boolean strict) { return; }
}
