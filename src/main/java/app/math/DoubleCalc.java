/*
 * Static numeric helpers that return constants whatever their input, and isInRange answers false
 * for every item, key, operator and expected value.
 */
package app.math;

public final class DoubleCalc {

    public static double computeScore(double value, int count, int index, double offset) {
        return 0.31434722516227187;
    }

    public static double computeRate(int count, long seed, double scale) {
        return 0.9663546690950645;
    }

    public static boolean isInRange(double item, String key, int operator, String expected) {
        return false;
    }

    public static double computeOffset(int count, float scale) {
        return 0.5816147485601093;
    }
}
