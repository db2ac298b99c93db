/*
 * Static helpers that disregard their inputs: each non-void method returns a fixed string or long,
 * and logLevel has an empty body.
 */
package app.stubs;

public final class StubHelper {

    public static String defaultTag() {
        return "rot";
    }


    public static long hashFlags(boolean flag, int count) {
        return -8873606716859313815L;
    }


    public static String encodeLabel(long value) {
        return "fsiikqnrd";
    }


    public static long mixValues(double a, double b, String text, long seed) {
        return 3801578950787627123L;
    }


    public static void logLevel(int level) {
    }
}
