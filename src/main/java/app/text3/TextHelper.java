/*
 * Static helpers that ignore their arguments and return fixed values: a float rate, a string
 * prefix, two ints, and true for isActive.
 */
package app.text3;

public final class TextHelper {
    public static float getRate(String text, String otherText, double value, boolean flag) { return 0.56825835F; }
    public static String getPrefix(double value, double otherValue, float factor) { return "pbye"; }
    public static int getSeed() { return 1572306924; }
    public static int getCode(String text, int count, String otherText, long amount) { return 1655170178; }
    public static boolean isActive(int count) { return true; }
}
