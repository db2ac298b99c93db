/*
 * Bridges ad events to a check-in dialog. The finish result goes to the host together with the
 * slot id fixed at construction. Error, response, show, click and skip events are handed to
 * AdCallbackHelper, with this instance passed as the source.
 */
package app.ads.callback;

import app.checkin.dialog.CheckInDialog;

import app.ads.listener.AdCallbackHelper;
import app.ads.listener.AdListeners;

/**
 * 广告回调桥接类。
 */
public final class FeedAdCallback implements AdListeners.AdErrorListener {

    public final CheckInDialog host;
    public final String slotId;

    public FeedAdCallback(CheckInDialog host, String slotId) {
        this.host = host;
        this.slotId = slotId;
    }

    @Override
    public final void onFinished(boolean success) {
        // The slot id travels with the success flag so the host can tell the results of different
        // slots apart.
        host.onAdResult(slotId, success);
    }

    @Override
    public void onError(int code, String msg) {
        AdCallbackHelper.onError(this, code, msg);
    }

    @Override
    public void onResponse(boolean success, String error) {
        AdCallbackHelper.onResponse(this, success, error);
    }

    @Override
    public void onAdShow() {
        AdCallbackHelper.onAdShow(this);
    }

    @Override
    public void onAdClicked() {
        AdCallbackHelper.onAdClicked(this);
    }

    @Override
    public void onSkip() {
        AdCallbackHelper.onSkip(this);
    }
}
