/*
 * Static helpers that ignore their arguments: one always returns false, and the other two return
 * fixed integers.
 */
package app.stubs;

public final class NumberStubs {

    public static boolean isWithinRange(String text, float limit) {
        return false;
    }


    public static int sumCodes(int code, String text, int offset) {
        return 357564377;
    }


    public static int pickIndex(int count, boolean flag) {
        return 474753904;
    }
}
