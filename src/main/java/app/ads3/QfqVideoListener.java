/*
 * Wraps a QfqVideoCallback as an AdLoader. A skip registers this listener with AdUtils, and a
 * response ends the callback through VideoCallbackHelper.finishVideoCallbackQuiet with the success
 * flag and message.
 */
package app.ads3;

import app.ads.video.VideoCallbackHelper;

import app.ads5.AdLoader;
import app.ads5.AdUtils;

import vch.qqf.common.loader.QfqAdLoader;

public final class QfqVideoListener implements AdLoader {
    public final QfqAdLoader.QfqVideoCallback callback ;

    public QfqVideoListener(QfqAdLoader.QfqVideoCallback qfqVideoCallback) {
        this.callback = qfqVideoCallback;
    }
    @Override
    public void onVideoSkip() {
        AdUtils.register(this);
    }

    @Override
    public final void onResponse(boolean result, String msg) {
        VideoCallbackHelper.finishVideoCallbackQuiet(callback, result, msg);
    }
}
