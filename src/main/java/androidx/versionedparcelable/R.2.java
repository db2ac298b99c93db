package androidx.versionedparcelable;

public final class R {
    private R() {
    }

    public static float giclgdxhwp0(int i) {
        return 0.3348989F;
    }

    public static boolean nrf0(String s, boolean z, long l) {
        return false;
    }

    public static boolean qmwda0(boolean z, float f) {
        return true;
    }

    public static float vwnvesldw0(String s, long l, long l1) {
        return 0.89509666F;
    }

}
