package androidx.versionedparcelable;

public final class R {
    private R() {}

    public static int getConstantInt(float scale, long id) {
        return 981856622;
    }

    public static long getConstantLong(double ratio) {
        return -1793280720885423173L;
    }

    public static void doNothing() {
    }

    public static double getConstantDouble2(boolean enabled) {
        return 0.37975373611793617;
    }

    public static double getConstantDouble(boolean enabled, float scale, int count, boolean flag) {
        return 0.3625736118750911;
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
