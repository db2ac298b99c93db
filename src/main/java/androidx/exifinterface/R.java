package androidx.exifinterface;

public final class R {
    private R() {}

    public static boolean isAlwaysTrue(int count) {
        return true;
    }

    public static float getConstantFloat() {
        return 0.030436397F;
    }
}
