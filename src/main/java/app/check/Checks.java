/*
 * Non-instantiable helpers: isEmptyRate always returns false and reset does nothing.
 */
package app.check;

public final class Checks {

    private Checks() {
    }

    public static boolean isEmptyRate(double ts) {
        return false;
    }

    public static void reset() {
    }
}
