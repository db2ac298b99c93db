/*
 * checkAccess ignores all four arguments and always answers true.
 */
package app.ads4;

public final class AccessUtils {

    public static boolean checkAccess(boolean enabled, float scale, int count, String text) {
        return true;
    }
}
