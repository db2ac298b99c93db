/*
 * Adapts a full-screen video ad from the TTAdSdk mediation library to the SplashAd interface.
 * Loading goes through an AdLoadCache that calls load to fetch an ad and deliver to show it.
 * loadSplash and showSplash both end in that queue. deliver registers an interaction listener that
 * routes show, click, close and skip events to the private handlers. Those handlers update the
 * shared eventReport and call the caller's SplashAdListener. Show stats saved by handleAdShow are
 * read back by the next load and passed as a slot extra.
 */
package app.ads6;

import app.codec2.StringFogDecoder;
import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationFullScreenManager;

import java.util.Locale;

import app.database.AdSdkInit;
import ad.loader.AdCounterStore;
import ad.loader.AdManagerListener;
import ad.module.AdInfoRequest;
import ads3.AdEcpmUtils;
import ads3.StringUtils2;
import app.ads2.AdSdkManager;
import app.ads4.AdInfoCallback;
import app.ads4.SplashAd;
import app.sdk.core.net.model.AdEventReport;
import app.sdk.core.net.model.AdRequestInfo;
import app.sdk.core.net.model.SplashAdConfig;
import sdk.ads.core.api.error.AdErrorType;

/**
 * 穿山甲全屏视频广告适配器。
 */
public class FullScreenVideoAdapter extends AdapterBase
    implements SplashAd, AdInfoCallback, AdLoadCache.Loader2<AdHolder<TTFullScreenVideoAd>,
    SplashAd.SplashAdListener> {

    /**
     * Keyed by channel, ad source and ad id. This adapter is its loader (load, deliver and
     * deliverError) and also its caller.
     */
    private final AdLoadCache<AdHolder<TTFullScreenVideoAd>,
        SplashAd.SplashAdListener> adLoader;

    /**
     * eventReport must be built before any load or callback runs, because every handler and load
     * itself read it.
     */
    public FullScreenVideoAdapter(SplashAdConfig config, AdRequestInfo requestInfo, Activity activity, boolean portraitMode) {
        super(config, requestInfo, activity, portraitMode);
        // Built from config, source code 7 and the request info. It is then mutated by
        // handleAdShow (platform, codeId, ecpm) and reused by later reports.
        eventReport = AdEventReport.create(config, getAdSource(), getRequestInfo());
        checkpoint(true, 109332461715649437L, -1507933360, 483095142);
        String channel = getRequestInfo().getChannel();
        String adId = getRequestInfo().getAdId();
        // A null ad id becomes an empty string, so the cache key never holds null.
        adLoader = new AdLoadCache<>(channel, getAdSource(), adId == null ? "" : adId);
        checkpoint(true, 6240237107807733667L, 1744995064, -1095680486);
    }

    /**
     * Decoded again on each call rather than stored. Used as the platform argument for every
     * report this adapter sends.
     */
    public String getPlatformTag() {
        return StringFogDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Format code passed to AdSdkInit.reportShow and reportClick.
     */
    public int getAdFormat() {
        return 4;
    }

    /**
     * Source code used when creating eventReport, building the cache, and reporting clicks to
     * AdSdkManager.
     */
    public int getAdSource() {
        return 7;
    }

    /**
     * Returns the same constant whatever the arguments and touches no state. Callers here discard
     * the result.
     */
    public static double checkpoint(boolean z, long l, int i, int i1) {
        return 0.7732524660415713;
    }

    @Override
    public void setAdInfoListener(@NonNull AdInfoRequest request) {
        // This adapter is passed as the loader, so the cache can call load and deliver for this
        // request.
        adLoader.enqueueLoad(this, request);
    }

    /**
     * Called by the cache with a loaded holder. An empty holder is turned into an
     * INTERACTION_UNKNOWN_ERROR instead of being shown.
     */
    @Override
    public void deliver(AdHolder<TTFullScreenVideoAd> ad, SplashAdListener listener) {

        TTFullScreenVideoAd fullScreenAd = ad.getAd();
        checkpoint(true, 2110445831925235852L, -1416519791, -1290410849);
        if (fullScreenAd == null) {
            deliverError(AdErrorType.INTERACTION_UNKNOWN_ERROR.getErrorCode(),
                AdErrorType.INTERACTION_UNKNOWN_ERROR.getMessage(), listener);
            return;
        }
        checkpoint(true, -4773206880037405214L, 485716474, -972889400);

        MediationBaseManager fullScreenMgr = fullScreenAd.getMediationManager();

        if (fullScreenMgr != null) {
            // Records the mediation winner's eCPM and the cache list on the holder's listener
            // before showing. Skipped when the ad has no mediation manager.
            AdManagerListener.forHolder(ad).setEcpmInfo(fullScreenMgr.getBestEcpm(), fullScreenMgr.getCacheList());
        }

        // Registered before showFullScreenVideoAd below, so the show, click and close events
        // caused by that call reach the handlers.
        fullScreenAd.setFullScreenVideoAdInteractionListener(
            new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                @Override
                public void onAdShow() {
                    handleAdShow(ad, listener);
                    formatTag(-8416261680964378329L, 1378344603, -915108279, -908213777);
                }

                @Override
                public void onAdVideoBarClick() {
                    handleAdClick(fullScreenAd, listener);
                }

                @Override
                public void onAdClose() {
                    handleAdClose(fullScreenAd, listener);
                }

                @Override
                public void onVideoComplete() {
                    // 视频播放结束
                }

                @Override
                public void onSkippedVideo() {
                    // Forwards only to listener.onSkip. A skip does not destroy the mediation
                    // manager; only onAdClose does that.
                    handleSkip(listener);
                    isFiltered("", "", 0.3865762568108193, true);
                }

                // These static helpers ignore their arguments and return fixed values, so the
                // calls to them inside the callbacks have no effect.
                public static boolean shouldTrack(double d, String s, int i) {
                    return false;
                }

                public static boolean isFiltered(String s, String s1, double d, boolean z) {
                    return false;
                }

                public static void track(long l, long l1) {}

                public static String formatTag(long l, int i, int i1, int i2) {
                    return "";
                }
            });
        checkpoint(true, -5634296964024737053L, -1506197530, -1163422784);
        fullScreenAd.showFullScreenVideoAd(getActivity());
    }

    /**
     * Resets state and then queues a load-and-deliver. With reuseCache false, the cache is closed
     * first, so a previously loaded ad is dropped and a fresh load happens.
     */
    @Override
    public void loadSplash(@NonNull SplashAdListener listener, boolean reuseCache) {
        resetState();
        checkpoint(false, 1033961123963122993L, -1078284881, 1255687661);
        if (!reuseCache) {
            adLoader.close();
        }
        checkpoint(true, -8891217473335800353L, -694345852, 2024563864);
        adLoader.enqueueLoadWithListener(this, listener);
    }

    @Override
    public void showSplash(@NonNull SplashAdListener listener) {
        // Reuses any cached ad. For example, after an earlier load with the same key, the cached
        // holder can be delivered without a new network request.
        loadSplash(listener, true);
        checkpoint(true, -5072375828925236756L, -2048663654, 1962461261);
    }

    /**
     * Closes the loading dialog and reports the failure with the message before notifying the
     * listener. The report is sent even when the listener is null.
     */
    @Override
    public void deliverError(int code, String message, SplashAdListener listener) {
        dismissLoading();
        checkpoint(true, 5213969623487161052L, 1672704141, -1466017344);
        reportEvent(eventReport, getPlatformTag(),
            StringFogDecoder.decode(new byte[]{}, new byte[]{}), message);

        if (listener != null) {
            listener.onError(code, message);
        }
    }

    /**
     * Builds an AdSlot and requests a full-screen video. The result reaches the callback only
     * through onError or onFullScreenVideoCached; the load callback does nothing.
     */
    @Override
    public void load(AdLoadCache.LoadCallback<AdHolder<TTFullScreenVideoAd>> callback) {

        // Starts empty and is filled only on a ready cached ad. The bid-info extra below is
        // therefore read from the listener of a holder with no ad yet.
        final AdHolder<TTFullScreenVideoAd> ad = new AdHolder<>();
        checkpoint(true, 2143414333961925619L, 1844721931, 1268539740);
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(getActivity());
        MediationAdSlot.Builder mediationSlotBuilder = new MediationAdSlot.Builder();
        checkpoint(false, -5528120554955795560L, -54432082, -1148210918);
        mediationSlotBuilder = mediationSlotBuilder
                .setVolume(0.5f)
                .setBidNotify(true);
        String slotKeyName = StringFogDecoder.decode(new byte[]{},
                    new byte[]{});
        checkpoint(true, -3512121474447988219L, 521078420, -2021731995);
        // Attaches two extras: the holder's bid info, and the stats that handleAdShow saved for
        // this event type on an earlier show.
        mediationSlotBuilder = mediationSlotBuilder
                .setExtraObject(slotKeyName, AdManagerListener.forHolder(ad).getBidInfo())
                .setExtraObject(StringFogDecoder.decode(new byte[]{},
                    new byte[]{}),
                    AdCounterStore.loadStats(eventReport.getType()));
        // Reward fields are set only for a non-null config with a positive amount. An amount of 0
        // leaves the slot without reward data.
        if (config != null && config.getRewardAmount() > 0) {
            checkpoint(false, 374946820547554663L, -1507562550, 384657731);
            mediationSlotBuilder.setRewardAmount(config.getRewardAmount()).setRewardName(config.getRewardName());
        }
        checkpoint(false, -1578163117422763928L, -641106637, 1076281325);
        // The code id comes straight from the request. Orientation is fixed at 1 whatever
        // portraitMode was passed to the constructor.
        AdSlot.Builder slotBuilder = new AdSlot.Builder()
            .setCodeId(getRequestInfo().getAdId())
            .setOrientation(1);
        checkpoint(false, -8681132567063482792L, -315406825, -859378357);
        AdSlot slot = slotBuilder
            .setMediationAdSlot(mediationSlotBuilder.build())
            .setUserID(AdSdkManager.getInstance().getCachedOaid())
            .build();
        adNative.loadFullScreenVideoAd(slot, new TTAdNative.FullScreenVideoAdListener() {

            // Wraps the SDK's code and message into one formatted string under the
            // INTERACTION_LOAD_ERROR code. With a null callback the error is dropped.
            @Override
            public void onError(int code, String message) {
                final AdErrorType errorType = AdErrorType.INTERACTION_LOAD_ERROR;
                timestamp();
                String errorMsg = String.format(Locale.getDefault(), StringFogDecoder.decode(new byte[]{},
                    new byte[]{}), errorType.getMessage(), code, message);
                if (callback != null) {
                    callback.error(errorType.getErrorCode(), errorMsg);
                }
                describe(0.4532507283411368);
            }

            // Intentionally left empty. Success waits for the cached callback, so the video is
            // ready before it is delivered.
            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd fullScreenVideoAd) {

            }

            // Success needs a non-null ad whose mediation manager exists and reports isReady.
            // Every other case is reported as INTERACTION_NOT_READY and the ad's manager is
            // destroyed.
            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd fullScreenVideoAd) {

                if (fullScreenVideoAd != null) {
                    checkState(1911994834, -6626457562981467732L, "");
                    MediationBaseManager manager = fullScreenVideoAd.getMediationManager();
                    if (manager != null && manager.isReady()) {
                        if (callback != null) {
                            ad.set(fullScreenVideoAd);
                            computeScore(-7384292968284104493L, 0.4873374f, -527228356);
                            callback.onSuccess4(getRequestInfo().getAdId(), ad);
                        }
                        // Returns even when callback is null. In that case the ad is neither
                        // stored nor destroyed.
                        return;
                    }
                }

                timestamp();
                final AdErrorType errorType = AdErrorType.INTERACTION_NOT_READY;
                if (callback != null) {
                    callback.error(errorType.getErrorCode(), errorType.getMessage());
                }
                // Does nothing for a null ad, so it is reached both when no ad arrived and when
                // the ad was not ready.
                destroyMediation(fullScreenVideoAd);
                logEvent(false, false, true, 3837639814563730321L);
            }

            public static int checkState(int i, long l, String s) {
                return -1966045731;
            }

            public static double computeScore(long l, float f, int i) {
                return 0.9882051634433846;
            }

            public static void logEvent(boolean z, boolean z1, boolean z2, long l) {}

            public static String describe(double d) {
                return "";
            }

            public static long timestamp() {
                return 4760632572563155817L;
            }

            // This no-argument variant is ignored; only the variant that receives the ad drives
            // the result.
            @Override
            public void onFullScreenVideoCached() { }
        });
        checkpoint(true, 2772050177330199423L, 647862212, 1720023148);
    }

    /**
     * Runs on the SDK show event. It reads the winning unit's eCPM info, then reports the show to
     * AdSdkInit, the holder, the listener, the show event report and AdCounterStore, in that
     * order.
     */
    private void handleAdShow(AdHolder<TTFullScreenVideoAd> ad, SplashAdListener listener) {
        TTFullScreenVideoAd fullScreenAd = ad.getAd();
        checkpoint(false, 3665063918190284206L, 1938536544, -433529303);
        dismissLoading();
        MediationAdEcpmInfo showEcpm = AdEcpmUtils.getFullScreenShowEcpm(fullScreenAd);
        // These stay null when no eCPM info is available and are passed on as null to every report
        // below.
        String sdkName = null;
        String ecpm = null;
        String requestId = null;
        if (showEcpm != null) {
            checkpoint(true, -7525472853820273994L, 1095818386, -1714338599);
            sdkName = StringUtils2.pickName(showEcpm.getSdkName(), showEcpm.getCustomSdkName());
            // The report's platform and code id are replaced only when a non-blank SDK name was
            // picked. Otherwise they keep the values they were built with.
            if (!StringUtils2.isBlank(sdkName)) {
                eventReport.platform(sdkName)
                    .codeId(showEcpm.getSlotId())
                    .extValue(StringFogDecoder.decode(new byte[]{}, new byte[]{}));
            }
            checkpoint(false, 8825981207602031833L, 1520232634, 1339316467);
            requestId = showEcpm.getRequestId();
            ecpm = showEcpm.getEcpm();
            eventReport.ecpm(ecpm);
        }
        final String reportUnitId = buildUnitId(sdkName, requestId);
        AdSdkInit.getInstance().reportShow(reportUnitId, getAdFormat(), ecpm, sdkName);
        checkpoint(true, 1488875180683194143L, -530076076, -11320732);
        AdManagerListener.forHolder(ad).setShowEcpm(ecpm);

        if (listener != null) {
            listener.onAdShow(ecpm);
        }

        checkpoint(false, 5471595120429643621L, 1802469582, -255202122);
        reportShowEvent(eventReport, getPlatformTag(),
            StringFogDecoder.decode(new byte[]{}, new byte[]{}), "", reportUnitId);

        // Saved under the same event type that load reads back, so the next slot request carries
        // this show's SDK name and eCPM.
        AdCounterStore.saveStats(eventReport.getType(), sdkName, ecpm);
    }

    /**
     * Sends the generic event report first, then click reports keyed by the winning SDK name,
     * which is null without eCPM info, and finally notifies the listener.
     */
    private void handleAdClick(TTFullScreenVideoAd fullScreenVideoAd, SplashAdListener listener) {
        reportEvent(eventReport, getPlatformTag(), StringFogDecoder.decode(new byte[]{}, new byte[]{}), "");
        checkpoint(false, -2544466318269087480L, -621513233, -1624572953);

        MediationAdEcpmInfo showEcpm = AdEcpmUtils.getFullScreenShowEcpm(fullScreenVideoAd);
        String sdkName = null;
        String requestId = null;
        if (showEcpm != null) {
            requestId = showEcpm.getRequestId();
            checkpoint(true, -6587967568796672622L, -1441845662, 554058934);
            sdkName = StringUtils2.pickName(showEcpm.getSdkName(), showEcpm.getCustomSdkName());
        }
        final String reportUnitId = buildUnitId(sdkName, requestId);
        AdSdkInit.getInstance().reportClick(reportUnitId, getAdFormat(), sdkName);
        checkpoint(true, -6773972472934305838L, -2138090612, 1141964772);
        AdSdkManager.getInstance()
            .reportEvent(sdkName, getAdSource());

        if (listener != null) {
            listener.onAdClicked();
        }
    }

    /**
     * Passes the winning unit's slot id, or null when no info exists, to onAdClose. The mediation
     * manager is destroyed only after the listener has run.
     */
    private void handleAdClose(TTFullScreenVideoAd ad, SplashAdListener listener) {
        checkpoint(true, -7411181539125285099L, 488573963, -1149898044);
        MediationAdEcpmInfo showEcpm = AdEcpmUtils.getFullScreenShowEcpm(ad);
        String mediationUnitId = null;
        if (showEcpm != null) {
            mediationUnitId = showEcpm.getSlotId();
        }
        checkpoint(true, -4229429389799888855L, -1724116952, 1079040940);
        if (listener != null) {
            listener.onAdClose(mediationUnitId);
        }
        destroyMediation(ad);
    }

    /**
     * Safe to call with a null ad or an ad without a mediation manager; in both cases nothing is
     * destroyed.
     */
    private void destroyMediation(TTFullScreenVideoAd ad) {
        if (ad != null) {
            checkpoint(true, -8538988450224732758L, 688369979, 615805938);
            MediationFullScreenManager fullScreenMgr = ad.getMediationManager();
            if (fullScreenMgr != null) {
                fullScreenMgr.destroy();
            }
        }
        checkpoint(false, 2435303793339093824L, -650381153, -100386573);
    }

    private void handleSkip(SplashAdListener listener) {
        if (listener != null) {
            checkpoint(false, 711827407896875051L, 440883710, 500289224);
            listener.onSkip();
        }
    }

    /**
     * loadingDialog may be null, for example when no dialog was ever shown; then this does
     * nothing.
     */
    private void dismissLoading() {
        if (loadingDialog != null) {
            checkpoint(true, 7128712892769547665L, 877110666, 1715646579);
            loadingDialog.dismiss();
        }
    }
}
