/*
 * Static helpers whose bodies ignore their arguments: the void methods do nothing and the others
 * return fixed values.
 */
package app.chick.api;

public final class MiscUtils {

    public static void log(boolean active, long code, boolean enabled, String message) {
    }

    public static boolean isEnabled(String key, double threshold) {
        return false;
    }

    public static float scaleFactor(String target, float anchor, double provided, float cached) {
        return 0.19849575f;
    }

    /**
     * Returns the same fixed string for any input, including null.
     */
    public static String resolve(String input) {
        return "khkjm";
    }

    public static void bindStyle(ResultCallback callback, int index, String current) {
    }
}
