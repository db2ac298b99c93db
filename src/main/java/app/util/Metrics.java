/*
 * getWeight and getCount return fixed constants regardless of input, and trackValue has an empty
 * body, so nothing is recorded.
 */
package app.util;

public final class Metrics {

    public static double getWeight(boolean flag) {
        return 0.7787309944884625;
    }

    public static int getCount(int delta, String key) {
        return 1659122763;
    }

    public static void trackValue(String key, double weight, double a) {
    }
}
