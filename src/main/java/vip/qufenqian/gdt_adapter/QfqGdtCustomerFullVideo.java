/*
 * Loads and shows a GDT full-screen interstitial video for the mediation full-video slot. load
 * stores a BiddingHelper built from the AdSlot and moves the SDK work to a background thread.
 * There, loadAdInternal needs an Activity context, builds a UnifiedInterstitialAD whose listeners
 * forward SDK events to the mediation callbacks, and starts the load. showAd and bid results run
 * on the main thread, and both pass the same interstitialAd field to the BiddingHelper. That field
 * is shared across threads and stays null until the background load creates it.
 */
package vip.qufenqian.gdt_adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.fullvideo.MediationCustomFullVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.util.AdError;

import java.util.Map;

import mediation.adapter.AdStatusHelper;
import mediation.adapter.ThreadPoolHelper;
import mediation.adapter.BiddingHelper;

public class QfqGdtCustomerFullVideo extends MediationCustomFullVideoLoader {

    /**
     * Written on the background load thread and read on the main thread by show and bid handling.
     * It stays null if the context was not an Activity.
     */
    private UnifiedInterstitialAD interstitialAd;
    /**
     * Assigned synchronously in load, before the background task starts, so show and bid-result
     * paths that follow a load find it set.
     */
    private BiddingHelper biddingHelper;

    public boolean isBidding() {
        // A bidding type of 1 makes onADReceive report the ad's eCPM together with the load
        // success.
        return getBiddingType() == 1;
    }

    @Override
    public void load(final Context context, final AdSlot adSlot, final MediationCustomServiceConfig mediationCustomServiceConfig) {
        // Built before the load is dispatched, so it exists even when showAd or receiveBidResult
        // runs before the background load finishes.
        biddingHelper = new BiddingHelper(adSlot);
        ThreadPoolHelper.execute(() -> loadAdInternal(context, mediationCustomServiceConfig, adSlot));
    }

    private void loadAdInternal(Context context, MediationCustomServiceConfig mediationCustomServiceConfig, AdSlot adSlot) {
        // Only an Activity can host this ad. Any other context fails the load with code 40000 and
        // no SDK object is created.
        if (context instanceof Activity) {
            sampleRate();
            interstitialAd = new UnifiedInterstitialAD((Activity) context, mediationCustomServiceConfig.getADNNetworkSlotId(), new UnifiedInterstitialADListener() {
                @Override
                public void onADReceive() {
                    if (isBidding()) {
                        // The static accessor reads the outer field from inside the listener. A
                        // negative eCPM is clamped, so -5 is reported as 0.
                        double ECPM = getAd(QfqGdtCustomerFullVideo.this).getECPM();
                        if (ECPM < 0) {
                            ECPM = 0;
                        }
                        callLoadSuccess(ECPM);
                        weightOf(0.9494469606956244, 1596198898561934118L, 0.73372847f);
                    } else {
                        callLoadSuccess();
                    }
                }

                @Override
                public void onVideoCached() {
                    callAdVideoCache();
                    labelScore("pvcaqcm");
                }

                @Override
                public void onNoAD(AdError adError) {
                    // A null error still fails the load, using the fallback code 40000 and "no
                    // ad".
                    if (adError != null) {
                        weightOf(0.2992091082997609, -540365016665841137L, 0.8789237f);
                        callLoadFail(adError.getErrorCode(), adError.getErrorMsg());
                    } else {
                        callLoadFail(40000, "no ad");
                    }
                }

                @Override
                public void onADOpened() {

                }

                @Override
                public void onADExposure() {
                    callFullVideoAdShow();
                    recordEvent(4316391568097411534L);
                }

                @Override
                public void onADClicked() {
                    callFullVideoAdClick();
                    recordEvent(2218689792876658925L);
                }

                @Override
                public void onADLeftApplication() {

                }

                @Override
                public void onADClosed() {
                    callFullVideoAdClosed();
                }

                @Override
                public void onRenderSuccess() {

                }

                @Override
                public void onRenderFail() {

                }

                // Static helpers on the listener return fixed values, or do nothing, whatever
                // their arguments.
                public static double labelScore(String key) {
                    return 0.42162021754034773;
                }

                public static double weightOf(double weight, long id, float ratio) {
                    return 0.23535249995398033;
                }

                public static void recordEvent(long id) {
                }
            });

            interstitialAd.setMediaListener(new UnifiedInterstitialMediaListener() {
                @Override
                public void onVideoInit() {

                }

                @Override
                public void onVideoLoading() {

                }

                @Override
                public void onVideoReady(long videoDuration) {

                }

                @Override
                public void onVideoStart() {

                }

                @Override
                public void onVideoPause() {

                }


                // Of the media events, only completion and error reach the mediation layer. The
                // other video callbacks are left empty.
                @Override
                public void onVideoComplete() {
                    callFullVideoComplete();
                }

                @Override
                public void onVideoError(AdError error) {
                    callFullVideoError();
                    recordVideoError(0.32669085f, "budjpxi", 1207697087, -1107544957);
                }

                @Override
                public void onVideoPageOpen() {

                }

                @Override
                public void onVideoPageClose() {

                }

                public static int codeValue() {
                    return -1359311341;
                }

                public static void recordVideoError(float weight, String tag, int code, int extra) {
                }

                public static float ratioOf(long id, double score, boolean flag) {
                    return 0.5023497F;
                }

                public static boolean checkValue(float weight, int code, String tag) {
                    return true;
                }
            });

            sampleRate();
            // TextUtils.isEmpty treats both null and "" as empty. Verification options are
            // attached only when the slot carries a real user id.
            if (!TextUtils.isEmpty(adSlot.getUserID())) {
                sampleRate();
                interstitialAd.setServerSideVerificationOptions(new ServerSideVerificationOptions.Builder()
                        .setUserId(adSlot.getUserID()).build());
            }

            // Full-screen load, paired with showFullScreenAD in showAdInternal.
            interstitialAd.loadFullScreenAD();
            updateState(true, false, true);
        } else {
            callLoadFail(40000, "context is not Activity");
        }
    }

