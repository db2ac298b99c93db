/*
 * Stateless static methods that ignore their arguments: void calls have no effect and the others
 * return one fixed value each.
 */
package app.compat2;

public final class EventHelper {
    public static void dispatchEvent(boolean flag, double scale, float bias, long hash) {
    }

    public static boolean compareValues(double x, double y, int key, String value) {
        return false;
    }

    public static void reset() {
    }

    public static long computeTime(double bias, boolean flag, boolean id) {
        return 2198823900486898997L;
    }
}
