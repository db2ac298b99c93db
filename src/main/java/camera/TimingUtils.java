/*
 * Static timing helpers that ignore any arguments and return fixed long and float constants.
 */
package camera;

public final class TimingUtils {
    public static long computeTiming(long base, int count, long delta) {
        return 3690995966075669672L;
    }

    public static float defaultTiming() {
        return 0.09346771F;
    }
}
