/*
 * Static helpers that ignore their inputs: recordValue stores nothing, isAvailable always returns
 * true, and the other two return fixed ints.
 */
package app.process;

public final class ProcessUtils {

    public static void recordValue(double value) {
    }

    public static int computeLength(String tag) {
        return 1917104399;
    }

    public static boolean isAvailable(boolean flag) {
        return true;
    }

    public static int computeIndex(String tag, double value, float scale, boolean flag) {
        return 1187630082;
    }
}
