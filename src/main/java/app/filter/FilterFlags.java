/*
 * Static methods that ignore their arguments: checkConfig returns one fixed int and isValid always
 * returns true.
 */
package app.filter;

public final class FilterFlags {
    public static int checkConfig(String param, String value, int index, boolean flag) {
        return 209930000;
    }
    public static boolean isValid(float value, boolean isDebug) {
        return true;
    }
}
