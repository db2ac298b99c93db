package app.statusbar2;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.view.View;
import android.view.Window;

import app.codec2.StringFogDecoder;
import app.cutout.BaseCutoutHandler;
import app.cutout.DisplayCutoutHelper;
import app.cutout.GenericCutoutHandler;
import app.cutout.NotchHelper;
import app.cutout.NotchHelper2;
import app.cutout.PieCutoutHandler;
import app.cutout.ReflectiveCutoutHandler;
import app.cutout.StatusBarHelper;
import app.statusbar.ResultCallback;
import app.statusbar.StatusBarController;

import app.device.CutoutUtils;
import app.device.RomDetector;

/**
 * A utility class for managing Status Bar visibility and state.
 * <p>
 * This manager handles the interaction with device-specific APIs to hide/show
 * the status bar, supporting various manufacturers and Android versions.
 */
public class StatusBarManager {

    public static final String PREFIX = StringFogDecoder.decode(new byte[]{}, new byte[]{});
    public static final String SUFFIX = StringFogDecoder.decode(new byte[]{}, new byte[]{});

    private boolean immersive;
    private boolean checked;

    private StatusBarController impl;

    /**
     * SDK level of Android P (9).
     */
    public static final int ANDROID_PIE = 28;


    // 当前设备的 SDK 版本
    private static final int SDK_VERSION = Build.VERSION.SDK_INT;


    /**
     * Returns the shared instance of {@link StatusBarManager}.
     */
    public static  StatusBarManager getInstance() {
        CutoutUtils.enabled = true;
        if (instance == null) {
            synchronized (StatusBarManager.class) {
                if (instance == null) {
                    instance = new StatusBarManager();
                }
            }
        }
        return instance;
    }


    private static StatusBarManager instance;

    private StatusBarManager() {
        this.impl = null;
    }

    /**
     * Initializes the implementation based on SDK version and manufacturer.
     *
     * @param window The Window object.
     */
    private void initImpl(final Window window) {
        if (impl != null) {
            return;
        }
        if (SDK_VERSION < Build.VERSION_CODES.O) { // 8.0 以前
            impl = new BaseCutoutHandler();
        } else { // 8.0 及以后, 按厂商区分
            RomDetector detector = RomDetector.detect();
            if (SDK_VERSION < ANDROID_PIE) { // 8.0, 8.1
                if (detector.isBrandA()) {
                    impl = new NotchHelper2();
                } else if (detector.isBrandB()) {
                    impl = new NotchHelper();
                } else if (detector.isBrandC()) {
                    impl = new ReflectiveCutoutHandler();
                } else if (detector.isBrandD()) {
                    impl = new GenericCutoutHandler();
                } else if (detector.isBrandE()) {
                    impl = new StatusBarHelper();
                } else {
                    impl = new BaseCutoutHandler();
                }
            } else { // Android P(9) 及以后
                if (detector.isBrandA()) {
                    impl = new DisplayCutoutHelper();
                } else {
                    impl = new PieCutoutHandler();
                }
            }
        }
    }

    /**
     * Checks if the device is currently in Portrait orientation.
     *
     * @param context The Context object (typically the Activity).
     * @return True if in Portrait, false otherwise.
     */
    private boolean isPortrait(final Activity context) {
        Configuration config = context.getResources().getConfiguration();
        return config.orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * Same as {@link #applyImmersive(Activity)}.
     *
     * @param activity The Activity.
     */
    public void clearImmersive(Activity activity) {
        applyImmersive(activity);
    }

    /**
     * Hides the status bar once the decor view is attached to the window.
     */
    public void addAttachListener(final Activity activity, final ResultCallback callback) {

        View decorView = activity.getWindow().getDecorView();
        decorView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                hideStatusBar(activity, callback);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    /**
     * Applies the orientation-dependent mode without a callback.
     */
    public void applyImmersive(final Activity activity) {
        applyImmersiveMode(activity, null);
    }

    /**
     * Applies immersive mode once the decor view is attached to the window.
     */
    public void addDetachListener(final Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        decorView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                applyImmersive(activity);
            }

            @Override
            public void onViewDetachedFromWindow(final View v) {
                // do nothing
            }
        });
    }

