package app.ads.listener;

import adlistener.AdErrorListenerDefaults;

/**
 * The default bodies of AdErrorListener's callbacks.
 */
public class AdCallbackHelper extends AdErrorListenerDefaults {
}
