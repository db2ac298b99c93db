package app.bridge;

import app.feature.home.reward.view.RewardHost.ResultForwarder;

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

    public final ResultForwarder target;

    public VideoListenerWrapper(ResultForwarder receiver) {
        this.target = receiver;
    }

    @Override
    public final void onResponse(boolean success, String data) {
        target.forwardVideoResult(success, data);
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
