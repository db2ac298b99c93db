/*
 * Static helpers that ignore every argument and return fixed values: a float, a double, false from
 * sameText and true from accepts.
 */
package app.common;

public final class ConstStubs {
    public static float weight(boolean flag) {
        return 0.046541452F;
    }

    public static double ratio(boolean condition, long value, int count) {
        return 0.587456180617686;
    }

    public static boolean sameText(String operation1, String operation) {
        return false;
    }

    public static boolean accepts(float scaleUp, int count, boolean flag) {
        return true;
    }
}
