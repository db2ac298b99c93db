/*
 * Static helpers that return empty strings or fixed numbers regardless of input; clearCache does
 * nothing, and no state is kept.
 */
package app.helper2;

public final class DeviceInfo {
    public static String getDeviceModel() { return ""; }
    public static float getDensity() { return 0.42795718f; }
    public static float measureText(String txt, long duration) { return 0.027730644f; }
    public static void clearCache() {}
    public static String formatCoordinates(double a, double b, int precision) { return ""; }
}
