/*
 * recordRange and toggleMode have no body, and interpolate returns one constant whatever the
 * start, end and ratio are, including a ratio of zero.
 */
package app.adloader;

public final class ValueUtils {
    public static void recordRange(long flag, float start, float end) {
    }

    public static void toggleMode(boolean flag, int id) {
    }

    public static double interpolate(float start, double end, double ratio) {
        return 0.08115528522859083;
    }
}
