/*
 * apply ignores the given scale and does nothing.
 */
package app.ads;

public final class ScaleHook {
    public static void apply(float scale) { }
}
