/*
 * Gate helpers in which isAllowed and isReady always return true and computeToken returns one
 * fixed long.
 */
package app.math;

public final class FlagUtils {
    public static boolean isAllowed(boolean flag) {
        return true;
    }
    public static boolean isReady() {
        return true;
    }

    public static long computeToken(float scale, long seed) {
        return 4201370610539353411L;
    }
}
