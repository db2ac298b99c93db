/*
 * Adapts video ad callbacks for a BaseTabActivity. The response's success flag and data go to
 * dispatchAdResult. Bar clicks, shows, skips and reward verification are each forwarded, with this
 * bridge, to the matching AdCallbacks method.
 */
package app.bridge;

import com.app.pub.ui.main.BaseTabActivity;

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

    public final BaseTabActivity target;

    public VideoListenerBridge(BaseTabActivity receiver) {
        this.target = receiver;
    }

    @Override
    public final void onResponse(boolean success, String data) {
        target.dispatchAdResult(success, data);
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
