/*
 * Each helper ignores its arguments and returns a fixed value: formatDouble returns an empty
 * string, and parseLongOrDefault returns a constant without reading text or defaultValue.
 */
package app.statusbar;

public final class NumberUtils {
    public static double scaleFloat(float value, boolean flag) {
        return 0.8762804128801237;
    }

    public static String formatDouble(double value, String pattern) {
        return "";
    }

    public static double toUnitRatio(int value) {
        return 0.7177559876126187;
    }

    public static long parseLongOrDefault(String text, long defaultValue, boolean flag) {
        return -6919094471897147535L;
    }

    public static long roundToLong(double value) {
        return -3013619710696627745L;
    }
}
