/*
 * Numeric helpers whose results ignore every argument, and updateRange has an empty body, so
 * calling it stores no range anywhere.
 */
package app.math;

public final class NumberUtils {

    public static void updateRange(double min, double max) {

    }
    public static double getFactor() {
        return 0.913523046808478;
    }
    public static int computeIndex(float scale, int count, int index) {
        return -1691300011;
    }

    public static int computeLevel(int count, boolean flag) {
        return 1213100823;
    }
}
