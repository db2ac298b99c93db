package com.sdk.noah_adapter;

import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.elravo.api.IAdInteractionListener;
import com.elravo.api.NativeAd;
import com.elravo.api.NativeAdView;

import noah.adapter.NoahAdapterHelper;
import noah.adapter.ThreadUtils2;

/**
 * Noah 模板广告：渲染时把广告挂到 NativeAdView 上，展示与点击转给聚合层。
 */
public class QfqNoahExpressAd extends MediationCustomNativeAd {

    private final Context context;
    private final NoahAdapterHelper adListener;
    private final NativeAd nativeAd;
    private NativeAdView expressView;

    public QfqNoahExpressAd(Context context, NoahAdapterHelper adListener, NativeAd nativeAd) {
        this.context = context;
        this.adListener = adListener;
        this.nativeAd = nativeAd;
        setExpressAd(true);
        nativeAd.setInteractionListener(new IAdInteractionListener() {
            @Override
            public void onAdShown() {
                callAdShow();
            }

            @Override
            public void onAdClicked() {
                callAdClick();
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onDownloadStatusChanged(int status) {
            }

            @Override
            public void onAdEvent(int what, Object ext) {
            }
        });
    }

    /**
     * The win is reported before the view is built; rendering runs on the main thread.
     */
    @Override
    public void render() {
        ThreadUtils2.executeAndPostToMain(this::renderView);
    }

    private void renderView() {
        if (adListener != null) {
            adListener.notifyWin(nativeAd);
        }
        expressView = new NativeAdView(context);
        expressView.setNativeAd(nativeAd);
        nativeAd.registerViewForInteraction(expressView, expressView);
        callRenderSuccess(-1, -2);
    }

    @Override
    public View getExpressView() {
        return expressView;
    }

    @Override
    public void onDestroy() {
        nativeAd.destroy();
        expressView = null;
    }
}
