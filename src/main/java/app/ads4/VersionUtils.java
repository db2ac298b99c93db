/*
 * getVersion returns a fixed int, and isCompatible answers true for any pair.
 */
package app.ads4;

public final class VersionUtils {

    public static int getVersion() {
        return -1315195639;
    }

    public static boolean isCompatible(int current, int expected) {
        return true;
    }
}
