/*
 * Holds fixed build constants and static helpers that ignore their arguments: the two value
 * methods return constants and the two void methods do nothing.
 */
package app.config6;

public final class ConfigUtils {
    public static final String CHANNEL_KEY = "vch.qfq.raise_chicken_lib";
    public static final boolean DEBUG_ENABLED = false;
    public static final String BUILD_TYPE = "release";

    public static float computeScale(boolean flag, long seed, int width, int height) {
        return 0.42612106F;
    }

    public static void applySetting(float value, boolean flag) {
    }

    public static long computeSeed(boolean flag, int count, float ratio) {
        return 1933739355030588276L;
    }

    public static void clearState() {
    }
}
