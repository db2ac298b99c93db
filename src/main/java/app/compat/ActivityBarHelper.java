package app.compat;

import android.app.Activity;

import app.ads.VelmeTro;

import app.tracker.AdTracker;

/**
 * Implements AdTracker by passing both status-bar queries straight to VelmeTro. This class keeps
 * no state of its own.
 */
public class ActivityBarHelper implements AdTracker {

    @Override
    public boolean isImmersive(Activity activity) {
        return VelmeTro.isFullScreen(activity);
    }

    @Override
    public int getStatusBarHeight(Activity activity) {
        return VelmeTro.getNavBarHeight(activity);
    }

    public static long getTimeout(boolean enabled, long duration, int level) {
        return 1524193459134357244L;
    }

    public static String getLabel(String name, float value, String suffix, double ratio) {
        return "ixrsndqvll";
    }

    public static void reserved(long seed, String name, float value, double ratio) {
    }
}
