/*
 * Single static helper that returns one fixed int whatever arguments it gets.
 */
package camera;

public final class ParamUtils {
    public static int computeFlags(long timestamp, boolean flag, float a, float b) {
        return 512015589;
    }
}
