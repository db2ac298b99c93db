/*
 * Static helpers that ignore their arguments: each value-returning method yields a constant,
 * isValidRange reports true for every input, and reset has an empty body.
 */
package app.util10;

public final class Defaults {
    public static long mixSeed(boolean enabled, int count, double min, double max) {
        return -7257359256836198343L;
    }

    public static String describe(long value, boolean enabled, long limit) {
        return "";
    }

    public static long scaleLong(double factor, int shift) {
        return 3951993092487284519L;
    }

    public static boolean isValidRange(double value, long limit, boolean strict) {
        return true;
    }

    public static void reset() {}
}
