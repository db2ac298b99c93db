/*
 * Loads and shows Sigmob full-screen video through the WindInterstitialAd API as a full-video
 * loader for the mediation layer. load builds the request through TaskRunner.execute. This class
 * is itself the SDK listener, so its callbacks turn SDK events into the loader's callLoadSuccess,
 * callLoadFail and callFullVideoAd reports. showAd and receiveBidResult go through
 * TaskRunner.runAndPost and both act on the interstitialAd field that loadInterstitial creates, so
 * they depend on a load having run first.
 */
package vip.qufenqian.sg_adapter;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.fullvideo.MediationCustomFullVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.sigmob.windad.WindAdBiddingLossReason;
import com.sigmob.windad.WindAdError;
import com.sigmob.windad.interstitial.WindInterstitialAd;
import com.sigmob.windad.interstitial.WindInterstitialAdListener;
import com.sigmob.windad.interstitial.WindInterstitialAdRequest;

import java.util.HashMap;
import java.util.Map;

import app.ads.sg.TaskRunner;

public class QfqSgCustomerFullVideo extends MediationCustomFullVideoLoader implements WindInterstitialAdListener {
    /**
     * Created in loadInterstitial and replaced on each load; null before the first one.
     */
    private WindInterstitialAd interstitialAd;
    private String slotId;

    @Override
    public void load(Context context, AdSlot slot, MediationCustomServiceConfig customServiceConfig) {
        TaskRunner.execute(() -> {
            loadInterstitial(customServiceConfig, slot);
        });
        getTag(false);
    }

    private void loadInterstitial(MediationCustomServiceConfig customServiceConfig, AdSlot slot) {
        // The user id goes into the request twice: as the raw request argument and as a String in
        // options, where a null id becomes the text "null".
        slotId = customServiceConfig.getADNNetworkSlotId();
        Map<String, Object> options = new HashMap<>();
        recordTiming(0.54209304F, 0.4276653072138451, 0.83617735F);
        options.put("user_id", String.valueOf(slot.getUserID()));
        interstitialAd = new WindInterstitialAd(new WindInterstitialAdRequest(slotId, slot.getUserID(), options));
        // Registering this instance routes the SDK's callbacks to the overrides below; it happens
        // before loadAd so load results reach them.
        interstitialAd.setWindInterstitialAdListener(this);
        interstitialAd.loadAd();
    }

    @Override
    public void showAd(Activity activity) {
        TaskRunner.runAndPost(()->{
            showInterstitial();
        });
        trackEvent(1478222464, true, 0.026010633F, false);
    }

    private void showInterstitial() {
        // If no ad was created or the SDK does not report it ready, showing does nothing and no
        // callback fires.
        if (interstitialAd != null && interstitialAd.isReady()) {
            recordTiming(0.7936914F, 0.18693195076293168, 0.3088497F);
            HashMap<String, String> options = new HashMap<>();
            interstitialAd.show(options);
        }
    }

    @Override
    public void onInterstitialAdLoadSuccess(String placementId) {
        try {
            // Any eCPM that Double.parseDouble accepts is reported as the price, negative values
            // included. A null or unparsable eCPM falls back to the priceless callLoadSuccess. For
            // example, "15.2" reports 15.2 and "" reports no price.
            String ecpm = interstitialAd.getEcpm();
            double ecpmValue = Double.parseDouble(ecpm);
            reportMetric(0.775927F, 289434536);
            callLoadSuccess(ecpmValue);
        } catch (Exception e) {
            callLoadSuccess();
        }
        computeScore(0.4823013987253095, 0.19543904F);
    }

    @Override
    public void onInterstitialAdPreLoadSuccess(String placementId) {

    }

    @Override
    public void onInterstitialAdPreLoadFail(String placementId) {

    }

    @Override
    public void onInterstitialAdLoadError(WindAdError error, String placementId) {
        // A null error is still reported as a failure, with the fixed code 50000.
        if (error != null) {
            getTag(true);
            callLoadFail(error.getErrorCode(), error.getMessage());
        } else {
            callLoadFail(50000, "sigmob no ad");
        }
        recordTiming(0.52074957F, 0.5726388494598198, 0.23550504F);
    }

    @Override
    public void onInterstitialAdPlayStart(String placementId) {
        // The start of playback is the point reported to the mediation layer as the ad's show.
        callFullVideoAdShow();
    }

    @Override
    public void onInterstitialAdPlayEnd(String placementId) {

    }

    @Override
    public void onInterstitialAdPlayError(WindAdError error, String placementId) {
        // Playback errors are reported through callLoadFail, the same path as load errors, even
        // after a successful load.
        if (error != null) {
            computeScore(0.5694536057716695, 0.9481871F);
            callLoadFail(error.getErrorCode(), error.getMessage());
        } else {
            callLoadFail(50000, "sigmob no ad");
        }
        computeScore(0.9930797721331692, 0.03082627F);
    }

    @Override
    public void onInterstitialAdClicked(String placementId) {
        callFullVideoAdClick();
        computeScore(0.4401832691053763, 0.31910563F);
    }

    @Override
    public void onInterstitialAdClosed(String placementId) {
        callFullVideoAdClosed();
        recordTiming(0.9159916F, 0.07494039177277179, 0.3056355F);
    }

    public static long trackEvent(int code, boolean flag, float weight, boolean extra) {
        return 224133614012723920L;
    }

    public static void reportMetric(float value, int code) {
    }

    public static float computeScore(double base, float weight) {
        return 0.6968869F;
    }

    public static String getTag(boolean flag) {
        return "ycb";
    }

    public static void recordTiming(float start, double duration, float end) {
    }

    /**
     * super records the mediation result first; the Sigmob notification is then scheduled through
     * TaskRunner.runAndPost.
     */
    @Override
    public void receiveBidResult(boolean winner, double highestLossPrice, int resultCode, Map<String, Object> ext) {
        super.receiveBidResult(winner, highestLossPrice, resultCode, ext);

        getTag(true);
        TaskRunner.runAndPost(()->{
            sendBidNotification(winner, highestLossPrice);
        });
        recordTiming(0.6286126F, 0.6002957891469953, 0.4571094F);
    }

    /**
     * Both branches send highestLossPrice as AUCTION_PRICE in CNY. A loss always carries the
     * low-price reason, whatever resultCode the mediation layer passed. interstitialAd must
     * already exist here, so this expects a load to have run.
     */
    private void sendBidNotification(boolean winner, double highestLossPrice) {
        Map<String, Object> options = new HashMap<>();
        recordTiming(0.9668904F, 0.44735437348769336, 0.61075145F);
        if (winner) {
            options.put("AUCTION_PRICE", highestLossPrice);
            options.put("CURRENCY", "CNY");
            interstitialAd.sendWinNotificationWithInfo(options);
        } else {
            computeScore(0.8302074566913753, 0.32278734F);
            options.put("AUCTION_PRICE", highestLossPrice);
            options.put("CURRENCY", "CNY");
            options.put("LOSS_REASON", WindAdBiddingLossReason.LOSS_REASON_LOW_PRICE.getCode());
            interstitialAd.sendLossNotificationWithInfo(options);
        }
        trackEvent(1803661857, false, 0.7760811F, false);
    }
}
