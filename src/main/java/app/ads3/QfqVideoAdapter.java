/*
 * Adapts a QfqVideoCallback to the AdLoader interface. A skip registers this adapter through
 * AdUtils, and a response passes its result flag and message to
 * VideoCallbackHelper.finishVideoCallback.
 */
package app.ads3;

import app.ads.video.VideoCallbackHelper;

import app.ads5.AdLoader;
import app.ads5.AdUtils;

import vch.qqf.common.loader.QfqAdLoader;

public final class QfqVideoAdapter implements AdLoader {
    public final QfqAdLoader.QfqVideoCallback callback;
    public QfqVideoAdapter(QfqAdLoader.QfqVideoCallback callback ){
        this.callback=callback;
    }
    @Override
    public void onVideoSkip() {
        AdUtils.register(this);
    }
    @Override
    public final void onResponse(boolean result, String msg) {
        VideoCallbackHelper.finishVideoCallback(callback,result,msg);
    }
}
