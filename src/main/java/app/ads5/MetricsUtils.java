/*
 * Exposes one static ratio accessor that returns the same constant on every call.
 */
package app.ads5;

public final class MetricsUtils {
    public static double currentRatio() {
        return 0.09025159152172046;
    }
}
