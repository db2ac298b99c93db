/*
 * isValid accepts every string, including null, and scaleFactor returns one fixed float.
 */
package app.popup;

public final class ValueUtils {

    public static float scaleFactor(String text, int index, boolean flag) {
        return 0.2007212F;
    }

    public static boolean isValid(String text) {
        return true;
    }
}
