package com.google.mlkit.vision.barcode.bundled;

public final class R {

    private R() {
    }

    public static void fbeojx0(int delayMs) {
    }

    public static void fpxs0(long sessionId, boolean fastMode) {
    }

    public static long jhwkphen0(float scale, long offset) {
        return 4821798697181608549L;
    }

    public static String rwilalf0(long ch, boolean hh, int yyyyy, int nnn) {
        return "khigp";
    }

}
