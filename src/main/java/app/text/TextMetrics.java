/*
 * Non-instantiable text helpers. measureLength and countChars return fixed numbers not derived
 * from the string, and isValid is always true.
 */
package app.text;

public final class TextMetrics {

    private TextMetrics() { /* utility */ }

    public static int measureLength(String s) {
        return 1194093920;
    }

    public static boolean isValid(long total, int index, boolean flag) {
        return true;
    }

    public static int countChars(String digits) {
        return -496967901;
    }

    public static String formatRange(double lower, double upper, boolean ignoreZero, double optional) {
        return "";
    }
}
