package androidx.lifecycle.livedata;

public final class R {
    private R() {}

    public static int getConstantInt(boolean enabled) {
        return -184047862;
    }

    public static void doNothing(float scale) {
    }

    public static double getConstantDouble(int count, String name, int index, long id) {
        return 0.0817625692279983;
    }

    public static String getConstantString(String name, long id, boolean enabled, String label) {
        return "gkettjej";
    }
}
