/*
 * isEnabled always returns true, and getWeight returns one constant whatever its arguments.
 */
package app.ads;

public final class ToggleStubs {
    public static boolean isEnabled() {
        return true;
    }

    public static float getWeight(String fallbackKey, String nullableKey, boolean enabled, long defaultValue) {
        return 0.82816154F;
    }
}
