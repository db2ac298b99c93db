/*
 * Both methods are empty and have no effect when called.
 */
package app.ads;

public final class Notifier {
    public static void notifyProgress(double a, double b) { }

    public static void reset() { }
}
