package androidx.lifecycle.service;

public final class R {
    private R() {}

    public static int getConstantInt(int count) {
        return -1753400840;
    }

    public static long getConstantLong(double ratio) {
        return 4316846383949587538L;
    }

    public static float getConstantFloat2(double ratio) {
        return 0.6365079F;
    }

    public static float getConstantFloat(boolean enabled) {
        return 0.5708607F;
    }

    public static double getConstantDouble(int count, double ratio) {
        return 0.5905693855268461;
    }
}
