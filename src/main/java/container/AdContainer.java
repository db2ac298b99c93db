package container;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * 页面的广告持有者：随页面创建，页面销毁时释放
 */
public class AdContainer {
    private WeakReference<Activity> activityRef;

    private AdContainer(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    public static AdContainer create(Activity activity) {
        return new AdContainer(activity);
    }

    public static AdContainer attach(Activity activity) {
        return create(activity);
    }

    public void release() {
        if (activityRef != null) {
            activityRef.clear();
            activityRef = null;
        }
    }

    public void destroy() {
        release();
    }
}
