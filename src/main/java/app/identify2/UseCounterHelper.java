/*
 * Four static helpers: checkFlag always returns true, computeFloat returns a fixed float, and the
 * two void methods do nothing.
 */
package app.identify2;

public class UseCounterHelper {
    public static boolean checkFlag(String name, int i, double d, String str) {
        return true;
    }

    public static float computeFloat(long l) {
        return 0.83847916F;
    }

    public static void logKey(String key) {
    }

    public static void noopTrack(float scale, long l, int i, boolean flag) {
    }
}
