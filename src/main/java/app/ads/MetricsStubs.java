/*
 * Every method ignores its arguments: two return constants, setThreshold does nothing, and
 * formatPair returns an empty string.
 */
package app.ads;

public final class MetricsStubs {
    public static float getScale() {
        return 0.8865263F;
    }

    public static double parseRatio(String raw) {
        return 0.24754104576925606;
    }

    public static void setThreshold(float scale, double minValue, long maxValue) {
    }

    public static String formatPair(float nullableValue, float elapsedMillis) {
        return "";
    }
}
