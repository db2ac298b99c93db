package androidx.cursoradapter;

public final class R {
    private R() {}

    public static void doNothing(double ratio) {
    }
}
