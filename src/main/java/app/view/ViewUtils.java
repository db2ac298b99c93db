package app.view;

import android.view.ViewGroup;

/**
 * Layout helpers for ad containers.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    /** After an ad was put into the container: lays the container out again to fit it. */
    public static void adjust(ViewGroup container) {
        if (container != null) {
            container.requestLayout();
        }
    }
}
