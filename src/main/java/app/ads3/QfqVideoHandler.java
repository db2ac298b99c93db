/*
 * Wraps a QfqVideoCallback as an AdLoader. Skipping registers the handler with AdUtils, while a
 * response is finished through VideoCallbackHelper.finishVideoCallbackTimed rather than the plain
 * finishVideoCallback.
 */
package app.ads3;

import app.ads.video.VideoCallbackHelper;

import app.ads5.AdLoader;
import app.ads5.AdUtils;

import vch.qqf.common.loader.QfqAdLoader;

public final class QfqVideoHandler implements AdLoader {
    public final QfqAdLoader.QfqVideoCallback callback;

    public QfqVideoHandler(QfqAdLoader.QfqVideoCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onVideoSkip() {
        AdUtils.register(this);
    }

    @Override
    public final void onResponse(boolean isSuccess, String info) {
        VideoCallbackHelper.finishVideoCallbackTimed(this.callback, isSuccess, info);

    }
}
