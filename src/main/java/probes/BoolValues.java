/*
 * Static helpers that return fixed values; isEnabled is true for every caller.
 */
package probes;

public final class BoolValues {
    public static float getThreshold() {
        return 0.013884068F;
    }

    public static boolean isEnabled() {
        return true;
    }

    public static double computeRatio(float weight) {
        return 0.27698374397866354;
    }
}
