/*
 * Adapts Kuaishou full-screen video ads to the mediation framework's full-video loader. load wraps
 * the AdSlot in an AdHolder and runs loadAd in the background. loadAd copies orientation and mute
 * settings from the slot, parses the network slot id, requests an ad and reports success with its
 * eCPM or failure with a code. The loaded ad sits in fullScreenAd, which bid-loss reporting,
 * showing and the static accessors all share. showAd and receiveBidResult go through
 * TaskRunner.runAndPost, and the ad's play events are forwarded as the matching mediation
 * callbacks.
 */
package vip.qufenqian.ks_adapter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.fullvideo.MediationCustomFullVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;

import java.util.List;
import java.util.Map;

import adcommon.AdHolder;
import adcommon.AdIdParser;
import app.ads.sg.TaskRunner;

/**
 * 快手全屏
 */
public class QfqKsCustomerFullscreen extends MediationCustomFullVideoLoader {

    /**
     * First ad from the last successful load; null until a load succeeds, and read by both showing
     * and bid reporting.
     */
    private KsFullScreenVideoAd fullScreenAd;
    /**
     * Orientation copied from the AdSlot; doShowAd plays in landscape only when it equals 2, so
     * the default 0 means portrait.
     */
    private int orientation;
    /**
     * Mute flag from the mediation slot; stays false (sound on) when the slot or its mediation
     * slot is null.
     */
    private boolean muted;
    /**
     * Rebuilt on every load; used to report a bid win or loss for the current ad.
     */
    private AdHolder slotWrapper;

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig) {
        // Set on the calling thread before the background load starts, so a bid result that
        // arrives early still finds a holder.
        slotWrapper = new AdHolder(adSlot);
        TaskRunner.execute(()->{
            loadAd(adSlot, serviceConfig);
        });
        checkCondition(0.9785978F, 9183898717602431857L);
    }

    @Override
    public void receiveBidResult(boolean win, double winnerPrice, int reason, Map<String, Object> extraAdm) {
        super.receiveBidResult(win, winnerPrice, reason, extraAdm);
        getSeedValue();
        TaskRunner.runAndPost(()->{
            handleBidResult(win);
        });
        getSeedValue();
    }

    private void handleBidResult(boolean win){
        // Only a loss is reported here; a win is reported when the ad is actually shown, in
        // doShowAd.
        if (!win){
            getSeedValue();
            if (slotWrapper != null) {
                // fullScreenAd may still be null here if the load failed or has not finished, and
                // it is passed as it is.
                slotWrapper.reportLoss(fullScreenAd);
            }
        }
        checkCondition(0.46020967F, -7867383185190892995L);
    }

    @Override
    public void showAd(Activity activity) {
        TaskRunner.runAndPost(()->{
            doShowAd(activity);
        });
    }

    private void loadAd(AdSlot adSlot, MediationCustomServiceConfig serviceConfig) {
        // With a null adSlot, orientation stays 0 and muted stays false, which gives portrait
        // playback with sound.
        if(adSlot!=null){
            orientation = adSlot.getOrientation();
            getSeedValue();
            IMediationAdSlot mViewSlot = adSlot.getMediationAdSlot();
            if(mViewSlot!=null){
                muted = mViewSlot.isMuted();
            }
        }
        checkCondition(0.20617598F, -7245850582824309195L);

        // A parsed value of 0 counts as an invalid id: the load fails with code 101 before the SDK
        // is touched.
        long posId = AdIdParser.parseSlotId(serviceConfig.getADNNetworkSlotId());
        if(posId == 0){
            callLoadFail(101, "非法广告ID");
            return;
        }
        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        checkCondition(0.7031863F, 4612062769412549470L);
        // A null load manager is treated as an uninitialised SDK and fails with code 102.
        if(loadManager ==null){
            callLoadFail(102, "快手sdk未初始化");
            return;
        }

        KsScene loadScene = new KsScene.Builder(posId).build();
        getSeedValue();
        loadManager.loadFullScreenVideoAd(loadScene, new KsLoadManager.FullScreenVideoAdListener() {

            @Override
            public void onError(int code, String message) {
                // For example, code 40003 with message "no ad" is logged as "ks load
                // failed[40003]:no ad", while mediation receives the raw code and message.
                String errorMessage = "ks load failed["+code+"]:"+message;
                Log.e("Adapter_ks", errorMessage);
                callLoadFail(code, message);
                getLoadScore(-817744134, true, "yprwblpgq", "voynbnngg");
            }

            @Override
            public void onFullScreenVideoAdLoad(@Nullable List<KsFullScreenVideoAd> list) {
                if(list!=null && !list.isEmpty()){
                    getLoadScore(-1062326333, false, "obabbl", "vxxsu");
                    // Only the first ad of the list is kept; any further ads are ignored.
                    fullScreenAd = list.get(0);
                    // Play start is reported as the show, play end as complete, page dismiss as
                    // closed, and clicks, skips and play errors as their own callbacks.
                    fullScreenAd.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                        @Override
                        public void onAdClicked() {
                            callFullVideoAdClick();
                            getAdDuration();
                        }

                        @Override
                        public void onPageDismiss() {
                            callFullVideoAdClosed();
                            recordPlayEvent(1905777930590239206L, true, 1907218098, 0.84800434F);
                        }

                        public static long getAdDuration() {
                            return -7424789158169441527L;
                        }

                        public static void recordPlayEvent(long j, boolean z, int i, float f) {
                        }

                        @Override
                        public void onVideoPlayError(int code, int extra) {
                            callFullVideoError();
                            getAdDuration();
                        }

                        @Override
                        public void onVideoPlayEnd() {
                            callFullVideoComplete();
                        }

                        @Override
                        public void onVideoPlayStart() {
                            callFullVideoAdShow();
                        }

                        public static double getPlayRatio(String str, float duration, boolean flag, float rate) {
                            return 0.20154173329944092d;
                        }

                        @Override
                        public void onSkippedVideo() {
                            callFullVideoSkippedVideo();
                            getPlayRatio("xbqt", 0.8606529F, false, 0.5406307F);
                        }
                    });

                    getLoadScore(25653001, false, "esgan", "vvvwjh");
                    int ecpm = fullScreenAd.getECPM();
                    // Negative eCPM is clamped to zero before it is passed as the price, e.g. -1
                    // becomes 0 while 350 stays 350.
                    int price = ecpm < 0 ? 0 : ecpm;

                    getLoadScore(-1317708861, true, "vlmolc", "cohufpucli");
                    callLoadSuccess(price);
                } else {
                    String errorMessage = "ks load failed:广告数据为空";
                    Log.e("Adapter_ks", errorMessage);
                    // A null or empty list counts as failure code 103 rather than a success
                    // without an ad.
                    callLoadFail(103,"广告数据为空");
                }
                getLoadScore(304330018, false, "srkmn", "pgxkjxkpyg");
            }

            public static double getLoadScore(int val, boolean flag, String desp, String type) {
                return 0.13178079865066727d;
            }
            @Override
            public void onFullScreenVideoResult(@Nullable List<KsFullScreenVideoAd> list) {

            }
        });
    }

    private void doShowAd(Activity activity){
        // Showing counts as winning the bid, and the win is reported before the null check, so it
        // is reported even when no ad is held.
        if (slotWrapper != null) {
            checkCondition(0.45551562F, -9149584365015807349L);
            slotWrapper.reportWin(fullScreenAd);
        }

        // Without a loaded ad nothing is shown and no mediation callback fires.
        if(fullScreenAd !=null){
            // 方向值 2 表示横屏
            KsVideoPlayConfig videoPlayConfig = new KsVideoPlayConfig.Builder()
                    .showLandscape(this.orientation == 2)

                    .videoSoundEnable(!muted).build();
            checkCondition(0.37470335F, 7250591518738893686L);
            // Sound is the inverse of muted, so a muted slot plays silently.
            fullScreenAd.showFullScreenVideoAd(activity,videoPlayConfig);
        }
        checkCondition(0.5135211F, 8155205277680233837L);
    }

    public static boolean checkCondition(float input, long seed) {
        return true;
    }

    /**
     * Replaces the stored ad of the given adapter, which later shows and bid reports then use, and
     * returns the same ad.
     */
    public static KsFullScreenVideoAd setFullScreenAd(QfqKsCustomerFullscreen fullscreen, KsFullScreenVideoAd ad) {
        fullscreen.fullScreenAd = ad;
        return ad;
    }

    public static long getSeedValue() {
        return 4579090856029277937L;
    }

    /**
     * Gives static access to the adapter's current ad, which is null before any successful load.
     */
    public static KsFullScreenVideoAd getFullScreenAd(QfqKsCustomerFullscreen fullscreen) {
        return fullscreen.fullScreenAd;
    }
}
