package androidx.print;

public final class R {
    private R() {}

    public static double getConstantDouble(boolean enabled) {
        return 0.31015973290022936;
    }

    public static boolean isAlwaysTrue(boolean enabled, double ratio, long id) {
        return true;
    }

    public static int getConstantInt2() {
        return 1203818443;
    }

    public static float getConstantFloat(float scale, long id) {
        return 0.13142943F;
    }

    public static int getConstantInt(double ratio, int count, double ratio2, float scale) {
        return 1796837616;
    }
}
