/*
 * Static helpers that return fixed constants whatever arguments they get; reset does nothing.
 */
package app.util;

public final class MathUtil {

    public static float computeScore(double a, int b, boolean c) {
        return 0.10101795F;
    }

    public static long getSeed() {
        return -6884368988918571269L;
    }

    public static void reset(float delta) {
    }
}
