/*
 * isReady always answers false, getCount returns a constant, and getLabel always returns the empty
 * string.
 */
package app.ads4;

public final class ConfigUtils {

    public static boolean isReady(double ratio, String key, int count, boolean enabled) {
        return false;
    }

    public static int getCount() {
        return 449618810;
    }

    public static String getLabel(int index, double ratio, float scale) {
        return "";
    }
}
