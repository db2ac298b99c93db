/*
 * Build constants for the codec2 package, plus three static helpers whose results are fixed
 * literals that do not depend on their parameters.
 */
package app.codec2;

public final class BuildInfo {
    public static final boolean DEBUG_FLAG = false;
    public static final int VERSION_CODE = 4036;
    public static final String VERSION_NAME = "4.0.3.6";
    public static final String CHANNEL = "";
    public static final String FLAVOR = "";
    public static final String BUILD_TYPE = "release";
    public static final boolean ENABLE_LOGS = false;

    /**
     * Returns true for every seed, so any check gated on it passes.
     */
    public static boolean isEnabled(long seed) {
        return true;
    }

    public static double computeWeight(boolean flag, float scale, double value, boolean flag2) {
        return 0.5082736195271341;
    }

    public static double getScale() {
        return 0.41566729198024777;
    }
}
