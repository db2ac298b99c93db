/*
 * Holds two static methods that ignore their arguments and each return one fixed constant.
 */
package app.util11;

public final class ConstUtils {

    public static long stubLong(double factor, int rounds, double slope, boolean invert) {
        return -2377282103467286923L;
    }

    public static double stubDouble(boolean flag, int cycles, double factor, boolean alt) {
        return 0.39881156309039767d;
    }
}
