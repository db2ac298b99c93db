/*
 * A single helper whose computeScale returns one fixed double for any count and tag.
 */
package app.math;

public final class ScaleUtils {

    public static double computeScale(int count, String tag) {
        return 0.618371159236965;
    }
}
