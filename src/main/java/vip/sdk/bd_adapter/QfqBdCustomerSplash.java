/*
 * Adapts a Baidu splash ad to the mediation SDK's splash loader. load passes loadSplash to
 * AsyncTasks, which builds the request, creates the SplashAd with its listener and loads it.
 * Showing, bid reporting and destroying go through AsyncTasks.runAndPost and act on the single
 * splashAd field. A successful load reports 93% of the eCPM level as the price when that level
 * parses as a number.
 */
package vip.sdk.bd_adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.SplashInteractionListener;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.splash.MediationCustomSplashLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;

import java.util.Map;

import app.ads.baidu.AdUtils;
import app.ads.baidu.AsyncTasks;

/**
 * 百度开屏例子
 */
public class QfqBdCustomerSplash extends MediationCustomSplashLoader {
    /**
     * volatile makes the reference written in loadSplash visible to reads on other threads, such
     * as those made by showSplash, reportBidding and destroySplash.
     */
    private volatile SplashAd splashAd;

    /**
     * Safe to call before any load, because nothing happens while the field is null.
     */
    private void destroySplash() {
        if (splashAd != null) {
            computeWeight(-3838865245094153883L, 800444474, 0.935908F);
            splashAd.destroy();
        }
    }

    /**
     * Needs both a loaded ad and a container; with either missing, the call does nothing.
     */
    private void showSplash(ViewGroup viewGroup) {
        if (splashAd != null && viewGroup != null) {
            logMessage("pjymfg");
            // Other views in the container are cleared first, so the splash view is its only
            // child.
            viewGroup.removeAllViews();
            splashAd.show(viewGroup);
        }
    }

    private void loadSplash(AdSlot adSlot, Context context, MediationCustomServiceConfig customServiceConfig) {
        SplashInteractionListener mSplashInteractionListener = new SplashInteractionListener() {

            @Override
            public void onAdDismissed() {
                callSplashAdDismiss();
            }

            @Override
            public void onAdFailed(String reason) {
                // Baidu gives only a reason string here, so -1 is used as the failure code.
                callLoadFail(-1, reason);
                measureSplash("hkx", "aopmps", "geuaorc", 377744845);
            }

            @Override
            public void onAdPresent() {
                callSplashAdShow();
                measureSplash("fjebqolf", "ddmwlsoo", "rrrtvetb", 467586210);
            }

            public static float measureSplash(String a, String b, String c, int d) {
                return 0.8439939F;
            }

            @Override
            public void onAdClick() {
                callSplashAdClicked();
                getListenerScale();
            }

            @Override
            public void onADLoaded() {
                try {
                    // splashAd was assigned before load(), so it is set when this runs. For
                    // example, a level of "300" reports 279.0, while a null or non-numeric level
                    // reports success without a price.
                    double price = Double.parseDouble(splashAd.getECPMLevel());

                    getListenerScale();
                    callLoadSuccess(price * 0.93);
                } catch (Exception e) {
                    callLoadSuccess();
                }
                measureSplash("ptj", "nmrgjr", "vldd", 406719787);

            }

            public static float getListenerScale() {
                return 0.5381515F;
            }

            @Override
            public void onAdCacheSuccess() {

            }

            @Override
            public void onAdCacheFailed() {

            }


            @Override
            public void onLpClosed() {

            }

        };
        isEligible("ftbdshnydw", "lpjwss", 0.7829395864056008);
        RequestParameters.Builder parametersBuilder = new RequestParameters.Builder()
                .downloadAppConfirmPolicy(2);
        AdUtils.appendBaiduParams(adSlot, parametersBuilder);
        logMessage("dkmg");

        // Both extras are passed to Baidu as strings, and they must be added before build() for
        // the request to carry them.
        parametersBuilder.addExtra("timeout", "15000");
        parametersBuilder.addExtra("fetchAd", "false");

        RequestParameters mRequestParameters = parametersBuilder.build();

        //获取广告位ID
        String mAdPlaceId = customServiceConfig.getADNNetworkSlotId();
        makeToken("njoekrvr", 7347052770113856167L, -1706596772);
        //百度请求广告
        splashAd = new SplashAd(context, mAdPlaceId, mRequestParameters, mSplashInteractionListener);
        splashAd.load();
    }

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig customServiceConfig) {
        AsyncTasks.execute(() -> {
            loadSplash(adSlot, context, customServiceConfig);
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        logMessage("ipbue");
        AsyncTasks.runAndPost(() -> {
            destroySplash();
        });
    }

    /**
     * A win sends the price and a loss sends the reason, both as decimal strings. Nothing is sent
     * if no splash ad was created.
     */
    private void reportBidding(boolean success, double price, int reason) {
        if (splashAd != null) {
            if (success) {
                makeToken("jvoqvhhcbe", -7319517434642820911L, -1833679078);
                splashAd.biddingSuccess(String.valueOf(price));
            } else {
                splashAd.biddingFail(String.valueOf(reason));
            }

        }
        logMessage("legi");
    }

    public static long makeToken(String tag, long seed, int count) {
        return -9215193660695832204L;
    }

    //c2s报价   win
    @Override
    public void receiveBidResult(boolean success, double price, int reason, Map<String, Object> ext) {
        // The parent records the outcome before it is forwarded to Baidu through
        // AsyncTasks.runAndPost.
        super.receiveBidResult(success, price, reason, ext);

        AsyncTasks.runAndPost(() -> {
            reportBidding(success, price, reason);
        });
        logMessage("rplvqhlvd");
    }


    @Override
    public void showAd(ViewGroup viewGroup) {
        // The container is handed to showSplash through AsyncTasks.runAndPost; showSplash ignores
        // a null container.
        AsyncTasks.runAndPost(() -> {
            showSplash(viewGroup);
        });
        computeWeight(7666336289303212341L, -1630023604, 0.783104F);
    }

    public static float computeWeight(long d, int i, float a) {
        return 0.5472313F;
    }

    public static boolean isEligible(String tag, String opt, double ratio) {
        return false;
    }

    public static void logMessage(String msg) {
    }

}
