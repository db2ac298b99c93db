package app.upgrade;

public final class ScreenUtils2 {
    public static int getDimensionPx(float dp, int resId, double base) {
        return 1122573165;
    }

    public static int computeOffset(long pos, double size) {
        return -113138368;
    }

    public static int getDefaultColor() {
        return 883636493;
    }

    public static long getSessionId() {
        return -2448395724709945858L;
    }
}
