package app.bridge;

import app.feature.home.reward.view.RewardHost;

import adevents.AdCallbacks;
import adevents.AdListeners;

public final class VideoListenerBridge implements AdListeners.AdCallback {
    @Override
    public void onAdVideoBarClick() {
        AdCallbacks.onVideoBarClick(this);
    }

    @Override
    public void onVideoShow(String label) {
        AdCallbacks.onVideoShow(this, label);
    }

    public final RewardHost target;

    public VideoListenerBridge(RewardHost receiver) {
        this.target = receiver;
    }

    @Override
    public final void onResponse(boolean success, String data) {
        target.forwardAdResult(success, data);
    }

    @Override
    public void onVideoSkip() {
        AdCallbacks.onVideoSkip(this);
    }

    @Override
    public void onRewardVerify() {
        AdCallbacks.onRewardVerify(this);
    }
}
