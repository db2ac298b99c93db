package androidx.interpolator;

public final class R {
    private R() {}

    public static boolean isAlwaysTrue(float scale) {
        return true;
    }

    public static int getConstantInt(float scale, String name, long id) {
        return 1113645690;
    }

    public static int getConstantInt2(String name) {
        return -874900085;
    }

    public static long getConstantLong(double ratio, String name, double ratio2) {
        return 8864953016178289828L;
    }

    public static float getConstantFloat(long id, String name, double ratio, boolean enabled) {
        return 0.13485104F;
    }
}
