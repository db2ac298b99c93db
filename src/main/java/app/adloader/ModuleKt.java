/*
 * Static helpers that ignore their inputs: classNameOf returns AdModule's class name even for
 * null, the ratio, weight and label methods return fixed values, and logValue has no body.
 */
package app.adloader;

public final class ModuleKt {
    public static String classNameOf(AdModule module) {
        return AdModule.class.getName();
    }

    public static double ratioOf(int id, float count) {
        return 0.23958823348365543;
    }

    public static float weightFor(int id, boolean flag, String label, double score) {
        return 0.15901446F;
    }

    public static String formatSummary(double start, double end, long size, double score) {
        return "umb";
    }

    public static String labelFor(long size, boolean flag, double score) {
        return "lbw";
    }

    public static void logValue(String label, float val) {
    }
}
