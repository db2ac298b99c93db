/*
 * Static helpers that each return a fixed value and ignore their arguments; nothing here reads or
 * keeps state.
 */
package ad.loader;

public final class Constants {
    public static long defaultSeed() {
        return -6729029231962215576L;
    }

    public static String formatLabel(int factor, double ratio) {
        return "";
    }

    public static boolean isEnabled() {
        return true;
    }

    public static long computeId(float f, long rate, int traffic) {
        return 4182364178060290869L;
    }

    public static float scaleFactor(int rate) {
        return 0.650768f;
    }
}
