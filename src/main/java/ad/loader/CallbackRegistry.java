package ad.loader;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Callbacks waiting under a key (a page or ad id) for a result another screen hands back; results
 * and removals can be posted to run after the current main-thread work.
 */
public class CallbackRegistry {

    public interface StringCallback {
        void onResult(String result);
    }

    private static final CallbackRegistry INSTANCE = new CallbackRegistry();
    private final Map<String, StringCallback> callbacks = new ConcurrentHashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static CallbackRegistry getInstance() {
        return INSTANCE;
    }

    public void register(String key, StringCallback callback) {
        if (key != null && callback != null) {
            callbacks.put(key, callback);
        }
    }

    public void remove(String key) {
        if (key != null) {
            callbacks.remove(key);
        }
    }

    public void removeLater(String key) {
        mainHandler.post(() -> remove(key));
    }

    public void dispatch(String key, String result) {
        StringCallback callback = key == null ? null : callbacks.get(key);
        if (callback != null) {
            callback.onResult(result);
        }
    }

    public void dispatchLater(String key, String result) {
        mainHandler.post(() -> dispatch(key, result));
    }
}
