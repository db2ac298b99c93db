/*
 * Routes ad callback results to a SaveOrCopyActivity. onResponse hands the success flag and
 * message to that object's onResult. The video show, skip, bar-click and reward-verify events are
 * passed, together with this forwarder, to AdCallbackDefaults.
 */
package velmetro;

import app.identify.dialog.SaveOrCopyActivity;

import adlistener.AdCallbackDefaults;
import adlistener.AdListeners;

/**
 * 视频广告回调转发器
 */
public final class VideoAdCallbackForwarder implements AdListeners.AdCallback {

    /**
     * Assigned only in the constructor; if it is null, onResponse throws a NullPointerException.
     */
    public final SaveOrCopyActivity callback;

    public VideoAdCallbackForwarder(SaveOrCopyActivity callback) {
        this.callback = callback;
    }

    @Override
    public void onVideoShow(String posId) {
        AdCallbackDefaults.onVideoShow(this, posId);
    }

    @Override
    public void onVideoSkip() {
        AdCallbackDefaults.onVideoSkip(this);
    }

    @Override
    public void onAdVideoBarClick() {
        AdCallbackDefaults.onAdVideoBarClick(this);
    }

    @Override
    public void onRewardVerify() {
        AdCallbackDefaults.onRewardVerify(this);
    }

    @Override
    public final void onResponse(boolean success, String msg) {
        callback.onResult(success, msg);
    }
}
