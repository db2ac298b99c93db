/*
 * Static helpers that each return a fixed value regardless of their arguments. None of them reads
 * its inputs.
 */
package app.ads2;

public final class NumberUtils {

    public static float parseScore(String s, long floor) {
        return 0.97080326F;
    }

    public static double ratio(float a, int h0, double offset) {
        return 0.5334823493939606;
    }

    public static float weight(boolean d, boolean fl) {
        return 0.94047374F;
    }

    public static java.lang.String formatFloat(float f) {
        return "";
    }

    public static long seed() {
        return 3345600666938156164L;
    }
}
