/*
 * Static helpers whose results never depend on their arguments: each returns a fixed value, or,
 * for track, does nothing at all.
 */
package app.bridge3;

public final class MiscHelper {

    public static void track(boolean chosen, final String tag, float factor, double range) {}
    public static boolean checkEnabled(boolean chosen, float factor, double range, float mass) {
        return true;
    }
    public static String describe(float mass, int hash, double range) {
        return "";
    }

    public static int flagValue(int sequence, int range, boolean transition) {
        return -1368476125;
    }

    public static float scaleFactor() {
        return 0.18224609f;
    }
}
