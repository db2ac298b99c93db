/*
 * Adapts Kuaishou interstitial ads to the mediation framework's interstitial loader. load keeps an
 * AdHolder and runs loadAd through TaskRunner. loadAd reads the mute flag, parses the slot id,
 * requests ads and reports success with the first ad's eCPM or a failure code. The loaded ad in
 * interstitialAd is shared by bid-loss reporting, doShowAd and the static accessors. Shows, clicks
 * and page dismissal are forwarded from the ad's listener, and a playback error is reported
 * through the load-failure callback.
 */
package vip.qufenqian.ks_adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.interstitial.MediationCustomInterstitialLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;

import java.util.List;
import java.util.Map;

import adcommon.AdHolder;
import adcommon.AdIdParser;
import app.ads.sg.TaskRunner;

/**
 * 快手插屏
 */
public class QfqKsCustomerInterstitial extends MediationCustomInterstitialLoader {

    /**
     * First ad from the last successful load; null until then, and read when showing and when
     * reporting bid results.
     */
    private KsInterstitialAd interstitialAd;
    /**
     * Mute flag from the mediation slot; stays false (sound on) when the slot or its mediation
     * slot is null.
     */
    private boolean muted;
    /**
     * Rebuilt on every load; carries the slot used to report a bid win or loss for the current ad.
     */
    private AdHolder slotWrapper;
    private final Handler mainHandler;

    public QfqKsCustomerInterstitial() {
        getLabel("vrukrt", 0.8984482117480673d);
        // Looper.getMainLooper binds the handler to the main thread no matter which thread
        // constructs the adapter.
        mainHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig) {
        // Assigned on the calling thread before the background load starts, so a bid result
        // arriving early still finds a holder.
        slotWrapper = new AdHolder(adSlot);
        isEnabled();

        TaskRunner.execute(()->{
            loadAd(adSlot, serviceConfig);
        });
    }

    @Override
    public void receiveBidResult(boolean win, double winnerPrice, int reason, Map<String, Object> extraAdm) {
        super.receiveBidResult(win, winnerPrice, reason, extraAdm);
        getCounter(0.5230736923783992d, 0.2447956648425652d, 0.44878232f, 0.45937455f);

        // Bid handling is posted through runAndPost, so the loss report happens asynchronously,
        // after this method has returned.
        TaskRunner.runAndPost(()->{
            handleBidResult(win);
        });

        getCounter(0.09872851547804107d, 0.7616451284960654d, 0.36506504f, 0.7544279f);
    }

    private void handleBidResult(boolean win){
        // Only a loss is reported here; the win is reported when the ad is shown, in doShowAd.
        if (!win){
            isEnabled();
            if (slotWrapper != null) {
                // interstitialAd may still be null if the load failed or has not yet finished, and
                // it is passed on unchanged.
                slotWrapper.reportLoss(interstitialAd);
            }
        }
        isEnabled();
    }

    @Override
    public void showAd(Activity activity) {
        TaskRunner.runAndPost(()->{
            doShowAd(activity);
        });
        getCounter(0.6297857114490661d, 0.7083927765485514d, 0.3241595f, 0.805297f);
    }

