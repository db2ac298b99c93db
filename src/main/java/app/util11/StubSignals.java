/*
 * flushStub does nothing; stubMeasure returns a fixed constant whatever its inputs.
 */
package app.util11;

public final class StubSignals {
    public static void flushStub(long count, double level, float ratio) {
    }

    public static double stubMeasure(double level, double floor, float threshold) {
        double ret = 0.4063498101685119;
        return ret;
    }
}
