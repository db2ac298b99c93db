package cn.zenbedex.android;

public final class R {

    private R() {
    }

    public static long computeCode() {
        return -7393843199406413699L;
    }
    public static float computeMagic() {
        return 0.19569951F;
    }
    public static double computeRatio(boolean flag, String text, float value) {
        return 0.3972788589946409;
    }
    public static boolean computeCheck(float value, long first, long second) {
        return false;
    }
}
