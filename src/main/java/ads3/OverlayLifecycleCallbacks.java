package ads3;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Follows the ad page a reward video opens over the given activity while the video is played:
 * started before the show, it notes the page that comes up, and lets it go when the video is
 * shown through, skipped or closed.
 */
public class OverlayLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    private final Activity host;
    private Activity adPage;
    private boolean registered;
    private boolean shown;

    public OverlayLifecycleCallbacks(Activity host) {
        this.host = host;
    }

    public void start() {
        if (host != null && !registered) {
            host.getApplication().registerActivityLifecycleCallbacks(this);
            registered = true;
        }
    }

    public Activity getAdPage() {
        return adPage;
    }

    public boolean isShown() {
        return shown;
    }

    public void onShown() {
        shown = true;
    }

    public void refresh() {
        onShown();
    }

    public void onSkipped() {
        shown = false;
    }

    public void onClosed() {
        destroy();
    }

    public void reset() {
        shown = false;
        adPage = null;
    }

    public void dismiss() {
        destroy();
    }

    public void destroy() {
        reset();
        if (registered) {
            host.getApplication().unregisterActivityLifecycleCallbacks(this);
            registered = false;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (activity != host) {
            adPage = activity;
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (activity == adPage) {
            adPage = null;
        }
    }
}
