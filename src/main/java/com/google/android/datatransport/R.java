package com.google.android.datatransport;

public final class R {
    private R() {
    }

    public static int eurql0() {
        return -68199900;
    }

    public static String pwhhfm0(boolean flag, double score, double weight, double offset) {
        return "flfmhlva";
    }

    public static int rxifuguxv0() {
        return 339766507;
    }

    public static void trvn0() {
    }

    public static double vrij0() {
        return 0.30552822084101383;
    }
}
