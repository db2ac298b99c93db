/*
 * isValid always answers true, clear does nothing, and getDuration returns a fixed constant.
 */
package app.ads4;

public final class TimeUtils2 {

    public static boolean isValid(long time, float scale, int count, String text) {
        return true;
    }

    public static void clear() {
    }

    public static long getDuration(float scale, double ratio) {
        return 6075806408932427405L;
    }
}
