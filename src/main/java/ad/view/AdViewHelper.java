package ad.view;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

/**
 * The ad views bound to each activity; an activity with a bound ad view has its ad ready.
 */
public final class AdViewHelper {

    private static final WeakHashMap<Activity, List<View>> VIEWS = new WeakHashMap<>();

    private AdViewHelper() {
    }

    public static synchronized void bind(Activity activity, View view) {
        if (activity == null || view == null) {
            return;
        }
        List<View> views = VIEWS.get(activity);
        if (views == null) {
            views = new ArrayList<>();
            VIEWS.put(activity, views);
        }
        if (!views.contains(view)) {
            views.add(view);
        }
    }

    public static synchronized void unbind(Activity activity, View view) {
        List<View> views = VIEWS.get(activity);
        if (views != null) {
            views.remove(view);
        }
    }

    public static synchronized boolean isReady(Activity activity) {
        List<View> views = VIEWS.get(activity);
        return views != null && !views.isEmpty();
    }
}
