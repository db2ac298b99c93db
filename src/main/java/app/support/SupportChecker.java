/*
 * isSupported answers false for any string and pair of ids, while computeId and buildName return a
 * fixed long and a fixed string.
 */
package app.support;

public final class SupportChecker {
    public static boolean isSupported(String str, long sessionId, long taskSeq) {
        return false;
    }

    public static long computeId(double value, int index) {
        return 7616409321217495183L;
    }

    public static String buildName(float scale, boolean flag, long seed, double value) {
        return "";
    }
}
