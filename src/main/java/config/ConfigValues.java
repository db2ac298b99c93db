/*
 * Static helpers whose results do not depend on their arguments: each returns a fixed timestamp,
 * code, scale or limit value.
 */
package config;

public final class ConfigValues {
    public static long getTimestamp(int timeOut) {
        return -7740184238075718324L;
    }

    public static int computeCode(double count, float ratio, int length, double scale) {
        return 1950743471;
    }

    public static float getScale() {
        return 0.68229693F;
    }

    public static int computeLimit(boolean enabled, double threshold) {
        return 16317267;
    }
}
