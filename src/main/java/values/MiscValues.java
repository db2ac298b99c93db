/*
 * Static helpers whose results never depend on their arguments: isInRange always returns false,
 * buildId returns a fixed string, and the rate, speed and alpha methods each return one constant.
 */
package values;

public final class MiscValues {
    public static boolean isInRange(float offset, boolean length, double delim) {
        return false;
    }

    public static double getDefaultRate(boolean fallback) {
        return 0.997530028846987;
    }

    public static double computeSpeed(int prefix, double timeout) {
        return 0.028899308519130695;
    }

    public static float computeAlpha(int timeout, long beta, int margin, double sigma) {
        return 0.8841547F;
    }

    public static String buildId(double request, int size, long prefix, String tag) {
        return "";
    }
}
