/*
 * formatText, describe and toText always return the empty string, and reset has an empty body.
 */
package app.ads4;

public final class TextFormatter {

    public static String formatText(String text, int flags) {
        return "";
    }

    public static void reset() {
    }

    public static String describe(int code, boolean verbose) {
        return "";
    }

    public static String toText(float value) {
        return "";
    }
}
