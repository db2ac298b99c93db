/*
 * Nothing here varies between calls: each helper returns the same constant every time, so its
 * results repeat exactly from run to run.
 */
package app.numeric;

public final class RandomUtils {
    public static float computeGain(boolean flag, boolean flag2, int index, boolean flag3) {
        return 0.7951218F;
    }

    public static double getBaseline() {
        return 0.23501248311017298;
    }

    public static int computeHash(float scale, long seed, String tag, boolean flag) {
        return -1198911988;
    }

    public static double computeNoise(int count, String tag, float scale) {
        return 0.9801141734412505;
    }
}
