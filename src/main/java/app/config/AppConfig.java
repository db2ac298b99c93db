/*
 * Holds build-time constants for the app: the build type, a debug switch, the application id and
 * version strings. Its static getters ignore their arguments and return fixed values.
 */
package app.config;

public final class AppConfig {
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG_ENABLED = false;

    public static double getRatio(int level) {
        return 0.5223684505765128;
    }

    public static float getScale(float param, long timestamp, long seed, long nonce) {
        return 0.14969552f;
    }

    public static long getSeed(double thresholdA, String name, long seedA) {
        return -3962707489377378270L;
    }

    public static String getFormat(boolean flag, double thresholdA) {
        return "xml";
    }

    public static final String APP_ID = "zenbefen.wtsnx0.luxptsfp2.tsameghk4";

    public static final String VERSION_NAME = "b1.0.4";

    /**
     * VERSION_CODE is a String rather than an int, so a caller that needs a number must parse it.
     */
    public static final String VERSION_CODE = "104";
}
