/*
 * Adapts video ad callbacks for a ResultCallback. The response's success flag and data go to
 * onResultBridge. Shows, reward verification, bar clicks and skips are each forwarded, with this
 * wrapper, to the matching AdCallbacks method.
 */
package app.bridge;

import app.popup.ResultCallback;

import adevents.AdCallbacks;
import adevents.AdListeners;

public final class VideoListenerWrapper implements AdListeners.AdCallback {
    @Override
    public void onVideoShow(String label) {
        AdCallbacks.onVideoShow(this, label);
    }

    @Override
    public void onRewardVerify() {
        AdCallbacks.onRewardVerify(this);
    }

    public final ResultCallback target;

    public VideoListenerWrapper(ResultCallback receiver) {
        this.target = receiver;
    }

    @Override
    public final void onResponse(boolean success, String data) {
        target.onResultBridge(success, data);
    }

    @Override
    public void onAdVideoBarClick() {
        AdCallbacks.onVideoBarClick(this);
    }

    @Override
    public void onVideoSkip() {
        AdCallbacks.onVideoSkip(this);
    }
}
