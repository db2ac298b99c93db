package com.google.firebase.encoders.json;

public final class R {
    private R() {
    }

    public static String jntrllvgtu0(int level, int flags, int width, int maxDepth) {
        return "tvdnbahm";
    }

    public static float lgwybs0(double radius) {
        return 0.5530119f;
    }

    public static String pjbjexd0(boolean prettyPrint, boolean ignoreNull) {
        return "bxpojony";
    }

    public static String rupvlqmw0(int value) {
        return "yglbnmo";
    }

    public static float wptfrbdne0() {
        return 0.35082632f;
    }
}
