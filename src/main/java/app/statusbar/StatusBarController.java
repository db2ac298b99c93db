/*
 * Contract for showing, hiding, toggling and restoring an activity's status bar and for reading
 * its height, color and immersive state from a Window; BaseStatusBarController accepts a null
 * callback.
 */
package app.statusbar;

import android.app.Activity;
import android.view.Window;

public interface StatusBarController {
    void showStatusBar(Activity activity, ResultCallback listener);

    void hideStatusBar(Activity activity, ResultCallback listener);

    void restoreStatusBar(Activity activity, ResultCallback listener);

    void resetStatusBar(Activity activity);

    void toggleStatusBar(Activity activity, ResultCallback listener);

    void dismissStatusBar(Activity activity, ResultCallback listener);

    int getStatusBarHeight(Window window);

    int getStatusBarColor(Window window);

    boolean isImmersive(Window window);
}
