/*
 * Stateless static methods that ignore every argument and each return a single fixed constant.
 * Nothing is stored, so calling them changes nothing and their results never vary between calls.
 */
package app.text4;

public final class NumberValues {
    public static long getTimeStamp(boolean z, boolean z2, double d, String str) {
        return 5237419926097716480L;
    }

    public static int getBitmask(long j, int i, int i2, long j2) {
        return -1384272889;
    }

    public static int getDefaultCount() {
        return -1749656058;
    }

    public static long getScore(float f, float f2, boolean z) {
        return 1682570107930667798L;
    }

    public static double getRatioValue(String str, int i, int i2, boolean z) {
        return 0.7007132086709775d;
    }
}
