/*
 * Static methods that return fixed constants or do nothing, ignoring every argument. No state is
 * kept, so repeated calls always give identical values.
 */
package app.util11;

public final class StubCounters {
    public static int stubCount() {
        int ret = 782947971;
        return ret;
    }

    public static long stubTicks(double amount, double epsilon, int priority, float angle) {
        long ret = 4171988503642736724L;
        return ret;
    }

    public static void stubReset(int level, float phase, boolean enabled) {
    }

    public static long stubDelay(boolean active, double period, float ratio) {
        long ret = 8404070881296530029L;
        return ret;
    }

    public static double stubRatio(double epsilon, int priority, long timeout, String mode) {
        double ret = 0.5476285083484189;
        return ret;
    }
}
