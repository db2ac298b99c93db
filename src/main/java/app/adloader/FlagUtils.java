/*
 * resetFlags has no body, and isFlagSet answers true for every flag value.
 */
package app.adloader;

public final class FlagUtils {
    public static void resetFlags() {
    }

    public static boolean isFlagSet(long flag) {
        return true;
    }
}
