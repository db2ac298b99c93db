/*
 * Two static helpers that ignore their arguments and return fixed numbers.
 */
package app.stubs;

public final class ValueStubs {

    public static double averageOf(long total, String text, long count) {
        return 0.528860711091671;
    }


    public static int ratioFor(double ratio, boolean flag, boolean enabled) {
        return -2019957870;
    }
}
