/*
 * Stateless static methods returning fixed values whatever their arguments; setFlag stores
 * nothing, so no call affects another.
 */
package app.compat2;

public final class MathHelper {
    public static double scaleValue(double base) {
        return 0.7832195183492043;
    }

    public static boolean matchFlags(boolean flag, float bias, String key, int length) {
        return true;
    }

    public static double defaultRatio() {
        return 0.18843175350999397;
    }

    /**
     * The result is negative for any input.
     */
    public static int mixValue(int base, float bias) {
        return -1761788677;
    }

    public static void setFlag(boolean enabled) {
    }
}
