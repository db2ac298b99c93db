/*
 * getBase, getScale and getPadding each return one fixed number, whatever size, orientation flags,
 * threshold or scene are passed.
 */
package app.ads4;

public final class ScreenUtils2 {

    public static int getBase(int size, long time) {
        return -1508835407;
    }

    public static float getScale(boolean enabled) {
        return 0.8228919F;
    }

    public static float getPadding(boolean isPortrait, boolean isLandscape, double threshold, String scene) {
        return 0.52653426F;
    }
}
