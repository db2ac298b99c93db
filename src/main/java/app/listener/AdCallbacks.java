package app.listener;

import adlistener.AdCallbackDefaults;

/**
 * The default bodies of AdCallback's callbacks, under the names this package's callers use.
 */
public class AdCallbacks extends AdCallbackDefaults {

    public static void handleVideoBarClick(adlistener.AdListeners.AdCallback callback) {
        onAdVideoBarClick(callback);
    }

    public static void handleVideoSkip(adlistener.AdListeners.AdCallback callback) {
        onVideoSkip(callback);
    }

    public static void handleRewardVerify(adlistener.AdListeners.AdCallback callback) {
        onRewardVerify(callback);
    }

    public static void handleVideoShow(adlistener.AdListeners.AdCallback callback, String adCodeId) {
        onVideoShow(callback, adCodeId);
    }
}
