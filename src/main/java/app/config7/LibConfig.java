/*
 * Fixed build constants for a release build with debugging off, plus the application id;
 * isLogEnabled reports false.
 */
package app.config7;

public final class LibConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "vch.qfq.red_packet_group_lib";
    public static final String BUILD_TYPE = "release";

    public static boolean isLogEnabled() { return false; }

    public static long getBuildId() { return -3020701904368969761L; }
    public static long computeKey(int seed, int factor) { return 2705260755287649376L; }
}
