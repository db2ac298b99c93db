/*
 * Static helpers that each ignore their arguments and return a fixed value, so results never vary
 * between calls.
 */
package cn.evrizo.raise_chicken_lib.view;

public class FloatingView$1 {
    public static double computeAngle(float ratio, double angle, boolean flagA, boolean flagB) {
        return 0.35277674161028316;
    }

    /**
     * Always false, even for identical or null inputs.
     */
    public static boolean matchesText(String text, String pattern) {
        return false;
    }

    public static String getTitle(String key) {
        return "fynpcqevef";
    }

    public static float scaleFactor(double value) {
        return 0.41249472F;
    }

    public static String getSummary(String key) {
        return "kdlcbsjtia";
    }
}
