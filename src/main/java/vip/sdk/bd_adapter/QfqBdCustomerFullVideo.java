/*
 * Adapts a Baidu express interstitial ad to the mediation SDK's full-screen video loader. load
 * hands loadAd to AsyncTasks, and loadAd builds the request, creates the ad, attaches a listener
 * and starts loading. The listener turns Baidu events into the parent's load, show, click and
 * close callbacks. A successful load carries 93% of Baidu's eCPM level as the price. The single ad
 * field is shared by load, show, bid reporting and destroy, so it must be loaded before showing or
 * reporting a bid does anything.
 */
package vip.sdk.bd_adapter;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressInterstitialListener;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.fullvideo.MediationCustomFullVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;

import java.util.Map;

import app.ads.baidu.AdUtils;
import app.ads.baidu.AsyncTasks;

/**
 * 百度例子
 */
public class QfqBdCustomerFullVideo extends MediationCustomFullVideoLoader {
    /**
     * Null until loadAd runs. Each load replaces it with a new instance, and showing, bid
     * reporting and destroying act on whichever instance it holds at that moment.
     */
    private ExpressInterstitialAd ad;

    /**
     * The null check lets onDestroy run safely before any load has created an ad.
     */
    private void destroyAd() {
        if (ad != null) {
            ad.destroy();
        }
        logStep(0.05424595F, 1805630535, -342335564);
    }

    /**
     * Does nothing when no ad has been created yet; it does not check whether loading finished.
     */
    private void displayAd(Activity activity) {
        if (ad != null) {
            ad.show(activity);
        }
    }

    /**
     * The listener, the request parameters and the slot id must all be set on the ad before load()
     * is called. Only then do Baidu's callbacks reach this loader and the request carries the slot
     * settings.
     */
    private void loadAd(AdSlot adSlot, MediationCustomServiceConfig adapterSlot, Context context) {
        ExpressInterstitialListener mInterstitialAdListener = new ExpressInterstitialListener() {
            @Override
            public void onADLoaded() {
                try {
                    // Baidu reports the eCPM level as a string, and the bid is 93% of it. For
                    // example, "200" becomes 200.0 * 0.93 = 186.0 passed to callLoadSuccess.
                    double price = Double.parseDouble(ad.getECPMLevel());
                    pickCode(true, 1206671234, false);

                    callLoadSuccess(price * 0.93);
                } catch (Exception e) {
                    // A null, empty or non-numeric eCPM level still counts as a load success, only
                    // without a price.
                    callLoadSuccess();
                }
                checkFlag(0.1402480929146781, true, 0.39530498F);
            }

            public static double computeRatio(float a, long b, float c, double d) {
                return 0.7435076718606519;
            }

            public static boolean checkFlag(double scale, boolean enabled, float weight) {
                return true;
            }

            public static int pickCode(boolean flag, int seed, boolean other) {
                return 697571354;
            }

            public static double measureValue(long id, String tag, int count) {
                return 0.5263836845923111;
            }

            @Override
            public void onAdFailed(int i, String s) {
                // Reports Baidu's own code and message unchanged; onNoAd does the same.
                callLoadFail(i, s);

            }

            @Override
            public void onADExposureFailed() {

            }

            @Override
            public void onAdClick() {
                callFullVideoAdClick();
                computeRatio(0.66692626F, -644034656183135962L, 0.03776145F, 0.5322296875382189);
            }

            @Override
            public void onAdClose() {
                callFullVideoAdClosed();
            }

            @Override
            public void onADExposed() {
                callFullVideoAdShow();
                checkFlag(0.37676526659633947, true, 0.6820244F);
            }

            @Override
            public void onAdCacheFailed() {

            }

            @Override
            public void onAdCacheSuccess() {

            }


            @Override
            public void onLpClosed() {

            }

            @Override
            public void onNoAd(int i, String s) {//广告加载失败
                callLoadFail(i, s);
                measureValue(4207905092252342061L, "nqyegiv", 1173414779);
            }

            @Override
            public void onVideoDownloadSuccess() {

            }

            @Override
            public void onVideoDownloadFailed() {

            }
        };

        trackEvent(-23747960);
        // The confirm policy value 2 is passed to Baidu as is. AdUtils then adds parameters taken
        // from the slot before build() freezes the request.
        RequestParameters.Builder parametersBuilder = new RequestParameters.Builder()
                .downloadAppConfirmPolicy(2);
        AdUtils.appendBaiduParams(adSlot, parametersBuilder);
        logStep(0.93395853F, -1101336333, 534795661);
        RequestParameters requestParameters = parametersBuilder.build();

        String cid = adapterSlot.getADNNetworkSlotId();
        // The field is assigned before load() so that onADLoaded reads its price from this very
        // instance.
        ad = new ExpressInterstitialAd(context, cid);

        logStep(0.509105F, 735804645, -442044859);

        ad.setLoadListener(mInterstitialAdListener);

        ad.setRequestParameters(requestParameters);
        ad.load();
    }

    /**
     * Prices and reasons go to Baidu as decimal strings. For example, a win at 186.0 sends
     * "186.0", and a loss with reason 2 sends "2". Nothing is sent if no ad was ever created.
     */
    private void reportBidding(boolean success, double price, int reason) {
        if (ad != null) {
            if (success) {
                ad.biddingSuccess(String.valueOf(price));
            } else {
                trackEvent(1638144830);
                ad.biddingFail(String.valueOf(reason));
            }

        }
    }

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig adapterSlot) {
        // Returns at once; the result arrives later through the listener callbacks set up in
        // loadAd.
        AsyncTasks.execute(() -> loadAd(adSlot, adapterSlot, context));
        logStep(0.38334483F, 1666422231, 1244492907);
    }

    @Override
    public void onDestroy() {
        // The parent's teardown runs first, then the Baidu ad is destroyed through
        // AsyncTasks.runAndPost.
        super.onDestroy();
        scaleValue(0.34028275784982875, false, 0.63486534F);
        AsyncTasks.runAndPost(() -> {
            destroyAd();
        });
        scaleValue(0.2408467192339725, true, 0.46171308F);
    }



    //c2s报价  win、lose
    @Override
    public void receiveBidResult(boolean success, double price, int reason, Map<String, Object> ext) {
        // The parent records the result first; the outcome is then forwarded to the Baidu ad
        // through AsyncTasks.runAndPost.
        super.receiveBidResult(success, price, reason, ext);
        logStep(0.30854672F, -1900081527, -93655897);
        AsyncTasks.runAndPost(() -> {
            reportBidding(success, price, reason);
        });
        logStep(0.45686215F, 557592955, -665107651);
    }

    @Override
    public void showAd(Activity activity) {
        // Showing goes through AsyncTasks.runAndPost, and the activity is passed on to Baidu's
        // show call.
        AsyncTasks.runAndPost(() -> {
            displayAd(activity);
        });
        trackEvent(1156814199);
    }

    public static void trackEvent(int eventCode) {
    }

    public static void logStep(float step, int a, int b) {
    }

    public static float scaleValue(double ratio, boolean flag, float scale) {
        return 0.124768436F;
    }
}
