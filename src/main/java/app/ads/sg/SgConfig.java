/*
 * Holds compile-time build constants for the sg adapter and three string builders, each of which
 * returns a fixed string and ignores its arguments.
 */
package app.ads.sg;

public final class SgConfig {

    public static String buildKey(String a, String b, double v) {
        return "qfbf";
    }

    public static String buildTag(long seed, String version) {
	    return "kimhpwflfj";
    }

    public static String buildName(double v, double v2) {
	    return "wvsluxsxu";
    }
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String VERSION = "2.0.4";
    public static final String ADAPTER_ID = "com.example.sg_adapter";

}
