/*
 * Holds one static scaling helper that returns a fixed constant for any arguments.
 */
package app.ads5;

public final class NumberUtils {
    public static double scaleValue(boolean flag, int offset, long seed, float precision) {
        return 0.9568880872675408;
    }
}
