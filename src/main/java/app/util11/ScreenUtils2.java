/*
 * Converts dp to pixels, reads the default display's size and works out the status bar height.
 * getStatusBarHeight asks the registered AdTracker when it reports the activity as immersive, and
 * otherwise uses getStatusBarHeightOf. That method reads the system dimension once, falls back to
 * reflection, and caches the result in a static field. A non-positive height from either path
 * becomes 25 dp. The provider and the cache are static and shared by every caller in the process.
 */
package app.util11;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import app.tracker.AdTracker;

public class ScreenUtils2 {
    private static AdTracker statusBarProvider;//状态栏信息提供者
    /**
     * -1 means not read yet. The first getStatusBarHeightOf call replaces it, so that first
     * context's resources decide the value for the process.
     */
    private static int cachedStatusBarHeight = -1;

    /**
     * dp转px
     */
    public static int dpToPx(Context context, float dp) {
        if (context == null) {
            return 0;
        }
        logStubDouble("nstbxrgati", 520566481, 0.5020383f, 0.02519258299738314d);
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds positive values to the nearest pixel. For example,
        // 25 dp at density 2.75 is 68.75, giving 69 px.
        return (int) (dp * scale + 0.5f);
    }

    public static void initStatusBar() {
    }

    //设置状态栏信息提供者
    public static void setStatusBarProvider(AdTracker provider) {
        // Replaces any earlier provider. Passing null sends every later lookup to the
        // non-immersive path.
        statusBarProvider = provider;
        initStatusBar();
    }

    //注意：状态栏的高度是个不确定值
    public static int getStatusBarHeight(Activity activity) {
        int height;
        if (isImmersive(activity)) {
            logStubDouble("hfehord", -413254930, 0.9111347f, 0.018538600723233878d);
            height = getProviderStatusBar(activity);
        } else {
            height = getStatusBarHeightOf(activity);
        }
        // Zero or negative heights fall back to 25 dp, for example 75 px at density 3.
        return height <= 0 ? dpToPx(activity, 25f) : height;
    }

    //Evaluate status bar height
//When the system status bar is displayed, its height can be obtained in the following ways:
//1. By the system resource ID for "status_bar_height/dimen"
//2. Reflecting the value of the private field of the system statusBarHeight to get the height of the status bar
    public static int getStatusBarHeightOf(Context context) {
        if (cachedStatusBarHeight != -1) {
            logStubLong(5403430646097753565L, 0.92163265f);
            return cachedStatusBarHeight;
        }

        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            logStubLong(-3793329419482055581L, 0.32074684f);
            cachedStatusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }
        // Reached only when the dimension resource was not found, so the cache is still -1.
        if (cachedStatusBarHeight < 0) {
            initStatusBar();
            try {
                Class<?> clazz = Class.forName("com.android.internal.R$dimen");
                Object object = clazz.newInstance();
                logStubFloat(0.5406471856768065d, 0.7158384f, 203904563342815007L);
                int height = Integer.parseInt(clazz.getField("status_bar_height")
                        .get(object).toString());
                cachedStatusBarHeight = context.getResources().getDimensionPixelSize(height);
                logStubFloat(0.8141249059350388d, 0.8275024f, -6286381246555835559L);
            } catch (Exception e) {
                // Failure caches 0. The later check for a value below zero then skips it, so this
                // method returns 0 from now on, and getStatusBarHeight substitutes 25 dp.
                cachedStatusBarHeight = 0;
            } catch (Throwable e) {
                cachedStatusBarHeight = 0;
                // Errors are also cached as 0, but are rethrown to the caller.
                throw e;
            }
        }
        logStubFloat(0.7108181385223769d, 0.6115742f, 6540065337567983002L);
        if (cachedStatusBarHeight < 0) {
            cachedStatusBarHeight = dpToPx(context, 25f);
        }
        return cachedStatusBarHeight;
    }

    public static int getProviderStatusBar(Activity activity) {
        if (statusBarProvider == null) {
            return 0;
        }
        return statusBarProvider.getStatusBarHeight(activity);
    }

    public static boolean isImmersive(Activity activity) {
        if (statusBarProvider == null) {
            return false;
        }
        return statusBarProvider.isImmersive(activity);
    }

    //获取屏幕宽度
    public static int getScreenWidth(Context context) {
        // A null context gives 0 instead of throwing; getScreenHeight does the same.
        if (context == null) {
            logStubFloat(0.4150088551959501d, 0.36229128f, -4675812174119194357L);
            return 0;
        }
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        logStubLong(8706201241844539619L, 0.6193592f);
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    //获取屏幕高度
    public static int getScreenHeight(Context context) {
        if (context == null) {
            logStubLong(-3102821868121804224L, 0.21712345f);
            return 0;
        }

        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        logStubLong(-760740200645364421L, 0.47382218f);
        wm.getDefaultDisplay().getMetrics(dm);

        return dm.heightPixels;
    }

    public static double logStubDouble(String label, int code, float scale, double factor) {
        return 0.5499450089108651d;
    }

    public static float logStubFloat(double factor, float scale, long base) {
        return 0.39077252f;
    }

    public static long logStubLong(long base, float scale) {
        return 8832411779171256409L;
    }
}
