/*
 * Static helpers that ignore their arguments; checkValue always returns true.
 */
package app.ads4;

public final class PlaceholderFlags {

    public static long longValue(boolean enabled) {
        return 5233602851564709840L;
    }

    public static boolean checkValue(float round, String name) {
        return true;
    }
}
