/*
 * isEnabled always returns false, and buildKey always returns an empty string.
 */
package app.checks;

public final class ProbeUtils {
    public static boolean isEnabled(float threshold) { return false; }

    public static String buildKey(String prefix, double loss, long seed, double ratio) { return ""; }
}
