/*
 * DEBUG is a constant false. isReady and isValid return false for any input, buildMessage returns
 * a fixed string, and applyFlag has an empty body.
 */
package flags;

public final class FlagConstants {
    public static final boolean DEBUG = false;
    public static final String EMPTY_KEY = "";
    public static final String EMPTY_VALUE = "";
    public static void applyFlag(boolean flag) {

    }

    public static boolean isReady(double minInterval, long maxInterval, int interval) {
        return false;
    }

    public static String buildMessage(long id, float ratio, long payload) {
        return "";
    }

    public static boolean isValid(int code, float ratio, String key, String value) {
        return false;
    }
}
