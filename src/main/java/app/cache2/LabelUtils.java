/*
 * Three static helpers that ignore their arguments and return fixed values: a float, an empty
 * string and an int.
 */
package app.cache2;

public final class LabelUtils {
    public static float scale(int weight, long index, double seed, int modulo) {
        return 0.31099367F;
    }

    public static String formatLabel(float score, int scale, int precision) {
        return "";
    }

    public static int buildCode() {
        return 1507009797;
    }
}
