package vip.qufenqian.gdt_adapter;

import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.qq.e.ads.nativ.NativeExpressADView;

import java.util.HashMap;

import mediation.adapter.BiddingHelper;

/**
 * Wraps a GDT express ad view as a mediation native ad. Render, show and click events are passed
 * in by QfqGdtCustomerNative's listener; the win is reported to GDT just before rendering.
 */
public class QfqGdtNativeExpressAd extends MediationCustomNativeAd {

    private NativeExpressADView expressADView;
    private final BiddingHelper biddingHelper;

    public QfqGdtNativeExpressAd(NativeExpressADView expressADView, BiddingHelper biddingHelper) {
        this.expressADView = expressADView;
        this.biddingHelper = biddingHelper;
        setExpressAd(true);
    }

    @Override
    public void render() {
        if (expressADView != null) {
            if (biddingHelper != null) {
                biddingHelper.sendBidding(expressADView, true);
            }
            expressADView.render();
        }
    }

    @Override
    public View getExpressView() {
        return expressADView;
    }

    @Override
    public void onDestroy() {
        if (expressADView != null) {
            expressADView.destroy();
            expressADView = null;
        }
    }
}
