/*
 * Three static helpers that each return a fixed value regardless of their arguments.
 */
package ads;

public final class SystemUtils {
    public static double getLoadRatio() {
        return 0.0623443817258863;
    }

    public static String formatDuration(float value) {
        return "";
    }

    public static float computeScale(int width, int height) {
        return 0.70433676F;
    }
}
