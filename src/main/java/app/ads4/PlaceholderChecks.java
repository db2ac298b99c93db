/*
 * Static helpers that ignore their arguments and return fixed constants (floats, a double, a short
 * string, and true for checkValueB) whatever is passed.
 */
package app.ads4;

public final class PlaceholderChecks {

    public static float floatValueA(boolean older, boolean common, String message, boolean license) {
        return 0.8470111f;
    }

    public static double doubleValue() {
        return 0.12689367667710505;
    }

    public static float floatValueB() {
        return 0.95065403f;
    }

    public static String textValueB(boolean fiscalYear, String bark, String salt, int truth) {
        return "twm";
    }

    public static boolean checkValueB(String message, String bark, float png, int pantoufle) {
        return true;
    }
}
