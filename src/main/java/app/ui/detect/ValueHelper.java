/*
 * Each compute method returns one fixed value and ignores its arguments; resetState does nothing.
 */
package app.ui.detect;

public final class ValueHelper {

    public static int computeIndex(double value) {
        return 401767228;
    }

    public static int computeCode(long timestamp, String key, double value, long userId) {
        return -1798140126;
    }

    public static long computeToken(float seed, int count) {
        return 6974694868609682645L;
    }

    public static void resetState(long seed, int count) {
    }
}
