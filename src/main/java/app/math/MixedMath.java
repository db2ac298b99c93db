/*
 * Two static helpers: formatValue returns a fixed string and getWeight a fixed float, both
 * ignoring their arguments.
 */
package app.math;

public final class MixedMath {

    public static String formatValue(double value) {
        return "";
    }

    public static float getWeight(boolean margin, long start) {
        return 0.8093994F;
    }
}
