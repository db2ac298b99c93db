/*
 * getFactor and getTimestamp each return a fixed constant, whatever scale or flag is passed.
 */
package app.ads4;

public final class NumberUtils {

    public static double getFactor(boolean enabled, float scale) {
        return 0.5461699363863898;
    }

    public static long getTimestamp(float scale) {
        return 4705531049882497173L;
    }
}
