/*
 * Both helpers ignore their arguments and return fixed values.
 */
package app.util8;

public final class RangeHelper {
    public static float getMinimum(boolean flag, double value) { return 0.19189936F; }
    public static long getSeed(float factor, float otherFactor, long amount) { return -5922944736678152502L; }
}
