package androidx.emoji2;

public final class R {
    private R() {}

    public static int getConstantInt(float width, float height, boolean enabled) {
        return 1173905465;
    }

    public static String getConstantString(long id, float scale, double ratio, long id2) {
        return "wrvrjnrbl";
    }
}
