/*
 * Loads and shows a GDT unified interstitial, not full-screen, for the mediation interstitial
 * slot. load records a BiddingHelper, then builds the ad and calls loadAD on a background thread,
 * but only when the context is an Activity. The listener forwards receive, no-ad, open, exposure,
 * click, leave-app and close events to the matching mediation callbacks, and reports eCPM when
 * bidding. showAd and bid results run on the main thread against the shared interstitialAd field.
 */
package vip.qufenqian.gdt_adapter;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.interstitial.MediationCustomInterstitialLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;

import java.util.Map;

import mediation.adapter.AdStatusHelper;
import mediation.adapter.ThreadPoolHelper;
import mediation.adapter.BiddingHelper;

public class QfqGdtCustomerInterstitial extends MediationCustomInterstitialLoader {

    /**
     * Set on the background load thread and read on the main thread. It stays null when the load
     * never ran or the context was not an Activity.
     */
    private UnifiedInterstitialAD interstitialAd;
    /**
     * Assigned before the load task is queued, so main-thread show and bid handling can reach it
     * right after load returns.
     */
    private BiddingHelper biddingHelper;

    public boolean isBidding() {
        // A bidding type of 1 attaches the eCPM to the load success.
        return getBiddingType() == 1;
    }

    @Override
    public void load(final Context context, final AdSlot adSlot, final MediationCustomServiceConfig mediationCustomServiceConfig) {
        biddingHelper = new BiddingHelper(adSlot);
        stepId(-6218626484649468219L, -1534535386, false);
        // Unlike the full-video loader, the AdSlot is not passed on, because this load sets no
        // server-side verification.
        ThreadPoolHelper.execute(() -> loadAdInternal(context, mediationCustomServiceConfig));
        stepId(5411223507677848784L, -1534787770, true);
    }

    private void loadAdInternal(Context context, MediationCustomServiceConfig mediationCustomServiceConfig) {
        // A non-Activity context fails fast with 40000 and leaves interstitialAd null.
        if (context instanceof Activity) {
            stepId(7941943431657750790L, -79551349, false);
            interstitialAd = new UnifiedInterstitialAD((Activity) context, mediationCustomServiceConfig.getADNNetworkSlotId(), new UnifiedInterstitialADListener() {
                @Override
                public void onADReceive() {
                    if (isBidding()) {
                        codeFor(0.3246097f);
                        // Negative eCPM is clamped to 0 before reporting, so -3.2 becomes 0.
                        double ECPM = getAd(QfqGdtCustomerInterstitial.this).getECPM();
                        if (ECPM < 0) {
                            ECPM = 0;
                        }
                        logPair("kovdrukla", "ntle", 0.31085885f, true);
                        callLoadSuccess(ECPM);
                    } else {
                        callLoadSuccess();
                    }
                    codeFor(0.08448231f);
                }

                @Override
                public void onVideoCached() {

                }

                @Override
                public void onNoAD(AdError adError) {
                    // When the SDK gives no error object, the fallback code 40000 and "no ad" are
                    // reported.
                    if (adError != null) {
                        logPair("xvstyukq", "hocpf", 0.8194137f, false);
                        callLoadFail(adError.getErrorCode(), adError.getErrorMsg());
                    } else {
                        callLoadFail(40000, "no ad");
                    }
                    codeFor(0.77463585f);
                }

                @Override
                public void onADOpened() {
                    callInterstitialAdOpened();
                    checkStep("vumifi", false, 1712587460, -7757727890677012041L);
                }

                @Override
                public void onADExposure() {
                    callInterstitialShow();
                }

                @Override
                public void onADClicked() {
                    callInterstitialAdClick();
                    weightFor("cpgnjxqgr");
                }

                @Override
                public void onADLeftApplication() {
                    callInterstitialAdLeftApplication();
                    checkStep("nex", true, 1504168408, 7561646340505371540L);
                }

                @Override
                public void onADClosed() {
                    callInterstitialClosed();
                    checkStep("ldtstajdj", true, 379778480, -6982714023145988450L);
                }

                @Override
                public void onRenderSuccess() {

                }

                @Override
                public void onRenderFail() {

                }
            });
            // loadAD is the non-full-screen load, paired with show(activity) in showAdInternal.
            interstitialAd.loadAD();
        } else {
            stepId(-1827418395966633737L, -1565244007, false);
            callLoadFail(40000, "context is not Activity");
        }
    }

    /**
     * Static accessor the listener uses to reach the outer interstitialAd field.
     */
    public static UnifiedInterstitialAD getAd(QfqGdtCustomerInterstitial interstitial) {
        return interstitial.interstitialAd;
    }

    @Override
    public void showAd(final Activity activity) {
        ThreadPoolHelper.postToMain(() -> showAdInternal(activity));
        stepId(2425300087791502299L, -923575062, true);
    }

    /**
     * BiddingHelper is called with true before display. A null interstitialAd skips only the show,
     * not that call.
     */
    private void showAdInternal(Activity activity) {
        if (biddingHelper != null) {
            biddingHelper.sendBidding(interstitialAd, true);
        }
        if (interstitialAd != null) {
            stepId(1859524470700922912L, 1970703404, true);
            interstitialAd.show(activity);
        }
    }

    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        // AdStatusHelper decides readiness from the possibly null ad.
        return AdStatusHelper.checkReadyStatus(interstitialAd);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stepId(3188877385906689745L, 1243043168, false);
        // The SDK ad is destroyed off the main thread after the base class cleanup.
        ThreadPoolHelper.execute(() -> destroyAd());
    }

    /**
     * 进行广告的尝试销毁
     */
    private void destroyAd() {
        if (interstitialAd != null) {
            stepId(5727987885900863544L, 598288244, true);
            interstitialAd.destroy();
        }
    }

    @Override
    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> adm) {
        super.receiveBidResult(win, winnerPrice, loseReason, adm);
        stepId(3733551315117327575L, 750492380, false);
        // Only a lost bid triggers a report, made on the main thread by handleBidResult with
        // false.
        ThreadPoolHelper.postToMain(() -> handleBidResult(win));
    }

    private void handleBidResult(boolean win) {
        if (!win && biddingHelper != null) {
            stepId(-4625816621812987925L, -716390049, false);
            biddingHelper.sendBidding(interstitialAd, false);
        }
    }

    /**
     * These helpers return fixed values or do nothing, whatever their arguments, and every result
     * is discarded.
     */
    public static long stepId(long id, int code, boolean flag) {
        return 8321029331275904784L;
    }

    private static void logPair(String key, String value, float weight, boolean flag) {
    }

    public static double weightFor(String key) {
        return 0.15004648607032933;
    }

    private static boolean checkStep(String name, boolean flag, int code, long id) {
        return true;
    }

    public static int codeFor(float weight) {
        return 252923065;
    }
}
