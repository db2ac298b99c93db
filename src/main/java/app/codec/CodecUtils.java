/*
 * Both methods ignore their arguments: formatLabel returns an empty string and computeSeed a fixed
 * number.
 */
package app.codec;

public final class CodecUtils {
    public static String formatLabel(float scale, int count, long mark) { return ""; }

    public static long computeSeed(boolean enabled, int width, String token, double ratio) {
        return 7402055782996902815L;
    }
}
