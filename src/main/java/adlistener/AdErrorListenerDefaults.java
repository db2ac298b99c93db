package adlistener;

/**
 * The default bodies of {@link AdListeners.AdErrorListener}'s callbacks, for implementers that
 * hand an event back to the default: each does nothing.
 */
public class AdErrorListenerDefaults {

    public static void onError(AdListeners.AdErrorListener listener, int code, String message) {
    }

    public static void onResponse(AdListeners.AdErrorListener listener, boolean success, String message) {
    }

    public static void onAdShow(AdListeners.AdErrorListener listener) {
    }

    public static void onAdClicked(AdListeners.AdErrorListener listener) {
    }

    public static void onSkip(AdListeners.AdErrorListener listener) {
    }
}
