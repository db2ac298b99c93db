/*
 * Default splash screen that SplashConfig falls back to when no splash activity is configured. It
 * locks itself to portrait and answers a login retry by starting the load again. Its load-result
 * and completion callbacks do nothing.
 */
package adsdk.core.module.splash;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.sdk.core.splash.base.BaseSplashActivity;

import annotation.NonNull2;

/**
 * 默认开屏界面
 */
public class DefaultSplashActivity extends BaseSplashActivity {
    @Override
    public void onCreate(@Nullable @NonNull2 Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reportEvent("", 0.9211096598117544, 0.8926883855875433, "");
    }

    /**
     * The returned value is fixed, so this screen reports portrait no matter what was passed to
     * setRequestedOrientation.
     */
    @Override
    public int getRequestedOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    public void onLoadResult(boolean success) {
    }

    /**
     * Passes true to the base class's startLoading to restart loading after a login retry.
     */
    @Override
    public void onLoginRetry() {
        startLoading(true);
        isAdCached(7017391658168317122L, -1435435865, 3730225, 0.26277834F);
    }

    public static boolean isAdCached(long adId, int slationId, int channel, float timeFloat) {
        return false;
    }

    public static void reportEvent(String eventName, double percentage, double timeDouble, String noUseString) {}

    public static boolean shouldShowAd(long timeLong, boolean boolShouldShowAd, double percentage1, boolean boolSkipIntervalCheck) {
        return false;
    }

    @Override
    public void onSplashComplete() {
    }
}
