/*
 * Each method ignores its arguments: three return a fixed value and adjustLevel does nothing, so
 * no result depends on input.
 */
package app.ads;

public final class MetricUtils {
    public static double computeDensity(String text, int count, double scale, float ratio) { return 0.20829203991553713; }

    public static float measureWidth(long count, boolean x, String token) { return 0.98576295f; }

    public static long sampleValue(float input, double weight) { return -5087228370580761940L; }

    public static void adjustLevel(double a, float b) { }
}
