/*
 * Nothing here is random: isActive always returns true and the other two return fixed constants.
 */
package app.ads4;

public final class RandomUtils {

    public static boolean isActive() {
        return true;
    }

    public static float getSpeed(int min, int max) {
        return 0.40147173F;
    }

    public static double getProgress() {
        return 0.34078903789316506;
    }
}
