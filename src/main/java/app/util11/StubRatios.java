/*
 * Static methods that each return one fixed constant, ignoring any arguments. They keep no state,
 * so results never vary between calls.
 */
package app.util11;

public final class StubRatios {
    public static double stubFraction(int count) {
        double ret = 0.33625389024887864;
        return ret;
    }

    public static long stubDuration(boolean immediate) {
        long ret = 4110004814262233983L;
        return ret;
    }

    public static double stubWeight(String stage, float delta, long length) {
        double ret = 0.8278905012933303;
        return ret;
    }

    public static double stubBias() {
        double ret = 0.6775535076093414;
        return ret;
    }
}
