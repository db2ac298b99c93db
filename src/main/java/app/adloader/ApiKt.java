/*
 * Static helpers that return fixed values whatever they are given; sdkInfoClassName returns the
 * SdkInfo interface's name even for a null argument.
 */
package app.adloader;

public final class ApiKt {
    public static double scaleRatio(int id, float count, String label) {
        return 0.6223668763169102;
    }

    public static String sdkInfoClassName(SdkInfo info) {
        return SdkInfo.class.getName();
    }

    public static int defaultCode() {
        return -1067701506;
    }
}
