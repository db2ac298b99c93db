package velmetro;

import app.identify.dialog.SaveOrCopyActivity;

import ads.AdCallbacks;
import ads.AdManager3;

/**
 * 视频广告回调转发器
 */
public final class VideoAdCallbackForwarder implements AdManager3.AdCallback {

    public final SaveOrCopyActivity callback;

    public VideoAdCallbackForwarder(SaveOrCopyActivity callback) {
        // Must be non-null: onResponse dereferences it.
        this.callback = callback;
    }

    @Override
    public void onVideoShow(String posId) {
        AdCallbacks.videoShow(this, posId);
    }

    @Override
    public void onVideoSkip() {
        AdCallbacks.videoSkip(this);
    }

    @Override
    public void onAdVideoBarClick() {
        AdCallbacks.barClick(this);
    }

    @Override
    public void onRewardVerify() {
        AdCallbacks.rewardVerify(this);
    }

    @Override
    public final void onResponse(boolean success, String msg) {
        // Only the result reaches the activity; other events go to AdCallbacks with this forwarder
        // as source.
        callback.onResult(success, msg);
    }
}
