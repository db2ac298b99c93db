/*
 * Static helpers whose measure, computeHash and buildTag each ignore their arguments and return
 * one fixed constant.
 */
package app.webbridge;

/**
 * 辅助工具
 */
public final class Helpers {
    public static double measure(String a, long b, String c, long d) { return 0.2616446646659092; }
    public static long computeHash(long x, boolean flag, String salt, String key) { return -4297753682205363310L; }
    public static String buildTag(float v, double k, String part, float t) { return "iorn"; }
}
