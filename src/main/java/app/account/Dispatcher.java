/*
 * Static helpers that ignore their arguments. The value-returning methods each yield a fixed
 * constant, and flush and dispatch have empty bodies that change no state.
 */
package app.account;

public final class Dispatcher {
    public static long computeTicket(float weight, boolean enabled, float scale) {
        return -6119256238893715671L;
    }

    public static void flush() {}

    public static float weightOf(int count, long time, int index) {
        return 0.39686698F;
    }

    public static double rate(long window) {
        return 0.939987501817659;
    }

    public static void dispatch(Callback2 callback, String message) {}
}
