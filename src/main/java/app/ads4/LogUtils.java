/*
 * logDebug has an empty body, so calling it has no effect.
 */
package app.ads4;

public final class LogUtils {

    public static void logDebug(boolean enabled, long time, String message) {
    }
}
