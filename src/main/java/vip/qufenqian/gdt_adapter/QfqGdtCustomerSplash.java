/*
 * Adapts a GDT SplashAD to the mediation SDK's custom splash loader. load creates a BiddingHelper,
 * then builds and fetches the ad on a ThreadPoolHelper.execute task. The listener forwards
 * dismiss, click and exposure events, and on load it reports success only if more than a second of
 * validity remains, adding a clamped eCPM when bidding. showAd posts showSplash through
 * ThreadPoolHelper.postToMain, and showSplash reports the winning bid before drawing the ad into
 * the given container. onDestroy clears the ad, after which showSplash draws nothing.
 */
package vip.qufenqian.gdt_adapter;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.splash.MediationCustomSplashLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import java.util.Map;

import mediation.adapter.AdStatusHelper;
import mediation.adapter.ThreadPoolHelper;
import mediation.adapter.BiddingHelper;

public class QfqGdtCustomerSplash extends MediationCustomSplashLoader {

    /**
     * Assigned on the worker task in fetchSplashAd, so it can still be null after load has
     * returned; onDestroy sets it back to null.
     */
    private SplashAD splashAd;
    private BiddingHelper adapterUtil;

    @Override
    public void load(final Context context, final AdSlot adSlot, MediationCustomServiceConfig serviceConfig) {
        adapterUtil = new BiddingHelper(adSlot);

        // Returns right away; success or failure arrives later through the listener callbacks.
        ThreadPoolHelper.execute(() -> fetchSplashAd(context, serviceConfig, adSlot));
    }


    @Override
    public void receiveBidResult(boolean isWin, double winnerPrice, int loseReason, Map<String, Object> ext) {
        super.receiveBidResult(isWin, winnerPrice, loseReason,  ext);

        ThreadPoolHelper.postToMain(() -> {
            // Only a lost bid is sent here; the win is sent from showSplash.
            if (!isWin && adapterUtil != null) {
                adapterUtil.sendBidding(splashAd, false);
            }
        });
    }

    private void fetchSplashAd(Context context, MediationCustomServiceConfig serviceConfig, AdSlot adSlot) {
        splashAd = new SplashAD(context, serviceConfig.getADNNetworkSlotId(), new SplashADListener() {
            @Override
            public void onADDismissed() {
                callSplashAdDismiss();
            }

            @Override
            public void onNoAD(AdError adError) {
                if (adError != null) {
                    callLoadFail(adError.getErrorCode(), adError.getErrorMsg());
                } else {
                    // Uses the same fixed code as the expiry failure below, with a different
                    // message.
                    callLoadFail(40000, "no ad");
                }
            }

            @Override
            public void onADPresent() {
            }

            @Override
            public void onADClicked() {
                callSplashAdClicked();
            }

            @Override
            public void onADTick(long millisUntilFinished) {
            }

            @Override
            public void onADExposure() {
                callSplashAdShow();
            }

            @Override
            public void onADLoaded(long expireTimestamp) {
                long alleyRealTime = SystemClock.elapsedRealtime();
                // expireTimestamp is measured against SystemClock.elapsedRealtime(). For example,
                // an expireTimestamp of 50000 at a current time of 49500 leaves 500 ms, so the
                // load is failed as expired.
                long expireTimeRealTime = expireTimestamp - alleyRealTime;
                // Treat the ad as expired unless more than one second of validity remains
                if (expireTimeRealTime > 1000) {
                    // Bidding is detected by getBiddingType() returning 1, and a negative eCPM
                    // such as -1 is reported as 0.
                    if (isBidding()) {
                        double price = getSplashAd(QfqGdtCustomerSplash.this).getECPM();
                        if (price < 0) {
                            price = 0;
                        }

                        callLoadSuccess(price);
                    } else {
                        callLoadSuccess();
                    }
                } else {
                    callLoadFail(40000, "ad has expired");
                }

            }

        }, 3000);

        // Set before fetchAdOnly below, and skipped when the user ID is null or empty.
        if (!TextUtils.isEmpty(adSlot.getUserID())) {
            splashAd.setServerSideVerificationOptions(new ServerSideVerificationOptions.Builder().setUserId(adSlot.getUserID()).build());
        }

        // Only fetches the ad; it is drawn later by showSplash.
        splashAd.fetchAdOnly();
    }




    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        return AdStatusHelper.checkReadyStatus(splashAd);
    }

    @Override
    public void showAd(final ViewGroup container) {
        ThreadPoolHelper.postToMain(() -> showSplash(container));
    }

    public static SplashAD getSplashAd(QfqGdtCustomerSplash mediationCustomSplashAdapter) {
        return mediationCustomSplashAdapter.splashAd;
    }

    public boolean isBidding() {
        return getBiddingType() == 1;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Once this reference is dropped, showSplash skips display and sendBidding receives null.
        splashAd = null;
    }

    private void showSplash(ViewGroup container) {
        if (adapterUtil != null) {
            adapterUtil.sendBidding(splashAd, true);
        }
        if (splashAd != null && container != null) {
            // The container is cleared so the splash becomes the only view it holds.
            container.removeAllViews();
            splashAd.showAd(container);
        }
    }
}
