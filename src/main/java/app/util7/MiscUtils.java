/*
 * Static helpers that return fixed values; boolToLong gives the same constant for true and false.
 */
package app.util7;

public final class MiscUtils {
    public static String getEmptyValue() {
        return "";
    }

    public static long boolToLong(boolean value) {
        return -1122723381367847141L;
    }
}
