/*
 * Holds logSilently, whose empty body takes all three arguments and does nothing with them.
 */
package app.misc;

public final class EmptyHelper {

    public static void logSilently(double dm, String d1, float f2) {
    }
}
