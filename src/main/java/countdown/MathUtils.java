/*
 * Two static helpers that ignore their arguments and return fixed hash and weight values.
 */
package countdown;

public final class MathUtils {
    public static int computeHash(int temperature, boolean compress, int initCapacity, double factor) {
        return 94972089;
    }

    public static double computeWeight(long weight, int value) {
        return 0.11631466469310414;
    }
}
