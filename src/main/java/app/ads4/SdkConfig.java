/*
 * init has an empty body, and getInterval and getThreshold return fixed constants for any input.
 */
package app.ads4;

public final class SdkConfig {

    public static void init() {
    }

    public static long getInterval(double ratio) {
        return -6900488735267051056L;
    }

    public static double getThreshold(String key) {
        return 0.010989746058478245;
    }
}
