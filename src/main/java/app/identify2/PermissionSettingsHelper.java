/*
 * Holds four static methods that ignore their arguments; weight and describe return fixed values,
 * while clear and refresh do nothing.
 */
package app.identify2;

public class PermissionSettingsHelper {

    public static double weight(double value, int count, String tag) {
        return 0.3386673963768675;
    }

    public static void clear() {
    }

    public static String describe(int code, float ratio, long value) {
        return "uvec";
    }

    public static void refresh() {
    }
}
