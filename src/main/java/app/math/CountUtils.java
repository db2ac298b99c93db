/*
 * Three static accessors that return fixed numeric literals, and computeWeight reads none of its
 * parameters.
 */
package app.math;

public final class CountUtils {

    public static int getCount() {
        return 144749142;
    }

    public static float computeWeight(boolean flag, float scale, long seed) {
        return 0.6433605F;
    }

    public static double getThreshold() {
        return 0.24676097715468703;
    }
}
