package adcallback;

import adlistener.AdCallbackDefaults;

/**
 * The default bodies of AdCallback's callbacks, and the error-listener contract under this name.
 */
public class AdCallbacks extends AdCallbackDefaults {

    public interface AdErrorListener extends adlistener.AdListeners.AdErrorListener {
        default void onAdDismiss() {
        }

        default void onAdDismiss(boolean rewarded) {
        }

        /** Also tells onAdDismiss(boolean), the name some callers of this listener use. */
        @Override
        default void onFinished(boolean ok) {
            adlistener.AdListeners.AdErrorListener.super.onFinished(ok);
            onAdDismiss(ok);
        }
    }
}
