/*
 * Adapts ad error-listener events for a CheckInActivity. The load-done result goes straight to the
 * activity's handleBack. Click, show, response, skip and error events are each forwarded, with
 * this adapter, to the matching AdCallbackHelper method.
 */
package app.adapter2;

import app.newcomer.reward.ui.activity.CheckInActivity;

import adevents.AdCallbackHelper;
import adevents.AdListeners;

public final class RewardAdapter implements AdListeners.AdErrorListener {

    public final CheckInActivity target;

    public RewardAdapter(CheckInActivity activity) {
        this.target = activity;
    }

    @Override
    public void onError(int code, String message) {
        AdCallbackHelper.onError(this, code, message);
    }

    @Override
    public void onAdClicked() {
        AdCallbackHelper.onClicked(this);
    }

    @Override
    public final void onLoadDone(boolean success) {
        // This is the only callback that reaches the held activity, and success is passed
        // unchanged.
        target.handleBack(success);
    }

    @Override
    public void onAdShow() {
        AdCallbackHelper.onShown(this);
    }

    @Override
    public void onResponse(boolean success, String data) {
        AdCallbackHelper.onResponse(this, success, data);
    }

    @Override
    public void onSkip() {
        AdCallbackHelper.onSkip(this);
    }
}
