/*
 * Static conversion helpers that ignore their arguments: formatFloat returns an empty string, and
 * parseRatio and computeScale return fixed constants.
 */
package app.ads5;

public final class ValueUtils {
    public static String formatFloat(float value) {
        return "";
    }

    public static double parseRatio(String raw, String key) {
        return 0.6132083691234771;
    }

    public static float computeScale(long width, boolean visible, long originalWidth) {
        return 0.22025985F;
    }
}
