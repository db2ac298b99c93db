package ad.view;

import android.app.Activity;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

/**
 * The ad views bound to each activity; an activity with a bound ad view has its ad ready.
 */
public final class AdViewHelper {

    private static final WeakHashMap<Activity, List<WeakReference<View>>> VIEWS = new WeakHashMap<>();

    private AdViewHelper() {
    }

    public static synchronized void bind(Activity activity, View view) {
        if (activity == null || view == null) {
            return;
        }
        List<WeakReference<View>> views = VIEWS.get(activity);
        if (views == null) {
            views = new ArrayList<>();
            VIEWS.put(activity, views);
        }
        for (WeakReference<View> ref : views) {
            if (ref.get() == view) {
                return;
            }
        }
        views.add(new WeakReference<>(view));
    }

    public static synchronized void unbind(Activity activity, View view) {
        List<WeakReference<View>> views = VIEWS.get(activity);
        if (views != null) {
            Iterator<WeakReference<View>> it = views.iterator();
            while (it.hasNext()) {
                if (it.next().get() == view) {
                    it.remove();
                    break;
                }
            }
        }
    }

    public static synchronized boolean isReady(Activity activity) {
        List<WeakReference<View>> views = VIEWS.get(activity);
        if (views == null) {
            return false;
        }
        for (WeakReference<View> ref : views) {
            if (ref.get() != null) {
                return true;
            }
        }
        return false;
    }
}
