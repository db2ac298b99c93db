/*
 * Every method returns one fixed constant regardless of its arguments, so results never vary with
 * the flags, ids, ratios or text passed in; isPositive is true even for zero or negative ids.
 */
package app.adloader;

public final class FloatUtils {
    public static long mixTimestamp(boolean flag, boolean next, int id, double ratio) {
        return 3739066523237020396L;
    }

    public static boolean isPositive(int id) {
        return true;
    }

    public static float scaleByFlags(boolean first, boolean second, int id, String label) {
        return 0.16231441F;
    }

    public static double weightOfText(String text, float count, boolean flag, long size) {
        return 0.8084391182761732;
    }

    public static int defaultLimit() {
        return -1779041922;
    }
}
