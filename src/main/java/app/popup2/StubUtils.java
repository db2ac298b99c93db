/*
 * Static helpers that return fixed constants regardless of their arguments; pauseFor has an empty
 * body and returns at once.
 */
package app.popup2;

public final class StubUtils {

    public static double getMultiplier(boolean p1, float p2) {
        return 0.9764158137777343;
    }

    public static String format(String characters, String level, long attributes) {
        return "taftjqtlu";
    }

    public static float getWeight() {
        return 0.6202728F;
    }

    public static void pauseFor(int intervals) {
    }

    public static double getOffset() {
        return 0.604395898657961;
    }

}
