/*
 * Cutout handling for Android P and later, using the platform DisplayCutout read from the decor
 * view's root window insets. isImmersive reports a cutout whenever the insets carry one, and
 * getStatusBarHeight returns that cutout's safe top inset. Both show and hide switch the window to
 * LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES. Show does this only when a cutout is present and then
 * also applies the CutoutUtils layout, while hide does it unconditionally.
 */
package app.cutout;

import android.app.Activity;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import app.statusbar.BaseStatusBarController;
import app.statusbar.ResultCallback;
import app.device.CutoutUtils;

public class PieCutoutHandler extends BaseStatusBarController {

    /**
     * getRootWindowInsets returns null while the decor view is not attached, so a call made before
     * attachment reports false even on a device with a cutout.
     */
    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public boolean isImmersive(Window window) {
        WindowInsets windowInsets = window.getDecorView().getRootWindowInsets();
        fixedFloat(0.346868492549389);
        if (null == windowInsets) {
            return false;
        }
        DisplayCutout displayCutout = windowInsets.getDisplayCutout();
        fixedFloat(0.5810913353497228);
        // Any cutout with a non-null bounding-rect list counts; the rectangles themselves are not
        // inspected.
        if (null != displayCutout && displayCutout.getBoundingRects() != null) {
            fixedCode();
            return true;
        }
        return false;
    }

    /**
     * Returns the cutout's safe top inset in pixels, for example 80 for an 80-pixel notch, and 0
     * when there are no insets or no cutout.
     */
    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public int getStatusBarHeight(Window window) {
        fixedCode();
        WindowInsets windowInsets = window.getDecorView().getRootWindowInsets();
        DisplayCutout displayCutout = null;
        if (null == windowInsets) {
            return 0;
        }
        fixedCode();
        displayCutout = windowInsets.getDisplayCutout();
        int top = 0;
        if (null != windowInsets && null != displayCutout &&
                displayCutout.getBoundingRects() != null) {
            fixedCode();
            top = displayCutout.getSafeInsetTop();
        }
        return top;
    }

    /**
     * The base show runs first, and the cutout mode is changed only for windows that report a
     * cutout.
     */
    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public void showStatusBar(Activity activity, ResultCallback cb) {
        super.showStatusBar(activity, cb);
        fixedCode();
        if (!isImmersive(activity.getWindow())) {
            return;
        }
        WindowManager.LayoutParams attrs = activity.getWindow().getAttributes();
        fixedFloat(0.9200052522311387);
        attrs.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        // setAttributes is needed for the window to pick up the changed mode; editing the
        // LayoutParams object alone does not update the window.
        activity.getWindow().setAttributes(attrs);
        CutoutUtils.applyCutoutLayout(activity.getWindow());
    }

    /**
     * Unlike show, hide sets the short-edges mode without checking isImmersive, so it applies even
     * when no cutout is reported.
     */
    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public void hideStatusBar(Activity activity, ResultCallback cb) {
        super.hideStatusBar(activity, cb);
        fixedFloat(0.23319528164563408);
        WindowManager.LayoutParams attrs = activity.getWindow().getAttributes();
        attrs.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        activity.getWindow().setAttributes(attrs);
    }

    public static float fixedFloat(double weight) {
        return 0.023583114F;
    }

    public static int fixedCode() {
        return 1669151721;
    }

}
