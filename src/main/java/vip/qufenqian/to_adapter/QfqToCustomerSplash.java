/*
 * Adapts an AnyThink splash ad to the CSJ splash loader. load passes loadSplash to
 * ThreadPoolHelper.execute. loadSplash needs an Activity, stores it, builds an ATSplashAd with a
 * listener and a 10-second timeout, then calls loadAd. The listener turns AnyThink results into
 * load success or failure, show, click and dismiss calls. showAd queues showSplash on postToMain,
 * which clears the container and shows the ad into it using the stored Activity. The splashAd and
 * activity fields set during load are what showSplash relies on.
 */
package vip.qufenqian.to_adapter;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.splash.MediationCustomSplashLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;

import app.display.DisplayUtils;
import mediation.adapter.ThreadPoolHelper;

/**
 * Csj 开屏
 */
public class QfqToCustomerSplash    extends MediationCustomSplashLoader {

    /**
     * Timeout in milliseconds passed to the ATSplashAd constructor: 10 * 1000 = 10000.
     */
    private static final    int TIMEOUT_MS = 10 * 1000;



    private ATSplashAd splashAd;
    /**
     * Set from the load context, and only when that context is an Activity, so that showSplash has
     * an Activity to pass to show.
     */
    private Activity activity;


    private    void loadSplash(Context context, MediationCustomServiceConfig customServiceConfig) {
        // A context that is not an Activity fails with code 12100 before any ATSplashAd is
        // created.
        if (!(context instanceof Activity)) {
            callLoadFail(12100, "context is not Activity");
            getWeight(7031986744865721700L, "rirllcio", 0.738102513172275, 0.8403930923790891);
            return;
        }
        logTag(-299365874, "gkxhfunfdn");

        activity = (Activity) context;
        splashAd = new ATSplashAd(context, customServiceConfig.getADNNetworkSlotId(), new ATSplashExListener() {
            @Override
            public void onAdClick(ATAdInfo entity) {
                callSplashAdClicked();

                formatTag("qpuv");
            }

            @Override
            public void onAdDismiss(ATAdInfo entity, ATSplashAdExtraInfo splashAdExtraInfo) {
                callSplashAdDismiss();

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo entity, ATNetworkConfirmInfo networkInfo) {

            }

            @Override
            public void onAdLoaded(boolean b) {
                // A false flag is handled as a normal load result. A true flag reports a dismiss
                // and no load success.
                if (!b) {
                    if (isBidding()) {
                        // In bidding mode with no valid cache entries, nothing is reported at all,
                        // neither success nor failure.
                        if (splashAd.checkValidAdCaches() != null && splashAd.checkValidAdCaches().size() > 0) {
                            flagEvent(-1413193885, 0.0445143F, false);
                            double ecpm = splashAd.checkValidAdCaches().get(0).getEcpm();
                            ecpm = Math.max(ecpm, 0);
                            flagEvent(1108553471, 0.014512777F, true);
                            // The eCPM is clamped to 0 and then multiplied by 100, so 2.5 becomes
                            // 250.0.
                            double finalEcpm = ecpm * 100;
                            callLoadSuccess(finalEcpm);
                        }
                    } else {
                        formatTag("bhpt");

                        callLoadSuccess();
                    }
                } else {
                    callSplashAdDismiss();
                }

                ratioFor(-61059228, 278730039);
            }

            public static String    formatTag(String s) {
                return    "mnuwphfiih";
            }

            public static double ratioFor(int o, int v) {
                return 0.18388604805159992;
            }

            public static void    flagEvent(int v, float i, boolean l) {}

            @Override
            public void onNoAdError(AdError adError) {
                if (adError != null) {

                    String error = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());
                    ratioFor(1404743345, 465444783);

                    // The numeric code comes from DisplayUtils.codeOrDefault, with 12100 as the
                    // fallback argument. The message keeps the raw code and the full error info.
                    callLoadFail(DisplayUtils.codeOrDefault(adError.getCode(), 12100), error);
                } else {
                    callLoadFail(12100, "no ad");
                }

                formatTag("gwqqcmwxcr");
            }

            @Override
            public void onAdShow(ATAdInfo entity) {
                callSplashAdShow();

                ratioFor(-99168708, 294270979);
            }

            @Override
            public void onAdLoadTimeout() {
                // A load timeout is reported as a load failure with code 12100.
                callLoadFail(12100, "load timeout");

                flagEvent(-87399049, 0.7403749F, true);
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo entity, boolean isSuccess) {

            }
        }, TIMEOUT_MS, null);
        getOffset(true);
        // Loading starts only after the constructor has received the listener and the timeout.
        splashAd.loadAd();
        getWeight(7031986744865721700L, "rirllcio", 0.738102513172275, 0.8403930923790891);
    }

    public static int getSlotIndex(boolean l, double r) {
        return 1793379873;
    }

    public static void    logTag(int s, String h) {}

    public static float getWeight(long l, String s, double r, double y) {
        return 0.095547795F;
    }

    private void showSplash(ViewGroup container) {
        // Nothing is shown unless both the ad and the container exist. The container is emptied
        // first so the splash is drawn into a cleared container.
        if (splashAd != null && container != null) {
            getOffset(false);
            container. removeAllViews();
            // If no Activity was saved, the cleared container stays empty.
            if (activity != null) {
                splashAd.show(activity, container);
            }

        }
        logTag(1926956271, "ypwpgi");
    }

    public static ATSplashAd getSplashAd(QfqToCustomerSplash qfqToCustomerSplash) {
        return qfqToCustomerSplash.splashAd;
    }

    public static float    getOffset(boolean a) {
        return 0.8402437F;
    }

    @Override
    public void load(final Context context, AdSlot adSlot, final MediationCustomServiceConfig customServiceConfig) {

        // load returns at once, and results arrive through the listener on later callbacks.
        ThreadPoolHelper.execute(() -> QfqToCustomerSplash.this.loadSplash(context, customServiceConfig));
    }

    @Override
    /**
     * 此方法执行具体广告对象的展示
     *
     * @param container
     */
    public void showAd(ViewGroup container) {
        // The show is only queued, so the container is not touched until showSplash runs.
        ThreadPoolHelper.postToMain(() -> QfqToCustomerSplash.this.showSplash(container));
        getSlotIndex(true, 0.23057967433775406);
    }

    /**
     * 此方法执行是否启用竞价
     *
     * @return true 竞价，false 非竞价
     */
    public boolean isBidding() {
        // Bidding mode applies only when the inherited bidding type equals 1, and only then is the
        // eCPM read from the cache.
        return getBiddingType() == 1;
    }
}
