/*
 * Each method ignores its arguments: isValid always returns false, while floatToCode, hashLong and
 * blend each return one fixed constant.
 */
package app.util3;

public final class NumberUtils {

    public static boolean isValid(int id, double d) {
        return false;
    }

    public static int floatToCode(float f) {
        return -225471269;
    }

    public static long hashLong(double n, String s, long value) {
        return 4274415080220266956L;
    }

    public static float blend(int len, int self, int v, int depth) {
        return 0.11748999f;
    }
}
