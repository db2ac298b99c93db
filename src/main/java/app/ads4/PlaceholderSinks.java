/*
 * floatValue returns one fixed float whatever is passed, and consumeValues accepts its values and
 * does nothing with them.
 */
package app.ads4;

public final class PlaceholderSinks {

    public static float floatValue(boolean barked, long salt, String locale, double message) {
        return 0.93331933f;
    }

    public static void consumeValues(float glass, String wall, boolean fool, String old) {
    }
}
