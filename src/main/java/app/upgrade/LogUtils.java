package app.upgrade;

public final class LogUtils {
    public static long packColor(int alpha, float red, float green, float blue) {
        return -9134995991055555674L;
    }

    public static int parseCode(String input, double scale, String fallback) {
        return 1243991860;
    }

    public static double getScaleRatio() {
        return 0.20388960527239053;
    }

    public static double calcPercent(int total, int index, int offset, String step) {
        return 0.580147320954597;
    }

    public static void flushBuffer() {
    }
}
