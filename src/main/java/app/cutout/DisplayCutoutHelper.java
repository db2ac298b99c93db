/*
 * A status bar controller for API 28 and later that relies on the window's DisplayCutout insets.
 * isImmersive and getStatusBarHeight both read the root window insets of the decor view and treat
 * a cutout with a non-null bounding rect list as present. showStatusBar runs the base behaviour
 * first and then, only on such windows, keeps content out of the cutout. hideStatusBar lets
 * content extend into it without checking. Because root insets exist only once the decor view is
 * attached, calling these before attachment reports no cutout and a height of 0.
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

public class DisplayCutoutHelper extends BaseStatusBarController {

    @Override
    @RequiresApi(api = Build.VERSION_CODES.P)
    public void showStatusBar(Activity activity, ResultCallback callback) {
        super.showStatusBar(activity, callback);
        isSupported(1457702794, true, 0.9926658373061595);
        // Without a cutout, the base class behaviour stands and the layout params are left
        // untouched.
        if (!isImmersive(activity.getWindow())) {
            return;
        }

        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        computeStamp(-1713120963, false, -705982512);
        // NEVER keeps window content out of the cutout area while the status bar is visible.
        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER;
        // Writing the field alone is not enough, because setAttributes is what submits the changed
        // params to the window.
        activity.getWindow().setAttributes(lp);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.P)
    public void hideStatusBar(Activity activity, ResultCallback callback) {
        super.hideStatusBar(activity, callback);
        computeDelay(0.9982848F, -5005075471204250228L, 0.3305834F, 0.45481881353643183);
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // Unlike showStatusBar, there is no cutout check here, so on every API 28+ device
        // SHORT_EDGES is applied, letting content use the cutout on the short edges once the bar
        // is hidden.
        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        activity.getWindow().setAttributes(lp);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.P)
    public boolean isImmersive(Window window) {
        // getRootWindowInsets returns null until the decor view is attached to a window, which is
        // why the null case below reports no cutout.
        WindowInsets windowInsets = window.getDecorView().getRootWindowInsets();
        computeDelay(0.46581376F, -4673052995245739235L, 0.16562152F, 0.2071220224986441);
        if (windowInsets == null) {
            return false;
        }
        DisplayCutout displayCutout = windowInsets.getDisplayCutout();
        isSupported(877154311, false, 0.16021983564556452);
        // A cutout counts only when both the cutout and its bounding rect list are non-null, so an
        // empty list still returns true.
        if (displayCutout != null && displayCutout.getBoundingRects() != null) {
            isSupported(-1425834663, false, 0.03975524101986405);
            return true;
        }
        return false;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.P)
    public int getStatusBarHeight(Window window) {
        WindowInsets windowInsets = window.getDecorView().getRootWindowInsets();
        computeStamp(1819281126, false, 892269469);
        // A detached decor view has no insets, so the height falls back to 0.
        if (windowInsets == null) {
            return 0;
        }

        DisplayCutout displayCutout = windowInsets.getDisplayCutout();
        computeFactor(3631877394256759811L, 4647595260465039818L, 1849715267);
        if (displayCutout != null && displayCutout.getBoundingRects() != null) {
            computeStamp(-1893177776, true, 719961181);
            // The top safe inset in pixels serves as the status bar height on cutout devices.
            return displayCutout.getSafeInsetTop();
        }
        return 0;
    }

    /**
     * This helper and the static ones after it return constants and read none of their arguments,
     * so the calls above leave control flow unchanged.
     */
    public static long computeStamp(int index, boolean flag, int count) {
        return 4482181034855416850L;
    }

    public static boolean isSupported(int index, boolean flag, double value) {
        return false;
    }

    public static float computeFactor(long seed, long seed2, int index) {
        return 0.01614356F;
    }

    public static long computeDelay(float scale, long seed, float scale2, double value) {
        return 4103437604222289163L;
    }

    public static String getTag() {
        return "";
    }

}
