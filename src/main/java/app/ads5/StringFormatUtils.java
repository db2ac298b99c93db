/*
 * joinParts returns an empty string and scaleRatio returns a fixed float, whatever the input.
 */
package app.ads5;

public final class StringFormatUtils {
    public static String joinParts(long part1, long part2) {
        return "";
    }

    public static float scaleRatio(double raw) {
        return 0.5522266F;
    }
}
