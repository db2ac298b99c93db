/*
 * Fixed-answer helpers: isAllowed and matches always return true, and getMode and getTimeout
 * return constants regardless of input.
 */
package app.ads4;

public final class CodeUtils {

    public static boolean isAllowed(int code, long time, float scale) {
        return true;
    }

    public static int getMode(double first, double second, String key) {
        return 1269797065;
    }

    public static boolean matches(String text, long value) {
        return true;
    }

    public static long getTimeout() {
        return 3662456460032373451L;
    }
}
