package app.bridge;

import app.feature.home.reward.view.RewardHost.ResultForwarder;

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

    public final ResultForwarder target;

    public AdListenerWrapper(ResultForwarder receiver) {
        this.target = receiver;
    }

    @Override
    public final void onLoadDone(boolean success) {
        target.forwardReady(success);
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
