/*
 * Connects video ad events to a check-in result dialog. The response, with its success flag and
 * result text, is forwarded to the host tagged with the slot id given at construction. Show,
 * bar-click, skip and reward-verify events are passed to AdCallbacks with this instance.
 */
package app.ads.callback;

import app.checkin.dialog.CheckInResultDialog;

import app.ads.listener.AdCallbacks;
import app.ads.listener.AdListeners;

/**
 * 视频广告回调桥接类。
 */
public final class VideoAdCallback implements AdListeners.AdCallback {

    public final CheckInResultDialog host;
    public final String slotId;

    public VideoAdCallback(CheckInResultDialog host, String slotId) {
        this.host = host;
        this.slotId = slotId;
    }

    @Override
    public final void onResponse(boolean success, String result) {
        host.onResultCallback(slotId, success, result);
    }

    @Override
    public void onVideoShow(String url) {
        AdCallbacks.onVideoShow(this, url);
    }

    @Override
    public void onAdVideoBarClick() {
        AdCallbacks.onVideoBarClick(this);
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
