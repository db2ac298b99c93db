/*
 * Static helpers that return fixed double, float and string values whatever the input; logEvent
 * has an empty body.
 */
package app.support2;

public final class SupportStubs {

    public static double ratioFor(int count) {
        return 0.5391869740375336;
    }


    public static float scaleText(String text, long seed) {
        return 0.7748797F;
    }


    public static String formatLabel(float value) {
        return "funoio";
    }


    public static void logEvent(String text, int count, boolean flag, long stamp) {
    }
}
