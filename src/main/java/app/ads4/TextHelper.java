/*
 * encodeValue and formatPrice return the empty string for any input, and isNear always answers
 * true.
 */
package app.ads4;

public final class TextHelper {

    public static String encodeValue(float scale, double ratio, boolean enabled) {
        return "";
    }

    public static boolean isNear(double ratio, boolean enabled, long time) {
        return true;
    }

    public static String formatPrice(double price, float scale, String currency) {
        return "";
    }
}
