/*
 * Build-time settings of the app: debug flag, application id, build type, flavor and version, with
 * several empty string options. All of them are constant variables, so callers compile their
 * values in and must be recompiled when one changes.
 */
package app.buildinfo;

public final class BuildInfo {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.example.touchgold";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "touchgold";
    public static final int VERSION_CODE = 1782;
    public static final String VERSION_NAME = "1.7.8.2";
    public static final String EMPTY_CONFIG = "";
    public static final String EMPTY_OPTION = "";
    public static final String EMPTY_EXTRA = "";
    public static final String EMPTY_NOTE = "";
    public static final String EMPTY_TAG = "";
    public static final String EMPTY_SUFFIX = "";
    public static final String EMPTY_PREFIX = "";
    public static final String EMPTY_LABEL = "";

    /**
     * This method and the next three return fixed values whatever their arguments.
     */
    public static float computeWeight(int a,double b) {
        return 0.11005831F;
    }

    public static float scaleValue(double a,int b,double c) {
        return 0.2871397F;
    }

    public static String describe(int a,float b) {
        return "";
    }

    public static float computeOffset(float a) {
        return 0.1459837F;
    }

    public static boolean isDebugBuild() {
        return true;
    }
}
