/*
 * Extends FileProvider so the system creates it through the content provider mechanism. Its
 * onCreate initializes the SDK singleton with the application object, then hands off to
 * FileProvider's own setup.
 */
package app.main.common.provider;

import android.app.Application;

import androidx.core.content.FileProvider;

import app.adloader.SdkManager;

/**
 * 应用初始化ContentProvider
 * <p>
 * 通过ContentProvider的onCreate回调尽早初始化SDK。
 */
public class AppInitProvider extends FileProvider {

    @Override
    public boolean onCreate() {
        // Passes the application context rather than the provider's own context. The cast assumes
        // getApplicationContext returns an Application.
        SdkManager.getInstance().init((Application) getContext().getApplicationContext());
        AppInitProvider.initCode(0.45596725F, 0.7009820122183948D, 0.27689338F);
        return super.onCreate();
    }

    public static double scaleValue(int marker, float weight, String tag) {
        return 0.17684855099190233D;
    }

    /**
     * Returns a fixed constant whatever its arguments are; onCreate discards the result.
     */
    public static int initCode(float ratio, double weight, float flag) {
        return 1434830218;
    }

    public static boolean isEnabled(boolean flag) {
        return true;
    }

    public static boolean checkFlag(String tag, float weight, float ratio) {
        return false;
    }

    public static long mixSeed(double weight, long offset) {
        return -3567569088767537252L;
    }
}