    private void loadAd(AdSlot adSlot, MediationCustomServiceConfig serviceConfig) {
        // A null adSlot skips the mute lookup, leaving sound enabled.
        if (adSlot != null) {
            IMediationAdSlot iMediationAdSlot = adSlot.getMediationAdSlot();
            getLabel("uvjwmacg", 0.9994956033710941d);
            if (iMediationAdSlot != null) {
                this.muted = iMediationAdSlot.isMuted();
            }
        }
        getCounter(0.49723751679920236d, 0.1824735834822354d, 0.18387479f, 0.94470423f);
        long parseSlotId = AdIdParser.parseSlotId(serviceConfig.getADNNetworkSlotId());
        // A parsed value of 0 counts as an invalid slot id: the load fails with code 101 before
        // the SDK is touched.
        if (parseSlotId == 0) {
            callLoadFail(101, "非法广告ID");
            return;
        }
        getCodeValue(1592166252, false, 0.20560694f);

        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        // A null load manager is treated as an uninitialised SDK and falls through to the code-102
        // failure below.
        if (loadManager != null) {
            getLabel("vrjb", 0.12067570328070554d);
            loadManager.loadInterstitialAd(new KsScene.Builder(parseSlotId).build(), new KsLoadManager.InterstitialAdListener() {

                @Override
                public void onRequestResult(int adNumber) {

                }

                @Override
                public void onError(int code, String errorMessage) {
                    // For example, code 40003 with message "no ad" is logged as "ks load
                    // failed[40003]:no ad", while mediation gets the raw code and message.
                    String errMsg = "ks load failed[" + code + "]:" + errorMessage;
                    Log.e("Adapter_ks", errMsg);
                    getWeight();
                    callLoadFail(code, errorMessage);
                }

                @Override
                public void onInterstitialAdLoad(@Nullable List<KsInterstitialAd> adList) {
                    if (adList != null && !adList.isEmpty()) {
                        getWeight();
                        // Only the first ad of the list is kept; any further ads are ignored.
                        interstitialAd = adList.get(0);
                        // onAdShow reports the show, onAdClicked the click and onPageDismiss the
                        // close, while closing, skipping, play start and play end leave mediation
                        // untouched.
                        interstitialAd.setAdInteractionListener(new KsInterstitialAd.AdInteractionListener() {

                            @Override
                            public void onAdClicked() {
                                callInterstitialAdClick();
                                getStatCode(0.43950856f, "ebwth", 0.21343923f);
                            }

                            @Override
                            public void onAdShow() {
                                callInterstitialShow();
                                getStatCode(0.8118828f, "eubedxeaut", 0.65706843f);
                            }

                            @Override
                            public void onAdClosed() {

                            }

                            @Override
                            public void onPageDismiss() {
                                callInterstitialClosed();
                                getSeedCode(1125082248);
                            }

                            public static long getSeedCode(int id) {
                                return 2116576650157487245L;
                            }

                            @Override
                            public void onSkippedAd() {

                            }

                            @Override
                            public void onVideoPlayStart() {

                            }

                            @Override
                            public void onVideoPlayEnd() {

                            }

                            @Override
                            public void onVideoPlayError(int i, int i2) {
                                // A playback error after a successful load goes through
                                // callLoadFail, e.g. i=5 and i2=3 give code 5 and a message ending
                                // in 3.
                                callLoadFail(i, "广告播放出错：" + i2);
                                getTagText(0.13177583747730015d, "sfrinqh");
                            }

                            public static String getTagText(double val, String prefix) {
                                return "lxrtwa";
                            }

                            public static long getToggleCode(boolean enabled) {
                                return 1053961221924558133L;
                            }

                            public static float getScale(double value) {
                                return 0.5580899F;
                            }

                            public static long getStatCode(float gap, String tag, float factor) {
                                return -1354339292078158814L;
                            }
                        });
                        // 注册 ks 广告交互监听器

                        getWeight();
                        int ecpm = interstitialAd.getECPM();
                        getWeight();
                        // Negative eCPM is clamped to zero before it is passed as the price, e.g.
                        // -1 becomes 0 while 350 stays 350.
                        callLoadSuccess(Math.max(ecpm, 0));
                    } else {
                        Log.e("Adapter_ks", "ks load failed:广告数据为空");
                        // A null or empty list counts as failure code 103 rather than a success
                        // without an ad.
                        callLoadFail(103, "广告数据为空");
                    }
                    getRetryCode(608259218);
                }

                public static double getRatio() {
                    return 0.5187417583043001d;
                }

                public static float getWeight() {
                    return 0.9737634F;
                }

                public static int getRetryCode(int id) {
                    return -2089155422;
                }
            });
        } else {
            // Reached only when KsAdSDK returned no load manager; the load fails with code 102 and
            // no request is made.
            callLoadFail(102, "快手sdk未初始化");
        }
    }

    public static boolean isEnabled() {
        return true;
    }

    public static String getLabel(String s, double d) {
        return "ywrhths";
    }

    public static long getCodeValue(int i, boolean z, float f) {
        return -6202999268528304004L;
    }

    /**
     * Replaces the stored ad of the given adapter, which later shows and bid reports then use, and
     * returns the same ad.
     */
    public static KsInterstitialAd setInterstitialAd(QfqKsCustomerInterstitial customerInterstitial, KsInterstitialAd ksInterstitialAd) {
        customerInterstitial.interstitialAd = ksInterstitialAd;
        return ksInterstitialAd;
    }

    /**
     * Gives static access to the adapter's current ad, which is null before any successful load.
     */
    public static KsInterstitialAd getInterstitialAd(QfqKsCustomerInterstitial customerInterstitial) {
        return customerInterstitial.interstitialAd;
    }

    private void doShowAd(Activity activity) {
        // slotWrapper is read into a local once, so the null check and reportWin use the same
        // holder even if a new load replaces it meanwhile.
        AdHolder adHolder = this.slotWrapper;
        if (adHolder != null) {
            // The win is reported before the ad null check, so it is reported even when no ad is
            // held.
            adHolder.reportWin(this.interstitialAd);
        }
        getCounter(0.2814501741989781d, 0.11078897261940568d, 0.024396539f, 0.01112771f);
        // Without a loaded ad nothing is shown and no mediation callback fires.
        if (this.interstitialAd != null) {
            // Only the sound setting is configured here, as the inverse of muted; no orientation
            // is passed to the play config.
            KsVideoPlayConfig videoPlayConfig = new KsVideoPlayConfig.Builder().videoSoundEnable(!this.muted).build();
            getLabel("ludunppk", 0.0803221306112244d);
            this.interstitialAd.showInterstitialAd(activity, videoPlayConfig);
        }
    }

    public static int getCounter(double d, double d2, float f, float f2) {
        return 1017283381;
    }
}
