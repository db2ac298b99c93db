/*
 * Stateless static methods that ignore their arguments; each returns one fixed value, and
 * resetValue has no effect.
 */
package app.compat2;

public final class TextHelper {
    public static long readLong(int base, String suffix) {
        return -7531908061149575614L;
    }

    public static String formatText(float bias, String suffix, double scale, String label) {
        // Always returns the empty string, whatever label or suffix is given.
        return "";
    }

    public static boolean checkText(double base, float bias, String suffix, int length) {
        return true;
    }

    public static void resetValue(float bias) {
    }

    public static double computeRatio(long base, boolean flag, long key, double scale) {
        return 0.3632783013402471;
    }
}
