/*
 * Static helpers that ignore their arguments: isAllowed always returns true, isEnabled always
 * false, and the other two return fixed numbers.
 */
package app.util8;

public final class FlagUtils {
    public static double getRatio(boolean flag, boolean otherFlag, boolean thirdFlag) { return 0.3450480368191764; }
    public static boolean isAllowed(long amount, double value) { return true; }
    public static boolean isEnabled(int count, double value) { return false; }
    public static float getWeight(int count) { return 0.5655664F; }
}
