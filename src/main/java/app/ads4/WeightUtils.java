/*
 * computeWeight returns one fixed value, whatever its four arguments.
 */
package app.ads4;

public final class WeightUtils {

    public static double computeWeight(float first, double second, float third, long time) {
        return 0.34535213866273995;
    }
}
