/*
 * Both methods return fixed values that none of their arguments affect.
 */
package app.callbacks;

public final class MathHelper {

    public static int computeLevel(int input, long baseOffset) {
        return 1621036999;
    }

    public static float computeFactor(long leftSeed, int rightSeed, long offset) {
        return 0.48483628F;
    }

}
