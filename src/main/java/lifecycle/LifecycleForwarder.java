/*
 * Activity lifecycle receiver that passes each of its seven callbacks to a single delegate when
 * one is set, and drops the event otherwise. The delegate can be replaced at any time through
 * setDelegate. That lets this object be registered before the real handler exists. Most callbacks
 * then call probe, whose result is discarded.
 */
package lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 将 Application 生命周期事件转发给真实回调对象。
 */
public class LifecycleForwarder implements Application.ActivityLifecycleCallbacks {
    /**
     * Null until setDelegate runs. Each callback checks it first, so events that arrive before a
     * delegate is set are lost, not queued.
     */
    private Application.ActivityLifecycleCallbacks delegate;

    public LifecycleForwarder() {
        probe(false, 2787880485230007439L, -467021459463947825L, 1155434349);
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
        // With no delegate, an activity created now is never reported, even if a delegate is set
        // later.
        if (delegate != null) {
            delegate.onActivityCreated(activity, bundle);
        }
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        if (delegate != null) {
            delegate.onActivityDestroyed(activity);
        }
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        if (delegate != null) {
            delegate.onActivityPaused(activity);
        }
        probe(true, 6785209074167681005L, -1584731209932347928L, 506610052);
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        if (delegate != null) {
            delegate.onActivityResumed(activity);
        }
        probe(false, 640318266552138267L, 8773281634695157715L, 1286225321);
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
        if (delegate != null) {
            delegate.onActivitySaveInstanceState(activity, bundle);
        }
        probe(true, -6527196398624146584L, 6480500876722209842L, -937305403);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        if (delegate != null) {
            delegate.onActivityStarted(activity);
        }
        probe(true, 7307726934652798164L, -6386872947145986576L, -1659095326);
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        if (delegate != null) {
            delegate.onActivityStopped(activity);
        }
        probe(true, -6277610812701598640L, -6061889624432481194L, 905133111);
    }

    /**
     * Passing null detaches the current delegate, and every later callback becomes a no-op.
     */
    public void setDelegate(Application.ActivityLifecycleCallbacks callbacks) {
        this.delegate = callbacks;
        probe(false, 19241204359307155L, -3574332206565916383L, 975580995);
    }

    /**
     * Ignores all four arguments and always returns false.
     */
    public static boolean probe(boolean flag, long first, long second, int code) {
        return false;
    }
}
