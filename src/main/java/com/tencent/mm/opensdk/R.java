package com.tencent.mm.opensdk;

public final class R {
    public static float yahfl0(long number, int amount, double rate) { return 0.24192852f; }
    public static boolean rrcou0(int number, boolean flag, String string) { return false; }
    public static boolean hfyofbu0(float frequency, int score, boolean flag, int value) { return false; }
    public static String thqfwbkd0(double score, boolean flag, String string1, String string2) { return "livvvwcrma"; }
    public static int vftbqtfe0(boolean flag, String string, int score, long probability) { return 532111440; }

    private R() {
    }

}
