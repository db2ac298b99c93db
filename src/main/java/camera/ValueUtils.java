/*
 * One static helper that returns the same fixed float regardless of its four arguments.
 */
package camera;

public final class ValueUtils {
    public static float computeValue(boolean condition, int count, long modulus, double factor) {
        return 0.008457959F;
    }
}
