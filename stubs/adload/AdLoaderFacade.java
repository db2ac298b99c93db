// Stand-in for the vivo ad SDK (not served; named here by the code's own packages): SDK init; a media id brings it up at once.
package adload;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import request.ErrorInfo;
import slot.AdRequest;

public class AdLoaderFacade {
    private static final AdLoaderFacade INSTANCE = new AdLoaderFacade();
    private AdRequest request;

    public static AdLoaderFacade getInstance() { return INSTANCE; }

    public void load(Application application, AdRequest adRequest, LoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adRequest == null || TextUtils.isEmpty(adRequest.getMediaId())) {
                callback.onError(new ErrorInfo(401, "no media id"));
                return;
            }
            request = adRequest;
            callback.onSuccess();
        });
    }

    public boolean isInitialized() { return request != null; }
}
