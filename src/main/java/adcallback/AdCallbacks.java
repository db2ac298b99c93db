package adcallback;

import adlistener.AdCallbackDefaults;

/**
 * The default bodies of AdCallback's callbacks, and the error-listener contract under this name.
 */
public class AdCallbacks extends AdCallbackDefaults {

    public interface AdErrorListener extends adlistener.AdListeners.AdErrorListener {
        default void onAdDismiss() {
        }
    }
}
