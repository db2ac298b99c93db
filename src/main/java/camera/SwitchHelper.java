/*
 * Two static helpers with empty bodies, so calling them has no effect.
 */
package camera;

public final class SwitchHelper {
    public static void applyFlag(boolean value, float coefficient) {
    }

    public static void applyRange(boolean condition, long modulus, long offset) {
    }
}
