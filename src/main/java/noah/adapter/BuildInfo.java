/*
 * Build constants for the adapter, a release build with DEBUG false, plus static helpers that
 * return fixed values whatever their arguments.
 */
package noah.adapter;

public final class BuildInfo {
    public static final String ADAPTER_PACKAGE = "com.sdk.noah_adapter";
    public static final String VERSION_NAME = "2.0.2";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;

    public static String describe(String tag, float value) {
        return "mflutp";
    }

    public static long checksum(double first, long second, long third, double fourth) {
        return 1617516643451447148L;
    }

    public static int code(float value, String tag, int base) {
        return -967815366;
    }
}
