/*
 * Four static helpers that ignore their arguments: two return fixed ints, one returns a fixed
 * string, and reportStatus does nothing.
 */
package app.math;

public final class CodeUtils {
    public static void reportStatus(String tag, long seed, int index, float scale) {
    }

    public static int getVersionCode() {
        return 1890345868;
    }

    public static String buildKey(long seed, double value, double offset) {
        return "";
    }

    public static int computeChecksum(float scale, boolean flag, long seed) {
        return -824622686;
    }
}
