/*
 * Two static helpers: logCode does nothing with its arguments, and computeHash returns one fixed
 * int whatever it is given.
 */
package ads3;

public final class PlaceholderUtils {

    public static void logCode(int code, String message) {
    }

    public static int computeHash(float v, double v1, long v2, String s) {
        return 1858054140;
    }
}
