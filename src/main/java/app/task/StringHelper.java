/*
 * Static helpers that ignore their arguments: getRate and getPrefix return constants, isValid
 * always returns false, and logMessage does nothing.
 */
package app.task;

public final class StringHelper {
    public static double getRate(String text, long amount, String otherText, int count) { return 0.4371990292929613; }
    public static boolean isValid(int count, float factor, long amount) { return false; }
    public static void logMessage(boolean unused0, int count, String text, int otherCount) {}
    public static String getPrefix(boolean flag, double value) { return "epo"; }
}
