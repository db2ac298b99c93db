package app.ads.listener;

import adlistener.AdCallbackDefaults;

/**
 * The default bodies of AdCallback's callbacks, also under the names some callers use.
 */
public class AdCallbacks extends AdCallbackDefaults {

    public static void onVideoBarClick(adlistener.AdListeners.AdCallback callback) {
        onAdVideoBarClick(callback);
    }
}
