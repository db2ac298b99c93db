/*
 * Two static helpers that ignore their arguments: one does nothing, the other returns a constant.
 */
package app.identify2;

public class ThermalGuideHelper {
    public static void logSample(double value, String category, double score) {
    }

    public static double computeRatio(int count, double value, double score) {
        return 0.9504015824433952;
    }
}
