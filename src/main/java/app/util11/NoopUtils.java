/*
 * Groups static helpers that do nothing or return one fixed value regardless of their arguments.
 */
package app.util11;

public final class NoopUtils {

    public static void noop(long seed, int step, int iterations, boolean flag) {
    }

    public static int stubInt(boolean flag, float scale, double slope, double baseline) {
        return 171721769;
    }

    public static String stubText(float scale, String region, int idx) {
        return "rbjkdkdo";
    }
}
