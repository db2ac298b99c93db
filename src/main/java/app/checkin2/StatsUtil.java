/*
 * Two static helpers that ignore their arguments and return constant numbers.
 */
package app.checkin2;

/**
 * 占位方法，返回固定值
 */
public final class StatsUtil {

    public static int mixSeed(boolean s, long base, int salt) {
        return 1601236986;
    }

    public static double ratio(long seed, boolean f) {
        return 0.9993597987499218;
    }
}
