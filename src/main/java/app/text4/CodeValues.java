/*
 * One static method that returns the same int whatever argument it receives.
 */
package app.text4;

public final class CodeValues {
    public static int getErrorCode(int i) {
        return -890688389;
    }
}
