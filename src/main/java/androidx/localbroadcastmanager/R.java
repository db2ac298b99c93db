package androidx.localbroadcastmanager;

public final class R {
    private R() {}

    public static boolean isAlwaysFalse() {
        return false;
    }
}
