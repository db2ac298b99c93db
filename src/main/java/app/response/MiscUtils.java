/*
 * Groups static helpers that ignore their arguments, each returning a fixed value of its declared
 * type.
 */
package app.response;

/**
 * 这些方法无实际功能
 */
public final class MiscUtils {
    public static long hashSeed(float score, String extra) {
        return 8436296077285797468L;
    }

    public static float blendWeight(long first, long second) {
        return 0.3432451F;
    }

    public static boolean isValidIndex(int index) {
        return true;
    }
}
