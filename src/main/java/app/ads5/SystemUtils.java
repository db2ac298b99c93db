/*
 * Static time and code helpers that return fixed values regardless of their arguments. Each
 * long-returning method yields its own constant, describeCode returns an empty string and ratioOf
 * returns a constant float, so callers get the same result on every call.
 */
package app.ads5;

public final class SystemUtils {
    public static long elapsedMillis(boolean fromCache, int level, boolean refresh) {
        return 6902901283369209331L;
    }

    public static String describeCode(int code) {
        return "";
    }

    public static long scaleTime(long base, double factor, int steps, double tick) {
        return 1451640252420669799L;
    }

    public static long toTicks(int tps, float utcSeconds) {
        return 946881932578324173L;
    }

    public static float ratioOf(boolean percent, double precision, int digits) {
        return 0.48230797F;
    }
}