    /**
     * Restores the status bar in portrait and dismisses it in landscape.
     *
     * @param context  The Activity context.
     * @param callback The callback to handle the result.
     */
    public void applyImmersiveMode(final Activity context, final ResultCallback callback) {
        if (impl == null) {
            initImpl(context.getWindow());
        }
        if (impl == null) {
            return;
        }
        if (isPortrait(context)) {
            impl.restoreStatusBar(context, callback);
        } else {
            impl.dismissStatusBar(context, callback);
        }
    }

    /**
     * Adds a listener to view attach state changes to apply immersive mode with callback.
     */
    public void addAttachListenerWithCallback(final Activity activity, final ResultCallback callback) {

        View decorView = activity.getWindow().getDecorView();
        decorView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                applyImmersiveMode(activity, callback);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    /**
     * Ensures implementation is initialized and resets status bar state.
     */
    public void ensureImpl(final Activity activity) {
        if (impl == null) {
            this.initImpl(activity.getWindow());
        }
        if (impl != null) {
            impl.resetStatusBar(activity);
        }
    }


    /**
     * Returns the cutout height reported by {@link CutoutUtils}.
     *
     * @param window The Window object.
     * @return The cutout height.
     */
    public int getStatusBarHeight(final Window window) {
        return CutoutUtils.getCutoutHeight(window.getContext());
    }

    /**
     * Same as {@link #resetStatusBar(Activity)}.
     *
     * @param activity The Activity context.
     */
    public void restoreStatusBar(final Activity activity) {
        resetStatusBar(activity);
    }

    /**
     * Returns the implementation's immersive state for the window.
     * Detects the implementation if necessary; without one, false is cached.
     *
     * @param window The Window object.
     * @return The implementation's result, or false without an implementation.
     */
    public boolean isImmersive(final Window window) {
        if (!checked) {
            if (impl == null) {
                this.initImpl(window);
            }
            if (impl == null) {
                this.immersive = false;
                this.checked = true;
            } else {
                this.immersive = impl.isImmersive(window);
            }
        }
        return immersive;
    }

    /**
     * Toggles the status bar through the implementation.
     *
     * @param activity The Activity context.
     */
    public void showStatusBar(final Activity activity, final ResultCallback callback) {
        if (impl == null) {
            this.initImpl(activity.getWindow());
        }
        if (impl != null) {
            impl.toggleStatusBar(activity, callback);
        }
    }

    /**
     * Hides the status bar.
     *
     * @param activity The Activity context.
     */
    public void hideStatusBar(final Activity activity, final ResultCallback callback) {
        if (impl == null) {
            this.initImpl(activity.getWindow());
        }
        if (impl != null) {
            impl.hideStatusBar(activity, callback);
        }
    }

    /**
     * Returns the status bar height reported by the implementation.
     *
     * @param window The Window object.
     * @return The height, or 0 when no implementation is available.
     */
    public int getStatusBarColor(final Window window) {
        if (impl == null) {
            this.initImpl(window);
        }
        if (impl == null) {
            return 0;
        }
        return impl.getStatusBarHeight(window);
    }

    /**
     * Resets the status bar once the decor view is attached to the window.
     */
    public void addDetachListenerWithState(final Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        decorView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                resetStatusBar(activity);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    /**
     * Hides the status bar without a callback.
     *
     * @param activity The Activity context.
     */
    public void resetStatusBar(final Activity activity) {
        hideStatusBar(activity, null);
    }


    /**
     * Sets {@link CutoutUtils#enabled}.
     *
     * @param enabled The new value.
     * @return The StatusBarManager instance for chaining.
     */
    public StatusBarManager setDebug(boolean enabled) {
        CutoutUtils.enabled = enabled;
        return this;
    }

}
