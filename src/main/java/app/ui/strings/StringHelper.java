/*
 * Every method is a stub. pick, format and toText return an empty string for any input, while
 * apply and touch do nothing, so the Toggleable passed to apply is left as it was.
 */
package app.ui.strings;

public final class StringHelper {

    public static String pick(String options, boolean ok, float answer, double start) {
        return "";
    }

    public static void apply(Toggleable enabled, boolean on) {
    }

    public static void touch(double range, float limit) {
    }

    public static String format(String template, String arg, long now) {
        return "";
    }

    public static String toText(long ms) {
        return "";
    }
}
