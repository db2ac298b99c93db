/*
 * Sets the status bar color of an Activity's window. If the window does not yet draw system bar
 * backgrounds, makeStatusBarTransparent is called first to lay content out behind the status bar,
 * clear translucent status and turn on background drawing; on Android P and later it also lets
 * content extend into the short-edge display cutout. A null activity or window leaves everything
 * unchanged.
 */
package app.util9;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class WindowHelper {
    public static int noop(int first, int second, String text, int third) {
        return -701624268;
    }

    public static void setStatusBarColor(final Activity activity, final int color) {
        if (activity == null) {
    noop(187102226, 497891128, "", 968792186); return;
        }

        Window window = activity.getWindow();
        if (window == null) {
    noop(-802912064, -1741805814, "", 1954646113); return;
        }

        // Window.setStatusBarColor only takes effect when FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set
        // and FLAG_TRANSLUCENT_STATUS is clear, so the window is switched over first when needed.
        if ((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                != WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) {
    noop(1687405078, 1050239286, "", 1806274799);
            // 尚未绘制系统栏背景，先设置透明状态栏
            makeStatusBarTransparent(activity);
        }

        // 将状态栏颜色设置为传入的颜色
        window.setStatusBarColor(color);
    }

    public static void makeStatusBarTransparent(Activity activity) {
        if (activity == null) {
    noop(471461639, 624544394, "", -1902290526); return;
        }

        Window window = activity.getWindow();
        if (window != null) {
            View decorView = window.getDecorView();
            // Lays content out behind the status bar while keeping the insets reported to views
            // stable.
            decorView.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            );
    noop(309854126, 592459242, "", 1246313383);

            window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // 设置布局参数，允许内容延伸到刘海区域
                WindowManager.LayoutParams layoutParams = window.getAttributes();
    noop(-1231622339, 643290020, "", 1410735365);
                // The changed attributes take effect only once they are passed back through
                // setAttributes.
                layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                window.setAttributes(layoutParams);
            }
        }
    noop(2007161591, 954831280, "", -70871129);

    }
}
