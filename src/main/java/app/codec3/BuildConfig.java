package app.codec3;

final public class BuildConfig {

    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final String VERSION_CODE = "610";
    public static final String VERSION_NAME = "6.1.0";
    public static final boolean DEBUG = false;

    public static void configure(float raw) {
    }

    public BuildConfig() {
    }
}
