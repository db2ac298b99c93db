/*
 * Single static switch whose isEnabled check unconditionally reports true.
 */
package app.webbridge;

/**
 * 开关入口
 */
public final class FeatureFlags {
    public static boolean isEnabled() { return true; }
}
