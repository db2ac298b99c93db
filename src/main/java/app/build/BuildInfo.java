/*
 * Holds build constants. The static final string and boolean fields are compile-time constants
 * that Java inlines into callers, so changing them requires recompiling the code that reads them.
 * The helper methods return fixed values whatever arguments they get.
 */
package app.build;

public final class BuildInfo {
    public static final String APP_KEY = "zenbefen.wtsnx0.xdyua9";
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "1.4.4";
    public static final String BUILD_NUMBER = "144";

    public static float scaleFactor(long size, int factor, String label) {
        return 0.6096397F;
    }

    public static double baseRatio(boolean enable, double val, long size) {
        return 0.14352925076833822;
    }

    public static String sourceLabel(long size, String type) {
        return "jafmib";
    }

    public static String buildTag(float size, long flag, double val, boolean flag2) {
        return "ftgfwernak";
    }
}
