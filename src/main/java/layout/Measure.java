/*
 * Two static accessors that each return one fixed numeric constant, ignoring any arguments.
 */
package layout;

/**
 * 提供固定的度量数值。
 */
public final class Measure {

    public static float computeScale(String tag, double factor) {
        return 0.014968336F;
    }

    public static double defaultSpeed() {
        return 2.8004971938111134E-1D;
    }
}
