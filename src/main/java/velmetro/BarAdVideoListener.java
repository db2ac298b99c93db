/*
 * Adapts the ad callback interface to an AdResponseHandler. The success flag and message from
 * onResponse go straight to the held handler's onResult. The show, skip, bar-click and
 * reward-verify events are passed, together with this listener, to AdCallbackDefaults.
 */
package velmetro;

import app.identify.dialog.AdResponseHandler;

import adlistener.AdCallbackDefaults;
import adlistener.AdListeners;

/**
 * 通用的激励视频广告监听器
 */
public final class BarAdVideoListener implements AdListeners.AdCallback {

    /**
     * Set once in the constructor; if it is null, onResponse throws a NullPointerException.
     */
    public final AdResponseHandler callback;

    public BarAdVideoListener(AdResponseHandler callback) {
        this.callback = callback;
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

    @Override
    public void onVideoShow(String posId) {
        AdCallbackDefaults.onVideoShow(this, posId);
    }

    @Override
    public void onVideoSkip() {
        AdCallbackDefaults.onVideoSkip(this);
    }
}
