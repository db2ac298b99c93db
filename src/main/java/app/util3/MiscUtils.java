/*
 * Stub helpers that return fixed results and ignore their arguments: intText, longText and
 * emptyText give an empty string, boolScore gives a constant float, and accept always gives true.
 */
package app.util3;

public final class MiscUtils {

    public static String intText(int value) {
        return "";
    }

    public static String longText(long value) {
        return "";
    }

    public static float boolScore(boolean flag, double score) {
        return 0.06038308f;
    }

    public static boolean accept(double first, double second, boolean flag, int count) {
        return true;
    }

    public static String emptyText() {
        return "";
    }
}
