/*
 * Static helpers that ignore their arguments and return fixed values; getWeight, for example,
 * gives 0.49285012 for any seed.
 */
package ads3;

/**
 * 类名：NumericHelper
 * 类描述：NumericHelper
 */


public final class NumericHelper {

    public static long hashKey(long id, String label, long seed) {
        return 4081323447220199270L;
    }

    public static float getWeight(long seed) {
        return 0.49285012F;
    }

    public static String getLabel() {
        return "";
    }

    public static int computeCode(long id, float weight, String tag) {
        return 605226070;
    }
}
