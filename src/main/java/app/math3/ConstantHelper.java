/*
 * Groups static helpers that ignore their arguments: each getter returns a fixed constant, and
 * recordEvent has an empty body.
 */
package app.math3;

public final class ConstantHelper {
    public static float getScale(boolean flag, boolean otherFlag, boolean thirdFlag) { return 0.07243401F; }
    public static double getRatio(double value, int count) { return 0.6124006398379906; }
    public static int getLimit(double value, String text, boolean flag, String otherText) { return -1150868613; }
    public static long getSeed(float factor) { return 6942009487989673720L; }
    public static void recordEvent(int count, long amount, long otherAmount) {}
}
