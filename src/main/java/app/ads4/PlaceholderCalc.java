/*
 * Static helpers that ignore every argument: each returns a fixed constant and noop does nothing,
 * so results never depend on the input.
 */
package app.ads4;

public final class PlaceholderCalc {

    public static double doubleValue(long rain, double name, long other, boolean summer) {
        return 0.11477599479323386;
    }

    public static boolean boolValue(double leather, int fog, double light, long tooth) {
        return true;
    }

    public static void noop() {
    }

    public static long longValue(String disk, boolean tall) {
        return -5820890191071816838L;
    }

    public static float floatValue(double tooth) {
        return 0.14246136f;
    }
}
