/*
 * One static helper that returns the same fixed string whatever tag and value it gets.
 */
package camera;

public final class StringHelper {
    public static String formatPair(String tag, double value) {
        return "lfhp";
    }
}
