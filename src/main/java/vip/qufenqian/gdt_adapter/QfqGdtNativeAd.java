package vip.qufenqian.gdt_adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;

import java.util.List;

import mediation.adapter.BiddingHelper;

/**
 * Wraps a GDT self-rendered ad as a mediation native ad: its material is copied into the mediation
 * setters, and binding the views reports the win, the show and the clicks.
 */
public class QfqGdtNativeAd extends MediationCustomNativeAd {

    private final NativeUnifiedADData adData;
    private final BiddingHelper biddingHelper;

    public QfqGdtNativeAd(Context context, NativeUnifiedADData adData, AdSlot adSlot, BiddingHelper biddingHelper) {
        this.adData = adData;
        this.biddingHelper = biddingHelper;
        setTitle(adData.getTitle());
        setDescription(adData.getDesc());
        setIconUrl(adData.getIconUrl());
        setImageUrl(adData.getImgUrl());
        setImageWidth(adData.getPictureWidth());
        setImageHeight(adData.getPictureHeight());
        setActionText(adData.getButtonText());
        setAdImageMode(3);
        setInteractionType(adData.isAppAd() ? 4 : 3);
    }

    @Override
    public void registerView(Activity activity, ViewGroup container, List<View> clickViews, List<View> creativeViews, List<View> directDownloadViews, MediationViewBinder viewBinder) {
        if (biddingHelper != null) {
            biddingHelper.sendBidding(adData, true);
        }
        NativeAdContainer adContainer;
        if (container instanceof NativeAdContainer) {
            adContainer = (NativeAdContainer) container;
        } else {
            adContainer = new NativeAdContainer(container.getContext());
            while (container.getChildCount() > 0) {
                View child = container.getChildAt(0);
                container.removeViewAt(0);
                adContainer.addView(child, child.getLayoutParams());
            }
            container.addView(adContainer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        adData.setNativeAdEventListener(new NativeADEventListener() {
            @Override
            public void onADExposed() {
                callAdShow();
            }

            @Override
            public void onADClicked() {
                callAdClick();
            }

            @Override
            public void onADError(AdError error) {
            }

            @Override
            public void onADStatusChanged() {
            }
        });
        adData.bindAdToView(container.getContext(), adContainer, null, clickViews);
    }

    @Override
    public void onDestroy() {
        adData.destroy();
    }
}
