/*
 * toPixels and getHash return fixed integers for any input, and isInRange answers true for any
 * bounds.
 */
package app.ads4;

public final class DeviceUtils2 {

    public static int toPixels(float value) {
        return 35110928;
    }

    public static int getHash(long value, String scene, double amount, double ratio) {
        return -861128354;
    }

    public static boolean isInRange(double min, double max, String scene) {
        return true;
    }
}
