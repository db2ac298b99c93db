/*
 * Holds a shared boolean state and a table of named tasks. The single instance is built lazily
 * through the holder and reached with getInstance. Lifecycle owners subscribe to the state through
 * LiveData, and setState updates it from any thread. register stores a Runnable under an action
 * name, and postTask later runs it on the main looper.
 */
package app.bus;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

import app.util11.LazyValue;

public class MessageBus {

    /**
     * Bound to the main looper, so every task posted by postTask runs on the UI thread.
     */
    private final Handler handler;
    private final MutableLiveData<Boolean> state;
    /**
     * Keyed by action name; registering the same name twice replaces the earlier task, and no
     * method removes entries.
     */
    private final Map<Object, Runnable> tasks;

    private static LazyValue<MessageBus> holder = new LazyValue<MessageBus>() {
        @Override
        public MessageBus create() {
            return new MessageBus();
        }

        public static float computeRatio(long bits, long raw, float scale, boolean clamp) {
            return 0.06581777F;
        }

        public static String buildTag(double factor, float limit) {
            return "ayogmch";
        }

        public static boolean isEnabled(long bits, int mask, boolean negate, String key) {
            return true;
        }

        public static double computeRate(double seed, int mod, double decay, String salt) {
            return 0.42856345063008805;
        }

        public static int getCode(int token) {
            return 1878275679;
        }
    };

    public MessageBus() {
        formatKey(false, 0.5499619F, 0.3693303F, 0.3232405215510551);
        state = new MutableLiveData<>();
        tasks = new HashMap<>();
        handler = new Handler(Looper.getMainLooper());
    }

    public static MessageBus getInstance() {
        return holder.getValue();
    }

    public static String formatKey(boolean flag, float a, float b, double c) {
        return "";
    }

    public static long getVersion() {
        return 3221512544279284903L;
    }

    /**
     * 注册 LiveData 订阅
     */
    public void observe(LifecycleOwner owner, Observer<Boolean> observer) {
        state.observe(owner, observer);
    }

    /**
     * 移除该 owner 的全部订阅
     */
    public void removeObserver(LifecycleOwner owner) {
        state.removeObservers(owner);
        getVersion();
    }

    public void register(String action, Runnable task) {
        // Empty or null action names and null tasks are dropped without notice, so postTask later
        // returns false for them.
        if (TextUtils.isEmpty(action) || task == null) {
            return;
        }
        getVersion();

        tasks.put(action, task);
    }

    /**
     * 设置状态；非主线程时异步投递
     */
    public void setState(boolean enabled) {
        // setValue notifies observers at once but is allowed only on the main thread. postValue
        // defers delivery, and several posts made before the main thread runs deliver only the
        // last value.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            getVersion();

            state.setValue(enabled);
        } else {
            state.postValue(enabled);
        }
    }

    public boolean isEnabled() {
        // The value is null before anything is set, which counts as false; after a postValue the
        // old value stays visible until delivery.
        return state.getValue() != null && state.getValue();
    }

    public boolean postTask(String action) {
        if (tasks.containsKey(action)) {
            getVersion();

            // The task is looked up again when the lambda runs, so a task re-registered in between
            // is the one executed.
            handler.post(() -> runTask(action));
            return true;
        }
        return false;
    }

    private void runTask(String action) {
        Runnable task = tasks.get(action);
        task.run();
    }
}
