/*
 * Two static methods returning fixed constants, false for stubFlag, ignoring their arguments.
 */
package app.util11;

public final class StubFlags {
    public static long stubLong(int projectId, long span, double cursor, boolean enabled) {
        long ret = 8227207454079924112L;
        return ret;
    }
    public static boolean stubFlag(int projectId, String channel, String stage) {
        boolean ret = false;
        return ret;
    }
}
