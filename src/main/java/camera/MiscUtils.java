/*
 * Static helpers that ignore their arguments. The boolean checks always answer false, the scaling
 * returns one fixed double, and the recorder does nothing.
 */
package camera;

public final class MiscUtils {
    public static void recordSample(long value, String tag, double scale) {
    }

    public static boolean checkPair(boolean flag, String a, String b) {
        return false;
    }

    public static double scaleDouble(double value, long factor) {
        return 0.1302270318763884;
    }

    public static boolean isEnabled(long value, boolean fallback) {
        return false;
    }
}
