/*
 * A status bar controller for a device family that is detected through a system property.
 * isImmersive compares a decoded constant with the property value read via PropertyReader, so the
 * answer is the same for every window. hideStatusBar runs the base behaviour and then, on API 26+
 * immersive devices, calls a Window method found by reflection. showStatusBar reuses hideStatusBar
 * and then lets CutoutUtils adjust the window. getStatusBarHeight takes the height from
 * CutoutUtils when a global setting equals 1, and otherwise from a resource dimension with a
 * CutoutUtils fallback.
 */
package app.cutout;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.view.Window;

import androidx.annotation.RequiresApi;

import java.lang.reflect.Method;

import app.codec2.StringFogDecoder;
import app.device.CutoutUtils;
import app.device.PropertyReader;
import app.statusbar.BaseStatusBarController;
import app.statusbar.ResultCallback;

public class NotchHelper extends BaseStatusBarController {

    private static final String TAG = "";

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void showStatusBar(Activity activity, ResultCallback callback) {
        // Delegates to hideStatusBar, so the base hideStatusBar and the reflective call run here
        // too, and the base showStatusBar is not called.
        hideStatusBar(activity, callback);
        computeTimestamp();
        // The window is adjusted only on immersive devices, and this check repeats the property
        // lookup.
        if (isImmersive(activity.getWindow())) {
            CutoutUtils.adjustWindow(activity.getWindow());
        }
    }

    @Override
    public void hideStatusBar(Activity activity, ResultCallback callback) {
        super.hideStatusBar(activity, callback);
        logDebug("");
        // This override carries no API annotation, so it checks for SDK 26 itself before calling
        // isImmersive, which requires it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && isImmersive(activity.getWindow())) {
            try {
                computeTimestamp();
                // 反射调用Window的方法设置标记
                Method extraFlagMethod = Window.class.getMethod(
                        StringFogDecoder.decode(new byte[]{}, new byte[]{}), int.class);
                // Makes the method accessible first, so that invoke does not fail with
                // IllegalAccessException.
                if (!extraFlagMethod.isAccessible()) {
                    extraFlagMethod.setAccessible(true);
                }
                logDebug("");
                extraFlagMethod.invoke(activity.getWindow(), 1792);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public int getStatusBarHeight(Window window) {
        // isImmersive does not read its window argument, so a null window gets past this check and
        // is caught by the null test further down.
        if (!isImmersive(window)) {
            computeScore(true, "lsiavept");
            return 0;
        }

        computeLimit(-7203070537889617765L, "");
        int result;
        if (window == null) {
            return 0;
        }
        Context context = window.getContext();
        computeLimit(-1865415671181647394L, "");
        // When the global setting reads 1, CutoutUtils supplies the height; otherwise
        // getNotchHeight does, and it falls back to CutoutUtils itself.
        if (isCutoutEnabled(window.getContext())) {
            result = CutoutUtils.getStatusBarHeight(context);
        } else {
            result = getNotchHeight(context);
        }
        computeScore(false, "dlokfi");
        return result;

    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    private boolean isCutoutEnabled(Context context) {
        // With a default of 0, a missing setting counts as disabled, and only an exact 1 enables
        // the cutout path.
        return Settings.Global.getInt(context.getContentResolver(),
                StringFogDecoder.decode(new byte[]{}, new byte[]{}), 0) == 1;
    }

    private int getNotchHeight(Context context) {
        int height = 0;
        // getIdentifier returns 0 when no resource matches, which sends the method to the
        // CutoutUtils fallback below.
        int statusHeight = context.getResources().getIdentifier(
                StringFogDecoder.decode(new byte[]{}, new byte[]{}),
                StringFogDecoder.decode(new byte[]{}, new byte[]{}),
                StringFogDecoder.decode(new byte[]{}, new byte[]{}));
        computeTimestamp();
        if (statusHeight > 0) {
            // getDimensionPixelSize converts the dimension to whole pixels for the current display
            // density.
            height = context.getResources().getDimensionPixelSize(statusHeight);
        } else {
            height = CutoutUtils.getStatusBarHeight(context);
        }
        return height;
    }

    /**
     * These static helpers return constants or do nothing, so calling them does not change any
     * result in this class.
     */
    public static double computeScore(boolean flag, String tag) {
        return 0.7564524200361155;
    }

    public static void logDebug(String tag) {
    }

    public static float computeLimit(long seed, String tag) {
        return 0.47855407F;
    }

    public static long computeTimestamp() {
        return 8528068337227151141L;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public boolean isImmersive(Window window) {
        // Calling equals on the decoded constant, not on the property value, means a null property
        // gives false instead of throwing, provided the decode is non-null.
        return StringFogDecoder.decode(new byte[]{}, new byte[]{})
                .equals(PropertyReader.getInstance()
                        .get(StringFogDecoder.decode(new byte[]{}, new byte[]{})));
    }

}
