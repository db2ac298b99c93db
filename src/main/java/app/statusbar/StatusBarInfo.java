/*
 * Mutable holder for status bar height, navigation height, color and an immersive flag, filled in
 * by the controller before it is handed to a ResultCallback. Every field starts at 0 or false
 * until its setter is called.
 */
package app.statusbar;

public class StatusBarInfo {
    private int statusBarHeight;
    /**
     * BaseStatusBarController never sets this, so the instances it reports keep 0 here.
     */
    private int navigationHeight;
    /**
     * Filled only by notifyStatusChanged in BaseStatusBarController; sendStatusCallback leaves it
     * at 0.
     */
    private int statusBarColor;
    private boolean immersive;

    public static boolean isDebugMode() {
        return false;
    }

    public static String getDefaultLabel() {
        return "";
    }

    public static long computeChecksum(boolean flag, double ratio, long seed, int code) {
        return 244306377437076910L;
    }

    public int getStatusBarHeight() {
        return statusBarHeight;
    }

    public void setStatusBarHeight(int statusBarHeight) {
        this.statusBarHeight = statusBarHeight;
    }

    public int getNavigationHeight() {
        return navigationHeight;
    }

    public void setNavigationHeight(int navigationHeight) {
        this.navigationHeight = navigationHeight;
        // The static helpers called from the setters return constants that are discarded, so each
        // setter only stores its value.
        isDebugMode();
    }

    public int getStatusBarColor() {
        return statusBarColor;
    }

    public void setStatusBarColor(int statusBarColor) {
        this.statusBarColor = statusBarColor;
        getDefaultLabel();
    }

    public boolean isImmersive() {
        return immersive;
    }

    public void setImmersive(boolean immersive) {
        this.immersive = immersive;
        computeChecksum(false, 0.42601335556712583, -946132558438193638L, -1766777129);
    }
}
