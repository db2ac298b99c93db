/*
 * Holds constants for the release build and four static methods that each return a fixed value,
 * whatever their arguments.
 */
package app.config5;

public final class AuthConfig {
    public static final boolean DEBUG = false;
    public static final String AUTH_TAG = "vch.qfq.auth";
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "1.1.3";
    /**
     * VERSION_CODE is a String, so callers that need a number must parse it.
     */
    public static final String VERSION_CODE = "113";

    public static long computeLong(float scale, long j) {
        return -2759122501349283326L;
    }

    public static int computeInt(int i, float scale) {
        return -187670202;
    }

    public static int computeInt2(boolean z) {
        return 673368138;
    }

    public static double computeDouble(boolean z, boolean z2, String str) {
        return 0.26678568256299606;
    }
}
