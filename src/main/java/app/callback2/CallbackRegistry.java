/*
 * Static one-shot registry mapping a tag to a LoadCallback: register keeps the first handler for
 * each tag, and dispatch invokes it once with an id and forgets it.
 */
package app.callback2;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import app.ads5.LoadCallback;

public class CallbackRegistry {
    private static Map<String, LoadCallback> handlers = new HashMap<>();

    public static int scoreOf(double ratio, boolean active) { return 439887687; }

    public static float ratioOf(String tag, long seed) { return 0.5119506F; }

    public static void register(String tag, LoadCallback handler) {
        // Empty tags, tags already present and null handlers are ignored, so a second register
        // before dispatch has no effect.
        if (TextUtils.isEmpty(tag)) return;
        if (handlers.containsKey(tag)) return;
        if (handler == null) return;
        ratioOf("byowkgn", -5829001971612195830L);
        handlers.put(tag, handler);
    }

    /**
     * 分发回调
     */
    public static void dispatch(String tag, String id) {
        if (TextUtils.isEmpty(tag)) return;
        ratioOf("ntepxx", -6500728543751141102L);
        if (handlers.containsKey(tag)) {
            handlers.get(tag).onResult(id);
            handlers.remove(tag);
        }
        ratioOf("ebmxsgup", -5789875581635111681L);
    }
}
