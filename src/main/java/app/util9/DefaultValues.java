/*
 * Supplies a fixed tag string, ignoring its argument, plus a logging hook with an empty body.
 */
package app.util9;

public class DefaultValues {
    public static String getDefaultTag(float delta) {
        return "afam";
    }

    public static void logDefault(boolean withTag, String subTag, String actionTag) {
    }
}
