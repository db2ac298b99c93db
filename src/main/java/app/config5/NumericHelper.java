/*
 * Three static methods that each return a fixed number and ignore their arguments.
 */
package app.config5;

public final class NumericHelper {
    public static long computeLong(boolean b, boolean b2, boolean b3, float scale) {
        return 86124663031903733L;
    }

    public static double computeRatio() {
        return 0.36391135900987115;
    }

    public static int computeInt(double ratio) {
        return -1532632458;
    }
}
