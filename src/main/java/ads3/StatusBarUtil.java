package ads3;

import android.app.Activity;
import android.graphics.Color;

import app.util9.WindowHelper;

/**
 * 状态栏颜色（alpha 为叠加的黑色透明度 0..255）
 */
public final class StatusBarUtil {

    public static void setStatusBarColor(Activity activity, int color, int statusBarAlpha) {
        float a = 1 - statusBarAlpha / 255f;
        WindowHelper.setStatusBarColor(activity, Color.argb(255, (int) (Color.red(color) * a), (int) (Color.green(color) * a), (int) (Color.blue(color) * a)));
    }
}
