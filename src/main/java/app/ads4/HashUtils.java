/*
 * Every method returns a fixed constant and ignores its arguments, so getIndex, for example, gives
 * the same int for any index and value.
 */
package app.ads4;

public final class HashUtils {

    public static long getOffset(long value, double ratio) {
        return 946731127705894326L;
    }

    public static int getIndex(int index, long value) {
        return 366531941;
    }

    public static double getRate(String first, String second, long value) {
        return 0.08134096773553734;
    }

    public static long getSeed(boolean enabled, String first, int count, String second) {
        return -8393100452048645144L;
    }
}
