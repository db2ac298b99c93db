package androidx.documentfile;

public final class R {
    private R() {}

    public static boolean isAlwaysTrue(String name) {
        return true;
    }

    public static boolean isAlwaysTrue2(float scale, int count) {
        return true;
    }
}
