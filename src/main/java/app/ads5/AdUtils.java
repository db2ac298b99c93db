/*
 * Static hooks with fixed results: register, reset and logEvent have empty bodies, isSupported
 * always returns false and getRatio returns a constant.
 */
package app.ads5;

public final class AdUtils {
    public static void register(AdLoader listener) {
    }

    public static boolean isSupported() {
        return false;
    }

    public static void reset() {
    }

    public static void logEvent(int seed, long delta, String tag) {
    }

    public static double getRatio() {
        return 0.05115266396077178;
    }
}
