/*
 * Callback2 implementation shared through DEFAULT. A result is forwarded to
 * SdkManager.configureDebug, and an error message goes to Dispatcher.dispatch together with this
 * listener.
 */
package app.account;

import app.client.core.manager.SdkManager;

public final class Listener implements Callback2 {
    public static final Listener DEFAULT = new Listener();

    @Override
    public final void onResult(boolean result) {
        SdkManager.configureDebug(result);
    }

    @Override
    public void onError(String message) {
        Dispatcher.dispatch(this, message);
    }
}
