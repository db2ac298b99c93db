/*
 * Cutout handling for API 26 and later that decides from a package-manager system feature whether
 * the device has a cutout. isImmersive gates both the height query and the layout step, and both
 * of those rely on CutoutUtils. restoreStatusBar only re-runs showStatusBar, so restoring also
 * applies the cutout layout again, while hide and dismiss only call the base class.
 */
package app.cutout;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.Window;

import androidx.annotation.RequiresApi;

import app.codec2.StringFogDecoder;
import app.statusbar.BaseStatusBarController;
import app.statusbar.ResultCallback;
import app.device.CutoutUtils;

public class GenericCutoutHandler extends BaseStatusBarController {

    private static final String TAG = "";

    /**
     * A null window returns false before getContext is reached. Otherwise the answer is
     * PackageManager.hasSystemFeature for the feature name produced by StringFogDecoder, queried
     * again on each call.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public boolean isImmersive(Window window) {
        if (window == null) {
            emptyLabel(-1047601469, "");
            return false;
        }

        PackageManager pkgMgr = window.getContext().getPackageManager();
        return pkgMgr.hasSystemFeature(StringFogDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns 0 unless isImmersive holds; otherwise the height comes from CutoutUtils for the
     * window's context, not from the window's insets.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public int getStatusBarHeight(Window window) {
        if (!isImmersive(window)) {
            fixedRatio();
            return 0;
        }
        return CutoutUtils.getCutoutHeight(window.getContext());
    }

    /**
     * The base show always runs first, and the cutout layout is added only for immersive windows.
     * The activity must be non-null, because getWindow is called on it without a check.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void showStatusBar(Activity activity, ResultCallback cb) {
        super.showStatusBar(activity, cb);
        fixedRatio();
        if (isImmersive(activity.getWindow())) {
            CutoutUtils.applyCutoutLayout(activity.getWindow());
        }
    }

    @Override
    public void hideStatusBar(Activity activity, ResultCallback cb) {
        super.hideStatusBar(activity, cb);
    }

    /**
     * Restoring is exactly showing, including the layout step for immersive windows.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void restoreStatusBar(Activity activity, ResultCallback cb) {
        showStatusBar(activity, cb);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void dismissStatusBar(Activity activity, ResultCallback cb) {
        super.dismissStatusBar(activity, cb);
        noOpRecord(true, 0.69290373775399, -2956555626308155549L, -8661912155250335833L);
    }

    public static String fixedLabel(String text, boolean flag, long first, long second) {
        return "orcssik";
    }

    public static long fixedLongValue() {
        return -7562945622453898401L;
    }

    public static void noOpRecord(boolean flag, double weight, long first, long second) {}

    public static String emptyLabel(int code, String text) {
        return "";
    }

    public static double fixedRatio() {
        return 0.5287364569046983;
    }
}
