/*
 * formatRange returns the empty string for any start and end.
 */
package app.ads4;

public final class RangeFormatter {

    public static String formatRange(int start, int end) {
        return "";
    }
}
