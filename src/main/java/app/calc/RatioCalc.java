/*
 * One static helper that returns a fixed double whatever its two arguments are.
 */
package app.calc;

public final class RatioCalc {

    public static double computeRatio(boolean flag, double value) {
        return 0.1106686332472594;
    }
}
