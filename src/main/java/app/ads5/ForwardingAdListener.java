/*
 * Wraps an AdListenerAdapter and relays onAdShow, onAdClicked and onError to it, skipping the call
 * when the delegate is null. Around the relays it calls the static defaultMask and computeMask
 * helpers, whose constant results are discarded. onAdShow calls computeMask even with no delegate,
 * while onAdClicked and onError call a helper only when a delegate is present.
 */
package app.ads5;

import app.ads4.BannerAd;

public class ForwardingAdListener implements BannerAd.BannerAdListener {
    private final AdListenerAdapter delegate;

    public ForwardingAdListener(AdListenerAdapter delegate) {
        defaultMask();
        this.delegate = delegate;
    }

    @Override // BannerAdListener
    public void onAdShow() {
        if (delegate != null) {
            delegate.onAdShow();
        }
        computeMask(0.016193092F, -1913742261);
    }

    @Override // BannerAdListener
    public void onAdClicked() {
        if (delegate != null) {
            computeMask(0.17454231F, -358656293);
            delegate.onAdClicked();
        }
    }

    @Override // BannerAdListener
    public void onError(int errorCode, String errorMsg) {
        if (delegate != null) {
            defaultMask();
            delegate.onError(errorCode, errorMsg);
        }
    }

    public static int defaultMask() {
        return 316182984;
    }

    public static int computeMask(float ratio, int seed) {
        return -977546500;
    }
}
