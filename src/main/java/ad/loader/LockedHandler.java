package ad.loader;

import android.os.Handler;
import android.os.Looper;

/**
 * A handler bound to the main thread, for the ad pages' timers.
 */
public class LockedHandler extends Handler {

    public LockedHandler() {
        super(Looper.getMainLooper());
    }
}
