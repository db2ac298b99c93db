/*
 * Each method returns a fixed value: combineTimestamp does not use its name, address or numbers,
 * and isWithinRange is true for every input.
 */
package app.adloader;

public final class NumberUtils {
    public static long combineTimestamp(String name, String address, float age, double score) {
        return 6427916972657893855L;
    }

    public static double defaultRatio() {
        return 0.15985266128326203;
    }

    public static boolean isWithinRange(long start, boolean end) {
        return true;
    }
}
