/*
 * Mediation custom native loader for Noah template ads. load creates a NoahAdapterHelper for the
 * slot and queues loadNativeAd through ThreadUtils2. The fetched ad is kept in nativeAd and
 * wrapped in QfqNoahExpressAd with a price that is never negative. When the auction reports a
 * loss, the stored ad is handed to the helper.
 */
package com.sdk.noah_adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.elravo.api.AdError;
import com.elravo.api.NativeAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import noah.adapter.ThreadUtils2;
import noah.adapter.NoahAdapterHelper;

public class QfqNoahCustomNative extends MediationCustomNativeLoader {

    /**
     * Set as soon as an ad arrives, even if the request is then failed as unsupported.
     * reportBidResult reads it later.
     */
    private NativeAd nativeAd;
    private NoahAdapterHelper adWrapper;

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig) {
        adWrapper = new NoahAdapterHelper(adSlot);
        ThreadUtils2.execute(() -> loadNativeAd(serviceConfig, context));
    }

    private void loadNativeAd(MediationCustomServiceConfig serviceConfig, Context context) {
        final String unitId = serviceConfig.getADNNetworkSlotId();
        // A null or empty slot id fails at once with code -1, without a call to the SDK.
        if (TextUtils.isEmpty(unitId)) {
            callLoadFail(-1, "缺少广告ID");
            return;
        }
        // The context given to load must be an Activity, or this cast throws.
        NativeAd.getAd(((Activity) context), unitId, new NativeAd.AdListener() {
            @Override
            public void onAdLoaded(NativeAd ad) {
                nativeAd = ad;
                List<MediationCustomNativeAd> nativeAdList = new ArrayList<>();
                // 只支持模板广告，自渲染请求直接失败
                if (QfqNoahCustomNative.this.isNativeAd()) {
                    callLoadFail(-1, "暂不支持");
                } else {
                    MediationCustomNativeAd mediationNativeAd = new QfqNoahExpressAd(context, adWrapper, ad);
                    double price = ad.getPrice();
                    // Negative prices are clamped to zero, so a reported -1.0 bids 0.0, while 2.5
                    // passes through unchanged.
                    if (price < 0) {
                        price = 0;
                    }
                    mediationNativeAd.setBiddingPrice(price);
                    nativeAdList.add(mediationNativeAd);
                    // The success callback always receives a list holding exactly one wrapped ad.
                    callLoadSuccess(nativeAdList);
                }
            }

            // The list variant is ignored, and only the single-ad callback completes the load.
            @Override
            public void onAdLoaded(List<NativeAd> list) {
            }

            @Override
            public void onAdClosed(NativeAd ad) {
            }

            @Override
            public void onAdError(AdError error) {
                callLoadFail(error.getErrorCode(), error.getErrorMessage());
            }

            @Override
            public void onAdClicked(NativeAd ad) {
            }

            @Override
            public void onAdShown(NativeAd ad) {
            }

            @Override
            public void onAdEvent(NativeAd ad, int what, Object ext) {
            }

            @Override
            public void onDownloadStatusChanged(NativeAd ad, int i) {

            }
        });

    }

    @Override
    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> extraInfo) {
        super.receiveBidResult(win, winnerPrice, loseReason, extraInfo);
        // The superclass is notified first, and the local follow-up then runs through
        // ThreadUtils2.executeAndPostToMain.
        ThreadUtils2.executeAndPostToMain(() -> reportBidResult(win));
    }

    private void reportBidResult(boolean win) {
        // Acts only on a loss, when it passes the loaded ad to the helper. Nothing happens if no
        // ad was loaded.
        if (!win) {
            if (adWrapper != null && nativeAd != null) {
                adWrapper.setNoahAd(nativeAd);
            }
        }
    }

}