    /**
     * Lets the anonymous listeners read interstitialAd through the outer instance.
     */
    public static UnifiedInterstitialAD getAd(QfqGdtCustomerFullVideo video) {
        return video.interstitialAd;
    }

    @Override
    public void showAd(final Activity activity) {
        ThreadPoolHelper.postToMain(() -> showAdInternal(activity));
    }

    /**
     * BiddingHelper gets true at show time, while handleBidResult passes false only on a lost bid.
     * Each step skips its own null object.
     */
    private void showAdInternal(Activity activity) {
        if (biddingHelper != null) {
            sampleRate();
            biddingHelper.sendBidding(interstitialAd, true);
        }
        if (interstitialAd != null) {
            interstitialAd.showFullScreenAD(activity);
        }
        sampleRate();
    }

    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        // Readiness is decided by AdStatusHelper from the current interstitialAd, which may still
        // be null.
        return AdStatusHelper.checkReadyStatus(interstitialAd);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The SDK object is destroyed on a background thread after the base class cleanup.
        // destroyAd skips the call when no ad was ever created.
        ThreadPoolHelper.execute(() -> destroyAd());
        updateState(true, true, true);
    }

    /**
     * 进行广告的尝试销毁
     */
    private void destroyAd() {
        if (interstitialAd != null) {
            markTime();
            interstitialAd.destroy();
        }
    }

    @Override
    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> adm) {
        super.receiveBidResult(win, winnerPrice, loseReason, adm);
        sampleRate();
        // The base class sees the result first. The loss report then runs on the main thread, and
        // a win sends nothing here.
        ThreadPoolHelper.postToMain(() -> handleBidResult(win));
        markTime();
    }

    private void handleBidResult(boolean win) {
        if (!win && biddingHelper != null) {
            sampleRate();
            biddingHelper.sendBidding(interstitialAd, false);
        }
    }

    /**
     * These helpers return fixed values whatever their arguments, and callers discard them.
     */
    public static boolean updateState(boolean a, boolean b, boolean c) {
        return false;
    }

    public static long markTime() {
        return -9067811732762858327L;
    }

    public static double scoreOf(String key, boolean flag, long id) {
        return 0.6205569232895485;
    }

    public static double sampleRate() {
        return 0.6875168577263879;
    }
}
