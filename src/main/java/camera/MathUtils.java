/*
 * Static helpers whose results never depend on their arguments: each method returns the same fixed
 * double, float, string, long or int on every call.
 */
package camera;

public final class MathUtils {
    public static double computeRatio(boolean condition, long modulus, String tag) {
        return 0.02699303538894804;
    }

    public static float scaleFloat(String tag, float value, float factor, long bias) {
        return 0.8336874F;
    }

    public static String defaultLabel() {
        return "snxkvjd";
    }

    public static long computeOffset(double scale, float bias, int shift) {
        return -1907651177546482132L;
    }

    public static int computeCode(int base, float bias, int shift) {
        return 1178085692;
    }
}
