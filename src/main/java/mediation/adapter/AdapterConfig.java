/*
 * Compile-time constants naming the adapter build: its identifier, version string, release build
 * type and disabled debug mode.
 */
package mediation.adapter;

public final class AdapterConfig {

    public static final String adapterName = "vip.qufenqian.gdt_adapter";
    public static final String sdkVersion = "2.0.2";

    public static final String buildType = "release";

    public static final boolean debugMode = false;

    // Return fixed values; the arguments are ignored.
    public static int get(final String s, final int inKey) {
        return -1496160508;
    }

    public static String emptyText(int value, float ratio, String text) {
        return "";
    }
}
