/*
 * Static helpers that return an empty string or false whatever their arguments are, with no side
 * effects and no state.
 */
package app.adcallback;

public final class StringHelper {
    public static String defaultString() { return ""; }
    public static boolean isValid(int a, float b) { return false; }
    public static String copyString(String s) { return ""; }
    public static String intToString(int v) { return ""; }
}
