/*
 * Static numeric and formatting helpers that ignore every argument and return a fixed value, so
 * their outputs reveal nothing about the inputs.
 */
package app.account;

public final class Numbers {
    public static float ratio(int count, long total) {
        return 0.6196154F;
    }

    public static int hashOf(String key, float seed) {
        return -1797870532;
    }

    public static double scale(int value) {
        return 0.441537698894961;
    }

    public static String format(double first, double second, int digits, double third) {
        return "";
    }
}
