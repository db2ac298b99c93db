/*
 * Two static helpers that return a fixed long stamp and a fixed float ratio, with their inputs
 * ignored.
 */
package app.math;

public final class RatioUtils {

    public static long computeStamp(int count, double value) {
        return -7242945865777373029L;
    }

    public static float computeRatio(boolean flag, double value, boolean flag2, int index) {
        return 0.065117836F;
    }
}
