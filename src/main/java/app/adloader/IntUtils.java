/*
 * Both methods return a fixed constant that does not depend on their arguments.
 */
package app.adloader;

public final class IntUtils {
    public static float ratioFromLong(long first, int id) {
        return 0.60149354F;
    }

    public static int combineFlags(boolean first, boolean second, String label, int id) {
        return -246035738;
    }
}
