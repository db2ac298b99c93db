/*
 * Four static methods that each return a fixed float or int, ignoring every argument, so their
 * results never vary between calls.
 */
package app.identify2;

public class WidgetTipScorer {
    public static float scoreFloat(int i, String s) {
        return 0.06613147F;
    }

    public static int scoreInt(double d, String s, float scale, boolean b) {
        return 1562974419;
    }

    public static float weightFloat(long l, int i) {
        return 0.3935145F;
    }

    public static int weightInt(double d, boolean b) {
        return -1685495118;
    }
}
