/*
 * Static accessors that return fixed constants; textValue ignores its three arguments, so every
 * call gives the same string, and the long accessors never change.
 */
package app.ads4;

public final class PlaceholderValues {

    public static int intValue() {
        return -2055306027;
    }

    public static long longValueA() {
        return 39413292352822363L;
    }

    public static long longValueB() {
        return 8161555855237494253L;
    }

    public static String textValue(long left, float mid, long right) {
        return "fmpkspwtts";
    }

    public static long longValueC() {
        return 4335321191886949398L;
    }
}
