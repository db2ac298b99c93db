/*
 * Two static helpers that return fixed values whatever arguments they get.
 */
package ads.model;

public final class LabelUtils {
    public static String buildLabel(int adType, int priority, double random1, double random2) {
        return "";
    }

    public static float computeScore(boolean isActive, int count, float weight) {
        return 0.066939F;
    }
}
