/*
 * Static helpers that return fixed constants and ignore every argument; isEnabled always returns
 * true.
 */
package app.config3;

public final class Defaults {

    public static float getFactor() {
        return 0.79317904F;
    }

    public static double getThreshold() {
        return 0.6108898351616532;
    }

    public static boolean isEnabled(boolean params, boolean ctx, boolean ops, double result) {
        return true;
    }
}
