package velmetro;

import app.identify.dialog.AdResponseHandler;

import ads.AdCallbacks;
import ads.AdManager3;

/**
 * 通用的激励视频广告监听器
 */
public final class BarAdVideoListener implements AdManager3.AdCallback {

    public final AdResponseHandler callback;

    public BarAdVideoListener(AdResponseHandler callback) {
        // Must be non-null: onResponse calls it directly.
        this.callback = callback;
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
        // Result goes straight to the handler; show, skip, bar-click and reward events route
        // through AdCallbacks.
        callback.onResult(success, msg);
    }

    @Override
    public void onVideoShow(String posId) {
        AdCallbacks.videoShow(this, posId);
    }

    @Override
    public void onVideoSkip() {
        AdCallbacks.videoSkip(this);
    }
}
