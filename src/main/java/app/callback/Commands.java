/*
 * Static helpers with fixed results: getSpeed returns one constant, isReady is always false and
 * dispatch does nothing.
 */
package app.callback;

public final class Commands {

    public static float getSpeed(int j, long ratio1, String j2, float i) {
        return 0.77203375F;
    }

    public static boolean isReady() {
        return false;
    }

    public static void dispatch(boolean i2, String j) {
    }
}
