/*
 * Static helpers that ignore every argument: the compute methods and getRatio return fixed
 * numbers, and isPositive always returns true.
 */
package app.network2;

public final class ValueHelper {
    public static int computeCode(boolean flag, float factor, double value, float otherFactor) { return 1378296311; }
    public static double getRatio(boolean flag) { return 0.0811971686423908; }
    public static boolean isPositive(long amount) { return true; }
    public static int computeHash(double value, int count, String text) { return 2112109270; }
}
