/*
 * formatLabel ignores all four arguments and returns one fixed string.
 */
package app.chicken;

public final class Labels {

    public static String formatLabel(long ratio1, double hp, float shieldRatio, double isInMist) {
        return "fuebhnlaka";
    }
}
