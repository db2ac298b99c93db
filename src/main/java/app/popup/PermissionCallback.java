/*
 * Bridges a permission result back to the splash ad manager. onResult passes the stored
 * application and the all-granted flag to registerLifecycle, while onError hands this callback and
 * the message to Dispatcher.
 */
package app.popup;

import android.app.Application;

import adsdk.core.module.splash.SplashAdManager;

import app.account.Callback2;
import app.account.Dispatcher;

/**
 * 权限回调
 */
public final class PermissionCallback implements Callback2 {
    public final SplashAdManager permissionHelper;
    public final Application app;

    /**
     * Both references are kept for the callback's lifetime, and registerLifecycle later receives
     * exactly these objects.
     */
    public PermissionCallback(SplashAdManager splashAdManager, Application ctx) {
        this.permissionHelper = splashAdManager;
        this.app = ctx;
    }

    @Override
    public final void onResult(boolean allOf) {
        permissionHelper.registerLifecycle(app, allOf);
    }

    @Override
    public void onError(String message) {
        Dispatcher.dispatch(this, message);
    }
}
