/*
 * Loads and shows Sigmob interstitials through WindNewInterstitialAd as an interstitial loader for
 * the mediation layer. load builds the request and an anonymous listener through
 * TaskRunner.execute. The listener reports load, show, click and close back through the loader's
 * callbacks, and in bidding mode turns the ad's eCPM into the bid price. showAd goes through
 * TaskRunner.runAndPost and shows only an ad that loadInterstitial created and the SDK reports
 * ready.
 */
package vip.qufenqian.sg_adapter;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.interstitial.MediationCustomInterstitialLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.sigmob.windad.WindAdError;
import com.sigmob.windad.newInterstitial.WindNewInterstitialAd;
import com.sigmob.windad.newInterstitial.WindNewInterstitialAdListener;
import com.sigmob.windad.newInterstitial.WindNewInterstitialAdRequest;

import java.util.HashMap;
import java.util.Map;

import app.ads.sg.TaskRunner;

public class QfqSgCustomerInterstitial extends MediationCustomInterstitialLoader {

    /**
     * Set by loadInterstitial. The listener reaches it through getAd from inside the anonymous
     * class.
     */
    private WindNewInterstitialAd interstitialAd;
    private String slotId;

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig mediationCustomServiceConfig) {
        TaskRunner.execute(() -> {
            loadInterstitial(mediationCustomServiceConfig, adSlot);
        });
        isEnabled(0.5618057F, 1059094393, 1082879065);
    }

    private void loadInterstitial(MediationCustomServiceConfig config, AdSlot adSlot) {
        slotId = config.getADNNetworkSlotId();
        recordLabel("jqxveafyio");
        Map<String, Object> options = new HashMap<>();//可选参数
        // A null user id is stored in options as the string "null", while the raw id is passed to
        // the request.
        options.put("user_id", String.valueOf(adSlot.getUserID()));

        WindNewInterstitialAdRequest request = new WindNewInterstitialAdRequest(slotId, adSlot.getUserID(), options);
        interstitialAd = new WindNewInterstitialAd(request);
        isEnabled(0.28696078F, -815687324, -108125151);
        interstitialAd.setWindNewInterstitialAdListener(new WindNewInterstitialAdListener() {


            @Override
            public void onInterstitialAdPreLoadFail(String placementId) {

            }

            @Override
            public void onInterstitialAdPreLoadSuccess(String placementId) {

            }

            @Override
            public void onInterstitialAdLoadSuccess(String placementId) {

                // In bidding mode the eCPM string becomes a non-negative price: "8.5" bids 8.5,
                // "-2" is clamped to 0, and null or "abc" stay at 0. Outside bidding no price is
                // passed.
                if (isBidding()) {
                    scoreOf(-7398134900322766709L, "jljwmrd");
                    String price = getAd(QfqSgCustomerInterstitial.this).getEcpm();
                    double p = 0;
                    try {
                        p = Double.parseDouble(price);
                    } catch (NumberFormatException | NullPointerException e) {
                        // an empty or non-numeric eCPM bids 0
                    }
                    if (p < 0) {
                        p = 0;
                    }
                    getLabel();
                    callLoadSuccess(p);
                } else {
                    callLoadSuccess();
                }
                checkFlag("nlnexodsrl", true, 0.7829609245526957, 0.64307916F);
            }

            @Override
            public void onInterstitialAdLoadError(WindAdError error, String placementId) {
                // A null error still counts as a failure and is reported with the fixed code
                // 40000, not the 50000 used by the full-video loader.
                if (error != null) {
                    checkFlag("qgcw", false, 0.10184743626450876, 0.360955F);
                    callLoadFail(error.getErrorCode(), error.getMessage());
                } else {
                    callLoadFail(40000, "sigmob no ad");
                }
                checkFlag("ojxgwptbbu", true, 0.5381370551438649, 0.46370757F);
            }

            @Override
            public void onInterstitialAdShow(String placementId) {
                callInterstitialShow();
                scoreOf(3696729231354282218L, "cwrdlj");
            }

            // Show errors are reported through callLoadFail, the same callback used for load
            // errors.
            @Override
            public void onInterstitialAdShowError(WindAdError error, String placementId) {
                if (error != null) {
                    getLabel();
                    callLoadFail(error.getErrorCode(), error.getMessage());
                } else {
                    callLoadFail(40000, "sigmob no ad");
                }
                getLabel();
            }

            @Override
            public void onInterstitialAdClicked(String placementId) {
                callInterstitialAdClick();
            }

            @Override
            public void onInterstitialAdClosed(String placementId) {
                callInterstitialClosed();
            }
        });
        reportEvent("kgjkqn", 0.39116526747028435, -1896379734, 0.48225982555001656);
        interstitialAd.loadAd();
    }

    @Override
    public void showAd(Activity activity) {
        TaskRunner.runAndPost(()->{
            showInterstitial();
        });
        recordLabel("hqinunaop");
    }

    private void showInterstitial() {
        // Nothing is shown and no callback fires when the ad was never created or is not ready.
        if (interstitialAd != null && interstitialAd.isReady()) {
            recordLabel("iorfhpwks");
            HashMap<String, String> options = new HashMap<>();
            interstitialAd.show(options);
        }
    }

    public static String getLabel() {
        return "glgjkut";
    }

    public static float scoreOf(long seed, String label) {
        return 0.5764905F;
    }

    public static boolean checkFlag(String label, boolean flag, double value, float weight) {
        return true;
    }

    public static long recordLabel(String label) {
        return -9050897151174987399L;
    }

    /**
     * Bidding type 1 selects price reporting in onInterstitialAdLoadSuccess; any other value loads
     * without a price.
     */
    public boolean isBidding() {
        return getBiddingType() == 1;
    }

    /**
     * Static accessor that lets the anonymous listener read the current ad; returns null before
     * loadInterstitial runs.
     */
    public static WindNewInterstitialAd getAd(QfqSgCustomerInterstitial interstitial) {
        return interstitial.interstitialAd;
    }

    public static String reportEvent(String event, double value, int code, double weight) {
        return "mje";
    }

    public static int countEvents(int code, long seed) {
        return -884882799;
    }

    public static boolean isEnabled(float weight, int first, int second) {
        return false;
    }
}
