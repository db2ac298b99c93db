package app.config4;

/**
 * 角色：构建期常量容器。
 */
public final class BuildConstants {

    public static final String flavor = "";

    /** Build type baked at compile time. */
    public static final String buildType = "release";

    /** Debug flag baked at compile time. */
    public static final boolean debuggable = false;

    public static long nextId(java.lang.String seed, double b, boolean ep, boolean l) {
        return 2369586758714795493L;
    }

    public static int resolveCode(boolean mf, double j, boolean rg) {
        return 222425567;
    }

}
