/*
 * Static helpers that return fixed int, float and string constants and ignore every argument, so
 * callers always get the same values.
 */
package app.ads4;

public final class PlaceholderText {

    public static int intValue(long rain) {
        return -745381502;
    }

    public static String textValueC(String coin, boolean weight) {
        return "advjxe";
    }

    public static float floatValue(String salt) {
        return 0.28947067f;
    }

    public static String textValueA(int dream, int salt) {
        return "fdv";
    }
}
