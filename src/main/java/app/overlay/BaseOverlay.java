/*
 * Holds the state shared by full-screen overlays placed inside a host ViewGroup: weak references
 * to the host activity and parent, a scheduler for delayed work, the last posted task, and a
 * content view inflated from one layout. Subclasses call attachTo first. They then implement show
 * and hide, which add or remove contentView and use pendingTask to cancel delayed work.
 */
package app.overlay;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

import app.sdk.core.AppResources;
import ad.loader.DelayedHandler;

public abstract class BaseOverlay {
    public WeakReference<Activity> activityRef;
    public WeakReference<ViewGroup> parentGroup = null;
    public DelayedHandler scheduler;
    public Runnable pendingTask;
    public View contentView;

    public static final int STATE_LOADING = 1;
    public static final int STATE_SUCCESS = 2;
    public static final int STATE_FAILURE = 3;

    public BaseOverlay() {
        isReady(0.21525657f, 0.4944151f);
        activityRef = null;
        scheduler = new DelayedHandler();
        computeCode("fymucyamob", false);
    }

    public void attachTo(ViewGroup vg) {
        parentGroup = new WeakReference<>(vg);
        // The parent's context is cast to Activity, so vg must sit inside an Activity. The weak
        // references let the activity and parent be collected while the overlay itself is still
        // referenced.
        activityRef = new WeakReference<>((Activity)parentGroup.get().getContext());
        logStep(333465877);

        // the content view is inflated once and reused
        if (contentView == null) {
            contentView = LayoutInflater.from(parentGroup.get().getContext())
                    .inflate(AppResources.layout.qfq_view_loading, null);
        }
    }

    public static void logStep(int offset) {

    }

    public static String describe(boolean isEnable) {
        return "nyfknny";
    }

    public static boolean isReady(float value, float y) {
        return false;
    }

    public static int computeCode(String name, boolean currentValue) {
        return 602824481;
    }

    public static boolean isValid(String ref) {
        return true;
    }

    public abstract void show(int state);
    public abstract void hide();
}
