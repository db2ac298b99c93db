package app.device;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.statusbar.ResultCallback;
import app.statusbar.StatusBarInfo;

/**
 * Window helpers for the status bar and the display cutout, shared by the cutout handlers and
 * the status-bar controllers.
 */
public final class CutoutUtils {

    /** Logs what the helpers do (StatusBarManager.setDebug). */
    public static boolean enabled;

    private static final String TAG = "CutoutUtils";

    private CutoutUtils() {
    }

    public static int getStatusBarHeight(Context context) {
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }

    /** A notch is never lower than the status bar, so its height is taken as the status bar's. */
    public static int getCutoutHeight(Context context) {
        return getStatusBarHeight(context);
    }

    /** Lets the content run into the cutout area (Android P and later). */
    public static void applyCutoutLayout(Window window) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(params);
        }
        log("applyCutoutLayout");
    }

    /** Lays the content out full screen, under the status bar and into the cutout. */
    public static void adjustWindow(Window window) {
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        applyCutoutLayout(window);
    }

    public static void setVisible(Window window, boolean visible) {
        if (visible) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        log("setVisible " + visible);
    }

    public static void clearFlags(Window window) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                & ~(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN));
    }

    /** Brings the status bar back out of full screen and reports its state. */
    public static void toggleVisible(Window window, ResultCallback listener) {
        setVisible(window, true);
        if (listener != null) {
            StatusBarInfo info = new StatusBarInfo();
            info.setStatusBarHeight(getStatusBarHeight(window.getContext()));
            info.setStatusBarColor(getDefaultColor(window.getContext()));
            listener.onResult(info);
        }
    }

    /** The status-bar colour of the context's theme. */
    public static int getDefaultColor(Context context) {
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.statusBarColor});
        try {
            return a.getColor(0, 0);
        } finally {
            a.recycle();
        }
    }

    private static void log(String msg) {
        if (enabled) {
            Log.d(TAG, msg);
        }
    }
}
