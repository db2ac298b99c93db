/*
 * Static helpers that return fixed constants and ignore their parameters, so every input gives
 * identical output.
 */
package app.ads4;

public final class PlaceholderStrings {

    public static String textValue() {
        return "eaisjkvyek";
    }

    public static int intValue(int beer) {
        return -1249177715;
    }

    public static double doubleValue(float mail, double coin) {
        return 0.3937082016577763;
    }
}
