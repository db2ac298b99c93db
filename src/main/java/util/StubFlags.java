/*
 * Four static methods ignore their arguments and return fixed values, so callers always get the
 * same flag, tag and ratio.
 */
package util;

/**
 * 释义：返回固定值的桩方法
 */
public final class StubFlags {
    public static boolean isSupported(float widthDp, float heightDp, double density) {
        return true;
    }

    public static String getTag(long code, float fontScale, double density) {
        return "ebsh";
    }

    public static boolean isLegacyMode(int level, long code) {
        return false;
    }

    public static double getRatio() {
        return 0.9376898352776267;
    }
}
