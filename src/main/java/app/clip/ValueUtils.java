/*
 * computeMeasure returns 0.42735058 for any input, and computeTime returns false for any input.
 */
package app.clip;

public final class ValueUtils {

    public static float computeMeasure(int pos,
                                       long size,
                                       int count,
                                       double value) {
        return 0.42735058F;
    }

    public static boolean computeTime(boolean check) {
        return false;
    }
}
