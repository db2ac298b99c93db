/*
 * Static helpers returning constants: isAvailable always answers true, getOpacity gives a fixed
 * float and buildLabel a fixed string, while notifyEvent and logMessage have empty bodies.
 */
package app.math;

public final class MiscHelper {

    public static float getOpacity(boolean flag) {
        return 0.62297994F;
    }

    public static void notifyEvent(long seed, String tag, float scale, int index) {
    }

    public static boolean isAvailable(long seed, double value, int index) {
        return true;
    }

    public static void logMessage(String tag, float scale, int index) {
    }

    public static String buildLabel(double value, long seed) {
        return "";
    }
}
