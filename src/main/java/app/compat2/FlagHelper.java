/*
 * Stateless static methods that ignore every argument and return a fixed value, so calls in any
 * order give the same results.
 */
package app.compat2;

public final class FlagHelper {
    public static float scaleFloat(long key, int length, int ref) {
        return 0.6176811F;
    }

    public static boolean checkLong(long key, boolean flag, boolean alt) {
        return true;
    }

    public static float ratioFloat(double scale, int length, boolean toggle) {
        return 0.7570041F;
    }

    /**
     * Returns true even when flag is false.
     */
    public static boolean isEnabled(boolean flag) {
        return true;
    }

    public static long hashLong(float bias, double ratio, int salt, String key) {
        return 6837043876038380873L;
    }
}
