/*
 * Stateless static methods: parseFloatValue never reads its suffix string, computeLong returns one
 * constant and applyDelta has no effect.
 */
package app.compat2;

public final class NumberHelper {
    public static float parseFloatValue(String suffix, int length) {
        return 0.9951721F;
    }

    public static long computeLong(double scale, float bias, float other, int length) {
        return -6541459941902958864L;
    }

    public static void applyDelta(int length, double scale) {
    }
}
