package androidx.lifecycle.process;

public final class R {
    private R() {}

    public static int getConstantInt(boolean enabled) {
        return 1069344671;
    }
}
