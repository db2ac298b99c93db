/*
 * label returns an empty string for every resource id.
 */
package app.ads;

public final class TextResources {
    public static String label(int resId) { return ""; }
}
