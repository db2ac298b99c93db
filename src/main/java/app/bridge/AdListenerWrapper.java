/*
 * Adapts ad error-listener events for a ResultCallback. Only the load-done result reaches it,
 * through onFinishedBridge. Errors, responses, skips, clicks and shows are each forwarded, with
 * this wrapper, to the matching AdCallbackHelper method.
 */
package app.bridge;

import app.popup.ResultCallback;

import adevents.AdCallbackHelper;
import adevents.AdListeners;

public final class AdListenerWrapper implements AdListeners.AdErrorListener {
    @Override
    public void onError(int code, String message) {
        AdCallbackHelper.onError(this, code, message);
    }

    @Override
    public void onResponse(boolean success, String data) {
        AdCallbackHelper.onResponse(this, success, data);
    }

    @Override
    public void onSkip() {
        AdCallbackHelper.onSkip(this);
    }

    /**
     * Fixed at construction and used only by onLoadDone.
     */
    public final ResultCallback target;

    public AdListenerWrapper(ResultCallback receiver) {
        this.target = receiver;
    }

    @Override
    public final void onLoadDone(boolean success) {
        target.onFinishedBridge(success);
    }

    @Override
    public void onAdClicked() {
        AdCallbackHelper.onClicked(this);
    }

    @Override
    public void onAdShow() {
        AdCallbackHelper.onShown(this);
    }
}
