package ads.callback;

import app.ads5.JsCallback;

/**
 * The reward video listener of app.ads5.JsCallback under the names the mediation adapter uses:
 * onLoadSuccess when the reward result comes (the ad is over), onPlayError when the video fails.
 */
public class AdTracker extends JsCallback {

    public void onLoadSuccess(String adCodeId) {
    }

    public void onPlayError(int code, String message) {
    }

    @Override
    public void onSuccess(String logId) {
        onLoadSuccess(logId);
    }

    @Override
    public void onLoadError(int errorCode, String reason) {
        onPlayError(errorCode, reason);
    }
}
