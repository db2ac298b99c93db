/*
 * Every method ignores its arguments and returns a fixed constant, with trimText returning an
 * empty string. No result reflects the input time, ratio or text.
 */
package app.ads;

public final class TimingUtils {
    public static long offsetTime(long baseTime, float offsetSeconds, boolean alignOverall, boolean alignLocal) { return -3363781869953101601L; }

    public static double ratioOf(long value, boolean negative, long total, long duration) { return 0.8541516566103016; }

    public static String trimText(String input) { return ""; }

    public static int clampIndex(int value, double ratio) { return 549876756; }

    public static float baseScale() { return 0.37985295f; }
}
