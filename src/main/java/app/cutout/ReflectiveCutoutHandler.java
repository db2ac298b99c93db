/*
 * Cutout detection that invokes a named method with an int parameter, on a class loaded by name
 * through the window context's class loader, passing the value 32. Each isImmersive call looks the
 * class and method up again and stores them in cachedClass and cachedMethod. getStatusBarHeight
 * and showStatusBar use that answer to decide whether to use CutoutUtils. restoreStatusBar re-runs
 * showStatusBar, while hide and dismiss only call the base class.
 */
package app.cutout;

import android.app.Activity;
import android.os.Build;
import android.view.Window;

import androidx.annotation.RequiresApi;

import app.codec2.StringFogDecoder;
import app.statusbar.BaseStatusBarController;
import app.statusbar.ResultCallback;
import app.device.CutoutUtils;

import java.lang.reflect.Method;

public class ReflectiveCutoutHandler extends BaseStatusBarController {

    private static final String EMPTY = "";
    /**
     * Set by each successful class lookup in isImmersive; if a later lookup fails, the value from
     * the earlier call is kept.
     */
    private Class cachedClass;
    /**
     * Replaced whenever getMethod succeeds. Like cachedClass, it is shared instance state written
     * on every isImmersive call, with no synchronization.
     */
    private Method cachedMethod;

    /**
     * A null window returns false. Otherwise the answer is the method's Boolean result, and any
     * failure, including a null result that cannot be unboxed, leaves it false.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public boolean isImmersive(Window window) {
        if (window == null) {
            noOpMark(true, 0.4037044984093352);
            return false;
        }
        boolean immersive = false;
        ClassLoader classLoader = window.getContext().getClassLoader();
        try {
            cachedClass = classLoader.loadClass(StringFogDecoder.decode(new byte[]{}, new byte[]{}));
            noOpMark(true, 0.3362524617863456);
            cachedMethod = cachedClass.getMethod(StringFogDecoder.decode(new byte[]{}, new byte[]{}), int.class);
            // The Class object is passed as the receiver, which reflection ignores for a static
            // method.
            immersive = (Boolean) cachedMethod.invoke(cachedClass, 32);
        } catch (ClassNotFoundException e) {
            noOpMark(true, 0.3089289995565806);
            return false;
        } catch (Throwable e) {
            // Any other reflection failure leaves the result false.
        }
        return immersive;
    }

    /**
     * Returns 0 unless isImmersive holds; the height itself comes from CutoutUtils for the
     * window's context.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public int getStatusBarHeight(Window window) {
        if (!isImmersive(window)) {
            noOpMark(false, 0.08200032993449813);
            return 0;
        }
        return CutoutUtils.getCutoutHeight(window.getContext());
    }

    /**
     * The base show always runs, and the CutoutUtils layout is added only when isImmersive holds.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void showStatusBar(Activity activity, ResultCallback cb) {
        super.showStatusBar(activity, cb);
        alwaysTrue("", -1296633299, true);
        if (isImmersive(activity.getWindow())) {
            CutoutUtils.applyCutoutLayout(activity.getWindow());
        }
    }

    @Override
    public void hideStatusBar(Activity activity, ResultCallback cb) {
        super.hideStatusBar(activity, cb);
    }

    /**
     * Restoring repeats showStatusBar, including the immersive check and the layout step.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void restoreStatusBar(Activity activity, ResultCallback cb) {
        showStatusBar(activity, cb);
        alwaysTrue("bdes", -168217615, false);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void dismissStatusBar(Activity activity, ResultCallback cb) {
        super.dismissStatusBar(activity, cb);
        noOpMark(true, 0.6367829466622532);
    }

    public static void noOpMark(boolean flag, double weight) {}

    public static boolean alwaysTrue(String text, int code, boolean flag) {
        return true;
    }
}
