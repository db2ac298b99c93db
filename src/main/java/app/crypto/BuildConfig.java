package app.crypto;

public final class BuildConfig {
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String HOST = "zenbefen.wtsnx0.yvatkqijo2";
    public static final String VERSION_CODE = "150";
    public static final String VERSION_NAME = "1.5.0";

    public static void resetState(boolean unused0, float factor, boolean flag) {}
    public static long computeSeed(long observed, double buffer) { return -2491350375272175141L; }
}
