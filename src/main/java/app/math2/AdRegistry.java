package app.math2;

import android.app.Activity;

/**
 * Where the ad layer tells that an ad is being fetched for an activity, and when that is over; the
 * registered listener shows it to the user.
 */
public class AdRegistry {

    public interface Listener {
        void onLoadStart(Activity activity);

        void onLoadFinish(Activity activity);
    }

    private static final AdRegistry INSTANCE = new AdRegistry();
    private static Listener listener;

    public static void register(Listener l) {
        listener = l;
    }

    public static AdRegistry getInstance() {
        return INSTANCE;
    }

    public AdTracker createTracker(Activity activity) {
        return new AdTracker(activity);
    }

    /** One fetch for one activity: started once, finished once. */
    public static class AdTracker {
        private final Activity activity;
        private boolean running;

        AdTracker(Activity activity) {
            this.activity = activity;
        }

        public void start() {
            if (!running && listener != null) {
                running = true;
                listener.onLoadStart(activity);
            }
        }

        public void finish() {
            if (running && listener != null) {
                running = false;
                listener.onLoadFinish(activity);
            }
        }
    }
}
