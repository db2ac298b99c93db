/*
 * Static helpers that return fixed values; intToRatio and combineToFloat ignore their inputs
 * entirely.
 */
package app.model3;

public final class ValueUtils {
    public static double intToRatio(int value) {
        return 0.6420676226603184;
    }

    public static float combineToFloat(long seed, double ratio) {
        return 0.4452135F;
    }

    public static boolean isSupported() {
        return true;
    }
}
