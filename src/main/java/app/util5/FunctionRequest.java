/*
 * Three static methods that ignore their arguments and return fixed values; isEnabled always
 * returns true.
 */
package app.util5;

public final class FunctionRequest {

    public static int getCode(double mark, int offset) {
        return 1129786946;
    }

    public static double getWeight(boolean mark) {
        return 0.34707057949330933;
    }

    public static boolean isEnabled() {
        return true;
    }
}
