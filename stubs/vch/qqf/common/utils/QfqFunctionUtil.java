// Stand-in for the maker's shared library vch.qqf.common (not served): throttled click events.
package vch.qqf.common.utils;

import android.os.SystemClock;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class QfqFunctionUtil {

    /** Clicks closer together than this are dropped. */
    public static final long CLICK_INTERVAL = 500L;

    private static final Map<Object, Long> lastRuns = new HashMap<>();

    /** Sets a click listener on the view that runs the action at most once per CLICK_INTERVAL. */
    public static void setClickEvent(View view, Runnable action) {
        if (view == null) {
            return;
        }
        view.setOnClickListener(v -> throttle(v, action, CLICK_INTERVAL));
    }

    /** Runs the action unless the same key ran it less than intervalMs ago. */
    public static synchronized void throttle(Object key, Runnable action, long intervalMs) {
        long now = SystemClock.elapsedRealtime();
        Long last = lastRuns.get(key);
        if (last != null && now - last < intervalMs) {
            return;
        }
        lastRuns.put(key, now);
        if (action != null) {
            action.run();
        }
    }
}
