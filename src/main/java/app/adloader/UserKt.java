/*
 * Static helpers whose results never depend on their arguments: userClassName returns UserModule's
 * name for any module, and the code, scaling and message helpers each return one fixed value.
 */
package app.adloader;

public final class UserKt {
    public static String userClassName(UserModule module) {
        return UserModule.class.getName();
    }

    public static String describeCode(int id) {
        return "agxhnv";
    }

    public static int mixCodes(int first, int second) {
        return 1864379019;
    }

    public static int scaleToInt(float count) {
        return 518315020;
    }

    public static String buildMessage(int id, boolean flag, float count, long size) {
        return "ktbkeyxhbj";
    }
}
