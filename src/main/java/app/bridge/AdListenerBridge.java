/*
 * Adapts ad error-listener events for a BaseTabActivity. Only the load-done result reaches the
 * activity, through dispatchLoadDone. Clicks, shows, responses, skips and errors are each
 * forwarded, with this bridge, to the matching AdCallbackHelper method.
 */
package app.bridge;

import com.app.pub.ui.main.BaseTabActivity;

import adevents.AdCallbackHelper;
import adevents.AdListeners;

public final class AdListenerBridge implements AdListeners.AdErrorListener {
    /**
     * Receiver of load-done results, fixed at construction.
     */
    public final BaseTabActivity target;

    public AdListenerBridge(BaseTabActivity receiver) {
        this.target = receiver;
    }

    @Override
    public void onAdClicked() {
        AdCallbackHelper.onClicked(this);
    }

    @Override
    public void onResponse(boolean success, String data) {
        AdCallbackHelper.onResponse(this, success, data);
    }

    @Override
    public void onAdShow() {
        AdCallbackHelper.onShown(this);
    }

    @Override
    public void onSkip() {
        AdCallbackHelper.onSkip(this);
    }

    @Override
    public void onError(int code, String message) {
        AdCallbackHelper.onError(this, code, message);
    }

    @Override
    public final void onLoadDone(boolean success) {
        target.dispatchLoadDone(success);
    }
}
