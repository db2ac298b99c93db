package androidx.arch.core;

public final class R {
    private R() {}

    public static long getConstantLong2(boolean enabled) {
        return -1850444739045191194L;
    }

    public static boolean isAlwaysFalse3(String name, boolean enabled, String label) {
        return false;
    }

    public static long getFixedLong(float scale) {
        return 3892417592772243307L;
    }

    public static String getConstantString(float width, float height) {
        return "qbdcsqbe";
    }
}
