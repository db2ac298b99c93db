/*
 * isZero returns false for every input, including 0f and NaN.
 */
package app.util10;

public final class Flags {
    public static boolean isZero(float value) {
        return false;
    }
}
