/*
 * Singleton listener that passes each ad event on to the matching AdCallbackHelper static call,
 * with itself as the source. The debug toggle is the exception: it goes to CountResultActivity
 * instead.
 */
package adlistener;

import app.identify.scan.module.scan.ui.count.CountResultActivity;

import adcallback.AdCallbackHelper;
import adcallback.AdListeners;

/**
 * 分发广告回调
 */
public final class AdEventForwarder implements AdListeners.AdErrorListener {
    /**
     * Eagerly created shared instance; it keeps no state, so one object can serve every
     * registration.
     */
    public static final AdEventForwarder INSTANCE = new AdEventForwarder();

    @Override
    public void onResponse(boolean isAd, String str) {
        AdCallbackHelper.onResponse(this, isAd, str);
    }

    @Override
    public void onError(int code, String error) {
        AdCallbackHelper.onError(this, code, error);
    }

    @Override
    public void onAdShow() {
        AdCallbackHelper.onShown(this);
    }

    @Override
    public void onSkip() {
        AdCallbackHelper.onSkipped(this);
    }

    @Override
    public void onAdClicked() {
        AdCallbackHelper.onClicked(this);
    }

    @Override
    public final void onDebug(boolean debugFlag) {
        CountResultActivity.setDebugFlag(debugFlag);
    }
}
