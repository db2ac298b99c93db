package androidx.lifecycle.livedata.core;

public final class R {
    private R() {}

    public static int getConstantInt(double ratio, int count, boolean enabled, int index) {
        return 958860346;
    }
}
