package adlistener;

/**
 * The default bodies of {@link AdListeners.AdCallback}'s callbacks, for implementers that hand an
 * event back to the default: each does nothing.
 */
public class AdCallbackDefaults {

    public static void onVideoShow(AdListeners.AdCallback callback, String adCodeId) {
    }

    public static void onAdVideoBarClick(AdListeners.AdCallback callback) {
    }

    public static void onRewardVerify(AdListeners.AdCallback callback) {
    }

    public static void onVideoSkip(AdListeners.AdCallback callback) {
    }
}
