package ad.loader;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;

/**
 * Main-thread helpers of the ad layer.
 */
public final class ThreadUtils2 {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ThreadUtils2() {
    }

    /** Makes the app known to the utility library the ad layer uses. */
    public static void prepare(Application application) {
        Utils.init(application);
    }

    public static void runOnMainThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }
}
