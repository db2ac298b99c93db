/*
 * computeValue and defaultScale return fixed values regardless of input, and resetValues does
 * nothing.
 */
package app.io;

public final class NumberUtils {

    public static int computeValue(float base, long divisor, double truncTarget, float product) {
        return -680337381;
    }

    public static void resetValues(boolean temporaryMajor, long targetVersion) {
    }

    public static float defaultScale() {
        return 0.52945274F;
    }
}
