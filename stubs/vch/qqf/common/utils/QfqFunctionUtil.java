// Stand-in for the maker's shared library vch.qqf.common (not served): throttled click events.
package vch.qqf.common.utils;

import android.os.SystemClock;
import android.view.View;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public class QfqFunctionUtil {

    /** Clicks closer together than this are dropped. */
    public static final long CLICK_INTERVAL = 500L;

    private static final Map<Object, Long> lastRuns = new HashMap<>();
    private static final Map<View, Long> lastViewRuns = new WeakHashMap<>();

    /** Sets a click listener on the view that runs the action at most once per CLICK_INTERVAL. */
    public static void setClickEvent(View view, Runnable action) {
        if (view == null) {
            return;
        }
        view.setOnClickListener(new View.OnClickListener() {
            private long lastClick;

            @Override
            public void onClick(View v) {
                long now = SystemClock.elapsedRealtime();
                if (lastClick != 0 && now - lastClick < CLICK_INTERVAL) {
                    return;
                }
                lastClick = now;
                if (action != null) {
                    action.run();
                }
            }
        });
    }

    /** Runs the action unless the same key ran it less than intervalMs ago. */
    public static synchronized void throttle(Object key, Runnable action, long intervalMs) {
        long now = SystemClock.elapsedRealtime();
        Long last = key instanceof View ? lastViewRuns.get(key) : lastRuns.get(key);
        if (last != null && now - last < intervalMs) {
            return;
        }
        if (key instanceof View) {
            lastViewRuns.put((View) key, now);
        } else {
            lastRuns.put(key, now);
        }
        if (action != null) {
            action.run();
        }
    }
}
