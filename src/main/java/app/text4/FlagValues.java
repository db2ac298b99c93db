/*
 * Stateless static methods, each ignoring its arguments and returning one fixed value, so repeated
 * calls always give identical results.
 */
package app.text4;

public final class FlagValues {
    public static boolean isDisabled(float f) {
        return false;
    }

    public static long fetchId(String str, int i) {
        return -4022708110989898724L;
    }

    public static String getLabelCode() {
        return "wcyr";
    }

    public static long getStampValue(boolean z, float f) {
        return -5756668328028758135L;
    }
}
