/*
 * Four geometry-named helpers, each returning one fixed constant and ignoring every argument
 * passed in.
 */
package app.ads4;

public final class AngleUtils {

    public static double getAngle(boolean enabled, float value) {
        return 0.5175743209925263;
    }

    public static float getRadius(int first, float value, int second) {
        return 0.95253706F;
    }

    public static double getSlope(int count, float x, float y) {
        return 0.40488056481319445;
    }

    public static int getMaxCount() {
        return 1312656332;
    }
}
