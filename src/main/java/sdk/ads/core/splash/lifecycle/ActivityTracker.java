package sdk.ads.core.splash.lifecycle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

/**
 * 前台页面跟踪：返回整个应用的前后台生命周期持有者
 */
public class ActivityTracker {

    public static LifecycleOwner getTopActivity() {
        return ProcessLifecycleOwner.get();
    }
}
