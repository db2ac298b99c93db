package adsdk.core.api.base.registry;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Registered on the application, keeps the activity in front, which the ad layer shows its ads
 * over and reports the view state of.
 */
public class SdkRegistry implements Application.ActivityLifecycleCallbacks {

    private static final SdkRegistry INSTANCE = new SdkRegistry();
    private WeakReference<Activity> current = new WeakReference<>(null);
    private boolean registered;

    public static SdkRegistry getInstance() {
        return INSTANCE;
    }

    public synchronized void register(Application application) {
        if (!registered && application != null) {
            application.registerActivityLifecycleCallbacks(this);
            registered = true;
        }
    }

    public Activity getCurrentActivity() {
        return current.get();
    }

    /** The activity the ad layer works in: the one in front. */
    public Activity getSdkConfig() {
        return getCurrentActivity();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        current = new WeakReference<>(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        current = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (current.get() == activity) {
            current = new WeakReference<>(null);
        }
    }
}
