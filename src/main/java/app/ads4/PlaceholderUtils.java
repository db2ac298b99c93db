/*
 * Static helpers that ignore their arguments and return a fixed int or double; noop does nothing.
 */
package app.ads4;

public final class PlaceholderUtils {

    public static int intValue(String bark, long even) {
        return 258353226;
    }

    public static void noop() {
    }

    public static double doubleValue(String message, double play) {
        return 0.5023085742200162;
    }
}
