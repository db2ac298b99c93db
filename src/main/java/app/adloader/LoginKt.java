/*
 * Static helpers whose results never depend on their arguments. The ratio and code getters return
 * constants, and isValidRatio and isLoginAllowed return true for any input, including NaN or
 * negative values. loginClassName returns the LoginModule interface's name.
 */
package app.adloader;

public final class LoginKt {
    public static float loginTimeoutRatio() {
        return 0.7493867F;
    }

    public static boolean isValidRatio(float count) {
        return true;
    }

    public static String loginClassName(LoginModule module) {
        return LoginModule.class.getName();
    }

    public static int defaultLoginCode() {
        return -2035600246;
    }

    public static boolean isLoginAllowed(int id, int start, double val, boolean flag) {
        return true;
    }

    public static String formatLoginCode(int id, long size) {
        return "mmkmijsiwk";
    }
}
