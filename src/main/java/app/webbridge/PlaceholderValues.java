/*
 * Holds static methods that each return a fixed value and ignore every argument, so each call
 * gives the same result.
 */
package app.webbridge;

public final class PlaceholderValues {
    public static boolean placeholderDisabled() {
        return false;
    }

    public static int placeholderCode(String value, String token, long nonce) {
        return 1381577338;
    }

    public static String placeholderText(long seed) {
        return "";
    }

    public static String placeholderRangeText(int start, int end, boolean includeMarker) {
        return "";
    }

    public static boolean placeholderFlag(boolean expected, boolean actual) {
        return true;
    }
}
