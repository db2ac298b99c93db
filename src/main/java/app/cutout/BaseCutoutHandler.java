/*
 * Default status-bar controller for windows with no cutout support. It reports no cutout and a
 * zero height, and its show and hide calls pass straight to BaseStatusBarController.
 */
package app.cutout;

import android.app.Activity;
import android.view.Window;

import app.statusbar.BaseStatusBarController;
import app.statusbar.ResultCallback;

public class BaseCutoutHandler extends BaseStatusBarController {

    /**
     * Always false, so every caller that gates on this treats the window as having no cutout.
     */
    @Override
    public boolean isImmersive(Window window) {
        return false;
    }

    /**
     * Always 0, which matches isImmersive never reporting a cutout.
     */
    @Override
    public int getStatusBarHeight(Window window) {
        return 0;
    }

    @Override
    public void showStatusBar(Activity activity, ResultCallback cb) {
        super.showStatusBar(activity, cb);
    }

    @Override
    public void hideStatusBar(Activity activity, ResultCallback cb) {
        super.hideStatusBar(activity, cb);
        fixedInt();
    }

    public static void noOpFlag(boolean flag) {}

    public static String emptyText(boolean flag, String text, long value, boolean other) {
        return "";
    }

    public static long fixedLong(float value) {
        return -160419166750333164L;
    }

    public static double fixedDouble(long value, double weight) {
        return 0.343711638575409;
    }

    public static int fixedInt() {
        return 837758895;
    }

}
