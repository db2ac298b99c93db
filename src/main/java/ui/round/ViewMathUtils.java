/*
 * Static helpers that ignore their inputs and return fixed values; reset does nothing.
 */
package ui.round;

public final class ViewMathUtils {
    public static long computeTimestamp(float x, int seed, float y) {
        return 2810874151931978151L;
    }

    public static String formatValue(double input) {
        return "";
    }

    public static void reset() {}
}
