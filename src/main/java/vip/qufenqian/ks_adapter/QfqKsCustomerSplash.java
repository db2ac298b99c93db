/*
 * Loads a splash ad from KsAdSDK for the mediation layer and later renders it into a host
 * container. load records the slot in an AdHolder and runs loadAd through TaskRunner. A successful
 * load stores the ad in splashAd and reports its eCPM. showAd then builds the ad view and forwards
 * its interaction events to the splash callbacks, while receiveBidResult attaches the stored ad to
 * the holder on a lost bid. Both showAd and receiveBidResult read splashAd as filled in by loadAd.
 */
package vip.qufenqian.ks_adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.splash.MediationCustomSplashLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;

import java.util.Map;

import adcommon.AdIdParser;
import adcommon.AdHolder;
import app.ads.sg.TaskRunner;

public class QfqKsCustomerSplash extends MediationCustomSplashLoader {


    /**
     * Set only by a non-null load result; read by renderInto and handleBidLoss.
     */
    private KsSplashScreenAd splashAd;
    private void loadAd(MediationCustomServiceConfig serviceConfig) {
        final long adId = AdIdParser.parseId(serviceConfig.getADNNetworkSlotId());
        if (adId == 0) {
            callLoadFail(101, "非法广告ID");
            return;
        }

        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        if (loadManager == null) {
            callLoadFail(102, "快手sdk未初始化");
            return;
        }

        // Unlike the native loader, the splash scene sets neither a width nor an ad count.
        KsScene scene = new KsScene.Builder(adId).build();
        loadManager.loadSplashScreenAd(scene, new KsLoadManager.SplashScreenAdListener() {
            @Override
            public void onError(int i, String erroeMsg) {
                Log.e("Adapter_ks", "ks load failed[" + i + "]:" + erroeMsg);
                callLoadFail(i, erroeMsg);
            }

            // Request results are ignored; success and failure arrive through the other callbacks.
            @Override
            public void onRequestResult(int i) {

            }

            @Override
            public void onSplashScreenAdLoad(@Nullable KsSplashScreenAd ksSplashScreenAd) {
                if (ksSplashScreenAd != null) {
                    splashAd = ksSplashScreenAd;
                    // The clamped eCPM is passed to callLoadSuccess whether or not bidding is
                    // used; for example, -5 reports 0.
                    int ecpm = splashAd.getECPM();
                    if (ecpm < 0) {
                        ecpm = 0;
                    }
                    callLoadSuccess(ecpm);
                } else {
                    Log.e("Adapter_ks", "ks load failed:广告数据为空");
                    callLoadFail(103, "广告数据为空");
                }
            }
        });
    }

    private AdHolder adHolder;

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig) {
        adHolder = new AdHolder(adSlot);
        TaskRunner.execute(() -> {
            loadAd(serviceConfig);
        });
    }



    private void renderInto(ViewGroup container) {
        // The holder's detachAd is called before rendering, whether or not an ad was loaded.
        if (adHolder != null) {
            adHolder.detachAd(splashAd);
        }
        if (splashAd != null) {
            // Existing children are cleared and the container is made visible, so the full-size
            // splash view is the only child shown.
            container.removeAllViews();
            container.setVisibility(View.VISIBLE);
            View splashView = splashAd.getView(container.getContext(), new KsSplashScreenAd.SplashScreenAdInteractionListener() {
                @Override
                public void onAdClicked() {
                    callSplashAdClicked();
                }

                @Override
                public void onAdShowStart() {
                    callSplashAdShow();
                }

                @Override
                public void onAdShowEnd() {
                    callSplashAdDismiss();
                }

                // Show errors are reported through the load-failure callback with the SDK's code
                // and message.
                @Override
                public void onAdShowError(int i, String erroeMsg) {
                    callLoadFail(i, erroeMsg);
                }

                @Override
                public void onSkippedAd() {
                    callSplashAdSkip();
                }

                // Download-tips dialog events are not forwarded to the mediation layer.
                @Override
                public void onDownloadTipsDialogShow() {

                }

                @Override
                public void onDownloadTipsDialogDismiss() {

                }

                @Override
                public void onDownloadTipsDialogCancel() {

                }
            });
            // The splash view fills the container in both directions.
            splashView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            container.addView(splashView);
        }
    }

    @Override
    public void showAd(ViewGroup container) {
        // Rendering is queued through TaskRunner.runAndPost instead of running inline in showAd.
        TaskRunner.runAndPost(() -> {
            renderInto(container);
        });
    }

    private void handleBidLoss(boolean isWinner) {
        // Only a lost bid attaches the stored ad; a win leaves the holder as it is.
        if (!isWinner && adHolder != null) {
            adHolder.attachAd(splashAd);
        }
    }
    @Override
    public void receiveBidResult(boolean isWinner, double winnerPrice, int loseReason, Map<String, Object> extraParams) {
        // The base class is told the result before the loss handling is queued.
        super.receiveBidResult(isWinner, winnerPrice, loseReason, extraParams);
        TaskRunner.runAndPost(() -> {
            handleBidLoss(isWinner);
        });
    }
}
