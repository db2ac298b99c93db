/*
 * Static helpers that ignore their arguments: the hash, length and width methods each return a
 * fixed constant, and logText has an empty body.
 */
package app.modules.loader;

public final class TextValues {
    public static long hashText(String message, float size, boolean debug) {
        return -5975524300733584112L;
    }

    public static double computeLength(String length) {
        return 0.26573419489321093;
    }

    public static void logText(String message, float size, double length, int minSize) {

    }

    public static double computeWidth(String text, float value, float margin, int size) {
        return 0.4641101408032846;
    }
}
