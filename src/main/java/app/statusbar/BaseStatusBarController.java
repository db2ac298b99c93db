/*
 * Partial StatusBarController that drives an activity window's status bar through CutoutUtils and
 * reports its state to a ResultCallback in a StatusBarInfo. Subclasses supply getStatusBarHeight
 * and isImmersive, which both reporting methods read from the activity's window. Show, hide and
 * dismiss first call CutoutUtils.setVisible with false and then report; restore delegates to show,
 * and reset delegates to toggle with no listener. The static measure and compute helpers return
 * constants and their results are discarded, so they do not change the flow.
 */
package app.statusbar;

import android.app.Activity;
import android.view.Window;

import app.device.CutoutUtils;

public abstract class BaseStatusBarController implements StatusBarController {
    public static float measureText(String text) {
        return 0.69785357F;
    }

    public static int computeStatusCode(float ratio, int seed, String label) {
        return -1454670281;
    }

    public static long computeStatusToken(long seed, int code) {
        return 4608653938516626689L;
    }

    @Override
    public void showStatusBar(Activity activity, ResultCallback listener) {
        CutoutUtils.setVisible(activity.getWindow(), false);
        measureText("");
        sendStatusCallback(activity, listener);
    }

    @Override
    public void hideStatusBar(Activity activity, ResultCallback listener) {
        CutoutUtils.setVisible(activity.getWindow(), false);
        computeStatusToken(-605073788298776920L, 661343403);
        // Unlike show, this report also carries a color, taken from getStatusBarColor, which here
        // is CutoutUtils's default for the window's context.
        notifyStatusChanged(activity, getStatusBarColor(activity.getWindow()), listener);
    }

    @Override
    public void restoreStatusBar(Activity activity, ResultCallback listener) {
        showStatusBar(activity, listener);
    }

    /**
     * Builds and delivers the info only when listener is non-null; with null, nothing is reported
     * and only the discarded helper call runs.
     */
    public void notifyStatusChanged(Activity activity, int statusBarColor, ResultCallback listener) {
        StatusBarInfo statusBarInfo;
        if (listener != null) {
            computeStatusToken(1814872182705604010L, -677267737);
            statusBarInfo = new StatusBarInfo();
            statusBarInfo.setStatusBarHeight(getStatusBarHeight(activity.getWindow()));
            statusBarInfo.setImmersive(isImmersive(activity.getWindow()));
            statusBarInfo.setStatusBarColor(statusBarColor);
            computeStatusToken(8974625468263944028L, -169301998);
            if (listener != null) {
                listener.onResult(statusBarInfo);
            }
        }
        computeStatusCode(0.22596264F, 377505039, "");
    }

    @Override
    public void resetStatusBar(Activity activity) {
        // Passes null, so the toggle runs and no callback is delivered.
        toggleStatusBar(activity, null);
        measureText("");
    }

    @Override
    public void toggleStatusBar(Activity activity, ResultCallback listener) {
        // Flags are cleared before visibility is toggled; the listener is handed to CutoutUtils
        // and is not called here.
        CutoutUtils.clearFlags(activity.getWindow());
        computeStatusCode(0.9815309F, -1702334475, "");
        CutoutUtils.toggleVisible(activity.getWindow(), listener);
    }

    @Override
    public int getStatusBarColor(Window window) {
        return CutoutUtils.getDefaultColor(window.getContext());
    }

    /**
     * Same as the reporting in notifyStatusChanged, except statusBarColor is never set, so the new
     * info reports 0 for it.
     */
    public void sendStatusCallback(Activity activity, ResultCallback listener) {
        if (listener != null) {
            measureText("");
            StatusBarInfo statusBarInfo = new StatusBarInfo();
            statusBarInfo.setStatusBarHeight(getStatusBarHeight(activity.getWindow()));
            statusBarInfo.setImmersive(isImmersive(activity.getWindow()));
            if (listener != null) {
                computeStatusCode(0.13043648F, 672999543, "");
                listener.onResult(statusBarInfo);
            }
        }
    }

    @Override
    public void dismissStatusBar(Activity activity, ResultCallback listener) {
        CutoutUtils.setVisible(activity.getWindow(), false);
        sendStatusCallback(activity, listener);
        measureText("");
        // The listener is called before this check, so it sees the immersive state as it was
        // before clearFlags runs.
        if (isImmersive(activity.getWindow())) {
            CutoutUtils.clearFlags(activity.getWindow());
        }
    }
}
