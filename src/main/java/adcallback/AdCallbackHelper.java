package adcallback;

import adlistener.AdErrorListenerDefaults;

/**
 * The default bodies of AdErrorListener's callbacks, also under the names some callers use.
 */
public class AdCallbackHelper extends AdErrorListenerDefaults {

    public static void onShown(adlistener.AdListeners.AdErrorListener listener) {
        onAdShow(listener);
    }

    public static void onClicked(adlistener.AdListeners.AdErrorListener listener) {
        onAdClicked(listener);
    }

    public static void onSkipped(adlistener.AdListeners.AdErrorListener listener) {
        onSkip(listener);
    }

    public static void handleError(adlistener.AdListeners.AdErrorListener listener, int code, String message) {
        onError(listener, code, message);
    }

    public static void handleResponse(adlistener.AdListeners.AdErrorListener listener, boolean success, String message) {
        onResponse(listener, success, message);
    }

    public static void handleAdShow(adlistener.AdListeners.AdErrorListener listener) {
        onAdShow(listener);
    }

    public static void handleAdClicked(adlistener.AdListeners.AdErrorListener listener) {
        onAdClicked(listener);
    }

    public static void handleSkip(adlistener.AdListeners.AdErrorListener listener) {
        onSkip(listener);
    }
}
