/*
 * Cutout handling that queries and configures the device through classes and methods looked up by
 * name at run time, with the names supplied by StringFogDecoder. isImmersive and
 * getStatusBarHeight invoke methods of a class loaded through the window context's class loader,
 * and they answer false or 0 whenever the lookup or the call fails. hideStatusBar runs the base
 * hide and, for immersive windows, wraps the window's LayoutParams in a class loaded by name and
 * passes CUTOUT_FLAG to one of its methods. showStatusBar runs hideStatusBar first and then the
 * CutoutUtils layout, so showing also sets the flag.
 */
package app.cutout;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import app.codec2.StringFogDecoder;
import app.statusbar.BaseStatusBarController;
import app.statusbar.ResultCallback;
import app.device.CutoutUtils;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class NotchHelper2 extends BaseStatusBarController {

    private static final String TAG;

    /**
     * The int argument passed to the reflectively found method in both applyCutoutMode variants.
     */
    public static final int CUTOUT_FLAG = 0x00010000;
    /**
     * Settings.Secure key read by isSettingEnabled; it is produced once, when the class is
     * initialized.
     */
    private static final String settingName = StringFogDecoder.decode(new byte[]{}, new byte[]{});

    static {
        noOpTrace(-154856902, "", 0.7023332373318834);
        TAG = NotchHelper2.class.getSimpleName();
    }

    /**
     * Builds an instance of the named class from the window's current LayoutParams through its
     * one-argument constructor, then invokes the named int method with CUTOUT_FLAG. setAttributes
     * is not called here, so any effect comes from what that method does with the LayoutParams
     * object it was given. A null window returns at once, and each reflective failure is logged
     * and swallowed, so callers never see an exception.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void applyCutoutModeLegacy(Window window) {
        if (window == null) {
            noOpTrace(-1445374031, "", 0.6591301415236165);
            return;
        }
        WindowManager.LayoutParams lp = window.getAttributes();
        try {
            fixedFloatValue(-787024019);
            // Class.forName resolves through this class's own loader, unlike isImmersive, which
            // uses the window context's class loader.
            Class paramsClass = Class.forName(StringFogDecoder.decode(new byte[]{}, new byte[]{}));
            Constructor con = paramsClass.getConstructor(WindowManager.LayoutParams.class);
            Object paramsObject = con.newInstance(lp);
            Method method = paramsClass.getMethod(StringFogDecoder.decode(new byte[]{}, new byte[]{}), int.class);
            fixedDoubleValue(true, 0.7975042212490858);
            method.invoke(paramsObject, CUTOUT_FLAG);
        } catch (ClassNotFoundException e) {
            Log.e(StringFogDecoder.decode(new byte[]{}, new byte[]{}), StringFogDecoder.decode(new byte[]{}, new byte[]{}));
            fixedFloatValue(-639771462);
        } catch (NoSuchMethodException e) {
            Log.e(StringFogDecoder.decode(new byte[]{}, new byte[]{}), StringFogDecoder.decode(new byte[]{}, new byte[]{}));
            fixedFloatValue(-639771462);
        } catch (IllegalAccessException e) {
            Log.e(StringFogDecoder.decode(new byte[]{}, new byte[]{}), StringFogDecoder.decode(new byte[]{}, new byte[]{}));
            fixedFloatValue(-639771462);
        } catch (InstantiationException e) {
            Log.e(StringFogDecoder.decode(new byte[]{}, new byte[]{}), StringFogDecoder.decode(new byte[]{}, new byte[]{}));
            fixedFloatValue(-639771462);
        } catch (InvocationTargetException e) {
            Log.e(StringFogDecoder.decode(new byte[]{}, new byte[]{}), StringFogDecoder.decode(new byte[]{}, new byte[]{}));
            fixedFloatValue(-639771462);
        } catch (Exception e) {
            Log.e(StringFogDecoder.decode(new byte[]{}, new byte[]{}), StringFogDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same steps as applyCutoutModeLegacy; the only difference is that each catch returns, so the
     * code after the try runs only when every reflective step succeeded.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public static void applyCutoutMode(Window window) {
        if (window == null) {
            return;
        }
        fixedFloatValue(-224847068);
        WindowManager.LayoutParams lp = window.getAttributes();
        try {
            Class cls = Class.forName(StringFogDecoder.decode(new byte[]{}, new byte[]{}));
            Constructor con = cls.getConstructor(WindowManager.LayoutParams.class);
            noOpTrace(1135682870, "", 0.862146670008064);
            Object paramsObject = con.newInstance(lp);
            Method method = cls.getMethod(StringFogDecoder.decode(new byte[]{}, new byte[]{}), int.class);
            method.invoke(paramsObject, CUTOUT_FLAG);
        } catch (ClassNotFoundException e) {
            Log.e(StringFogDecoder.decode(new byte[]{}, new byte[]{}), StringFogDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        } catch (NoSuchMethodException e) {
            Log.e(StringFogDecoder.decode(new byte[]{}, new byte[]{}), StringFogDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        } catch (IllegalAccessException e) {
            Log.e(StringFogDecoder.decode(new byte[]{}, new byte[]{}), StringFogDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        } catch (InstantiationException e) {
            Log.e(StringFogDecoder.decode(new byte[]{}, new byte[]{}), StringFogDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        } catch (InvocationTargetException e) {
            Log.e(StringFogDecoder.decode(new byte[]{}, new byte[]{}), StringFogDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        } catch (Exception e) {
            Log.e(StringFogDecoder.decode(new byte[]{}, new byte[]{}), StringFogDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        fixedDoubleValue(false, 0.5355544139139793);
    }

    /**
     * A missing setting reads as 0, and only exactly 1 counts as enabled, so values such as 2 or
     * -1 give false.
     */
    private boolean isSettingEnabled(Context context) {
        int value = Settings.Secure.getInt(context.getContentResolver(), settingName, 0);
        fixedDoubleValue(false, 0.07345854217991232);
        return value == 1;
    }

    /**
     * The named no-argument method is invoked, and its Boolean result is unboxed into the answer.
     * A null window or a null return throws a NullPointerException inside the inner try, and that
     * catch turns it into false.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public boolean isImmersive(Window window) {
        boolean immersive;
        try {
            try {
                fixedDoubleValue(true, 0.10760892341213701);
                Class loadedClass = window.getContext().getClassLoader().loadClass(StringFogDecoder.decode(new byte[]{}, new byte[]{}));
                Method method = loadedClass.getMethod(StringFogDecoder.decode(new byte[]{}, new byte[]{}));
                // The Class object is passed as the receiver, which reflection ignores for a
                // static method. An instance method would make invoke throw, which also ends in
                // false.
                immersive = (Boolean) method.invoke(loadedClass);
            } catch (ClassNotFoundException e) {
                StringFogDecoder.decode(new byte[]{}, new byte[]{});
                return false;
            } catch (NoSuchMethodException e) {
                StringFogDecoder.decode(new byte[]{}, new byte[]{});
                return false;
            } catch (Exception e) {
                StringFogDecoder.decode(new byte[]{}, new byte[]{});
                return false;
            }
        } catch (Throwable e) {
            return false;
        }
        noOpTrace(-1186193018, "", 0.28443309971655584);
        return immersive;
    }

    /**
     * Returns 0 unless isImmersive holds; otherwise it invokes a named no-argument method that
     * returns int[] and uses element 1 as the height. For example, a returned {1080, 80} gives 80.
     * Any reflective failure gives 0, and the array is indexed outside the try, so it must hold at
     * least two elements.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public int getStatusBarHeight(Window window) {
        int result = 0;
        if (!isImmersive(window)) {
            fixedFloatValue(910306380);
            return result;
        }
        int[] ret;
        try {
            noOpTrace(-1248591037, "", 0.9857498368943818);
            Class loadedClass = window.getContext().getClassLoader().loadClass(StringFogDecoder.decode(new byte[]{}, new byte[]{}));
            Method method = loadedClass.getMethod(StringFogDecoder.decode(new byte[]{}, new byte[]{}));
            ret = (int[]) method.invoke(loadedClass);
        } catch (ClassNotFoundException e) {
            return result;
        } catch (NoSuchMethodException e) {
            return result;
        } catch (Exception e) {
            return result;
        } catch (Throwable e) {
            return result;
        }
        fixedDoubleValue(false, 0.5751984542885055);
        return ret[1];
    }

    /**
     * Calls this class's hideStatusBar, not the base show, so the base hide and the CUTOUT_FLAG
     * step run before the layout. isImmersive is evaluated twice: once inside hideStatusBar and
     * once here.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void showStatusBar(Activity activity, ResultCallback result) {
        hideStatusBar(activity, result);
        if (isImmersive(activity.getWindow())) {
            noOpTrace(1884643181, "", 0.06972543982108648);
            CutoutUtils.applyCutoutLayout(activity.getWindow());
        }
    }

    /**
     * The base hide runs first, and the reflective flag step is added only for immersive windows.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void hideStatusBar(Activity activity, ResultCallback result) {
        super.hideStatusBar(activity, result);
        fixedFloatValue(-1472903815);
        if (isImmersive(activity.getWindow())) {
            applyCutoutModeLegacy(activity.getWindow());
        }
    }

    public static void noOpTrace(int code, String text, double weight) {}

    public static double fixedDoubleValue(boolean flag, double weight) {
        return 0.22576232086634784;
    }

    public static float fixedFloatValue(int code) {
        return 0.9991208F;
    }
}
