// Stand-in for the vivo ad SDK (not served; named here by the code's own packages): a splash: shown at once as a plain view, then its time is over.
package splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import request.ErrorInfo;
import request.SplashRequest;

public class SplashAdView {
    private final Activity activity;
    private final SplashAdCallback callback;
    private final SplashRequest request;
    private boolean released;

    public SplashAdView(Activity activity, SplashAdCallback callback, SplashRequest request) {
        this.activity = activity;
        this.callback = callback;
        this.request = request;
    }

    public int getPrice() { return 0; }

    public void show() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (released) return;
            if (activity == null || request == null) {
                callback.onAdError(new ErrorInfo(402, "no activity"));
                return;
            }
            callback.attachView(new View(activity));
            callback.onAdShow();
            callback.onAdTimeOver();
        });
    }

    public void release() { released = true; }
}
