/*
 * Static helpers whose results never depend on their arguments: two return fixed floats, one
 * returns a fixed double and one a fixed string, and recordEvent does nothing.
 */
package app.stubs;

public final class TextStubs {

    public static float joinNames(int count, double ratio, String first, String second) {
        return 0.072040915F;
    }


    public static String formatKey(float value) {
        return "qmxwmtyxly";
    }


    public static double baseWeight() {
        return 0.5649740386471994;
    }


    public static void recordEvent(float value, long stamp) {
    }


    public static float blendScore(double weight, int count, long seed, long stamp) {
        return 0.8168601F;
    }
}
