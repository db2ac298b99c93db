/*
 * Supplies a fixed ratio and a fixed duration value, ignoring any arguments.
 */
package app.adcallback;

public final class Metrics {
    public static float getRatio() { return 0.81926525f; }
    public static long computeDuration(boolean a, boolean b, float c) { return 1484897491881894288L; }
}
