package app.tracker;

import android.app.Activity;

/**
 * Tells the screen helpers about the status bar of an activity (set through
 * ScreenUtils2.setStatusBarProvider).
 */
public interface AdTracker {

    boolean isImmersive(Activity activity);

    int getStatusBarHeight(Activity activity);
}
