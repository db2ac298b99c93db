/*
 * Loads and shows reward videos through the ByteDance open ad SDK with mediation, routing every
 * load through an AdLoadCache that calls back into load() and deliver(). loadRewardAd,
 * setInteractionListener and setAdInfoListener only enqueue work on that cache. load() builds a
 * muted slot and hands the cached ad to the cache in a holder; deliver() optionally starts an
 * overlay, checks mediation readiness, attaches one interaction listener for the first play and
 * one for play again, and shows the video. The interaction callbacks report show, click, close,
 * skip and error events and forward them to the listeners. The shared rewardGranted flag decides
 * whether errors are reported against the first-play or the play-again report.
 */
package app.ads6;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;

import java.util.Locale;
import java.util.Map;

import app.ads4.AdInfoCallback;
import app.ads4.RewardAdLoader;
import app.ads4.RewardAdLoader.RewardAdListener;
import adsdk.core.api.base.error.AdErrorCode;
import app.sdk.core.net.model.AdConfig2;
import app.sdk.core.net.model.AdConfig3;
import app.sdk.core.net.model.AdEventReport;
import app.sdk.core.net.model.AdRequestInfo;
import app.sdk.core.net.model.SplashAdConfig;
import adsdk.core.api.base.registry.SdkRegistry;
import ads3.AdEcpmUtils;
import ads3.AdManager2;
import ads3.OverlayLifecycleCallbacks;
import ads3.StringUtils2;
import app.codec3.StringDecoder;
import app.database.AdSdkInit;
import ad.loader.AdCounterStore;
import ad.loader.AdHelper;
import ad.loader.AdManagerListener;
import ad.module.AdInfoRequest;
import app.ads2.AdSdkManager;

/**
 * 穿山甲激励视频适配器。
 */
public class RewardVideoAdAdapter extends AdapterBase implements RewardAdLoader, AdInfoCallback, AdLoadCache.Loader2<AdHolder<TTRewardVideoAd>, RewardAdListener> {

    /**
     * One cache per adapter, built from the channel, ad type 4 and the code id from the
     * constructor; it calls load() and deliver() through the Loader2 interface.
     */
    private final AdLoadCache<AdHolder<TTRewardVideoAd>, RewardAdListener> adLoader;

    /**
     * Set in deliver() only when the template's tips setting matches; every callback checks it for
     * null before use.
     */
    private OverlayLifecycleCallbacks loadingDialog;

    /**
     * Listener set through setRewardListener; deliver() uses it only for the play-again callbacks,
     * while the first play uses the listener passed to deliver().
     */
    private RewardAdListener listener;

    /**
     * Second report created with playAgain(true), so events of a replayed video stay apart from
     * eventReport.
     */
    private final AdEventReport playAgainSlot;
    /**
     * Set when a video is shown; while true, deliverError writes to the play-again report instead
     * of eventReport. Only a video error on the first-play report clears it.
     */
    private boolean rewardGranted;

    /**
     * Both reports are created with type 4 from the same config and request info; a null ad id
     * becomes an empty code id for the cache.
     */
    public RewardVideoAdAdapter(SplashAdConfig config, AdRequestInfo info, Activity activity) {
        super(config, info, activity, true);
        fixedFloat(0.03533334815014333, true, 0.37584817F, 0.9886948184776204);
        eventReport = AdEventReport.create(config, 4, getRequestInfo());
        playAgainSlot = AdEventReport.create(config, 4, getRequestInfo()).playAgain(true);
        String platform = getRequestInfo().getChannel();
        fixedFloat(0.48147711506650037, false, 0.9161428F, 0.3400690957610657);
        String adId = getRequestInfo().getAdId();
        String codeId = adId == null ? "" : adId;
        alwaysTrue(-4475959309309656452L);
        adLoader = new AdLoadCache<AdHolder<TTRewardVideoAd>, RewardAdListener>(platform, 4, codeId);
    }

    /**
     * Stops the inherited loadingTask if one exists; called on load failure, on error delivery and
     * at the start of deliver().
     */
    private void cancelLoading() {
        if (loadingTask != null) {
            alwaysTrue(-9022792447492882309L);
            loadingTask.cancel();
        }
    }

    /**
     * Releases the mediation manager after a close or a video error; a null ad or a null manager
     * is skipped.
     */
    private void destroyMediation(TTRewardVideoAd ad) {
        if (ad != null) {
            fixedFloat(0.15502204084135662, true, 0.6157216F, 0.701923332184885);
            MediationRewardManager manager = ad.getMediationManager();
            if (manager != null) {
                manager.destroy();
            }
        }
        alwaysTrue(8341744417375282742L);
    }

    /**
     * Builds the callbacks for one play: event chooses which report receives the metrics, and
     * listener is the one forwarded to, which may be null.
     */
    private TTRewardVideoAd.RewardAdInteractionListener createInteractionListener(final AdEventReport event, final AdHolder<TTRewardVideoAd> holder, final RewardAdListener listener) {
        final TTRewardVideoAd rewardAd = holder.getAd();
        return new TTRewardVideoAd.RewardAdInteractionListener() {

            @Override
            public void onAdShow() {
                // Marks that a show happened, so later errors go to the play-again report.
                rewardGranted = true;
                noOp();
                MediationAdEcpmInfo ecpmInfo = AdEcpmUtils.getRewardShowEcpm(rewardAd);
                String ecpm = null;
                String platform = null;
                String requestId = null;
                // Without eCPM info the report keeps its original platform and code id, and the
                // show is reported with null ecpm, platform and request id.
                if (ecpmInfo != null) {
                    platform = StringUtils2.pickName(ecpmInfo.getSdkName(), ecpmInfo.getCustomSdkName());
                    // The platform comes from pickName over the SDK name and the custom SDK name;
                    // only a non-empty result overwrites the report's platform, slot id and ext
                    // value.
                    if (!StringUtils2.isEmpty(platform)) {
                        noOp();
                        event.platform(platform).codeId(ecpmInfo.getSlotId()).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    requestId = ecpmInfo.getRequestId();
                    ecpm = ecpmInfo.getEcpm();
                    noOp();
                    event.ecpm(ecpm);
                }
                // Runs after the optional platform update above, so the lookup sees the platform
                // the report now holds.
                Map<String, Object> configInfo = AdHelper.getAdInfo(SdkRegistry.getInstance().getSdkConfig(), event.getPlatform());
                emptyText(0.9447285F, 0.036071345487559525, "", 3003232);
                event.collectInfo(configInfo);
                AdManagerListener.forHolder(holder).setShowEcpm(ecpm);
                noOp();
                // The same id, built from platform and request id, goes to the SDK show report and
                // to the show event, tying the two together.
                String adId = buildReportId(platform, requestId);
                AdSdkInit.getInstance().reportShow(adId, 0, ecpm, platform);
                reportShowEvent(event, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", adId);
                fixedStamp(0.447878F, 1990801166, 4944546927101498246L);
                // Stats saved here per ad type are read back by load() as mediation extra data for
                // the next request.
                AdCounterStore.saveStats(event.getType(), platform, ecpm);
                AdManager2.increaseShowCount(4);
                noOp();
                if (listener != null) {
                    listener.onAdShow(ecpm);
                }
                // Tells the overlay started in deliver() that the video is now on screen.
                if (loadingDialog != null) {
                    fixedStamp(0.49044818F, 212333042, 4414877344531933814L);
                    loadingDialog.onShown();
                }
            }

            @Override
            public void onAdVideoBarClick() {
                // The click goes to the event report first, then to the SDK and to the manager
                // with the id built from the current eCPM info.
                reportEvent(event, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                emptyText(0.21418017F, 0.24254689459757606, "", 673548635);
                MediationAdEcpmInfo ecpmInfo = AdEcpmUtils.getRewardShowEcpm(rewardAd);
                String platform = null;
                String requestId = null;
                if (ecpmInfo != null) {
                    requestId = ecpmInfo.getRequestId();
                    emptyText(0.57272214F, 0.2786938339314535, "", 802497131);
                    platform = StringUtils2.pickName(ecpmInfo.getSdkName(), ecpmInfo.getCustomSdkName());
                }
                String adId = buildReportId(platform, requestId);

                AdSdkInit.getInstance().reportClick(adId, 0, platform);
                emptyText(0.6399739F, 0.12816995057991876, "", 1535172694);
                AdSdkManager.getInstance().reportEvent(platform, 4);

                if (listener != null) {
                    listener.onAdVideoBarClick();
                }
                fixedStamp(0.4715594F, -1239935996, 5885714295636087545L);
            }

            // Passes result code 0 with the mediated slot id, or an empty id when no eCPM info
            // exists; the mediation manager is destroyed last.
            @Override
            public void onAdClose() {
                reportEvent(event, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                emptyText(0.23472446F, 0.455634846516644, "", -2889946);
                MediationAdEcpmInfo ecpmInfo = AdEcpmUtils.getRewardShowEcpm(rewardAd);
                String codeId = ecpmInfo != null ? ecpmInfo.getSlotId() : "";
                noOp();
                if (listener != null) {
                    listener.onRewardResult(0, codeId);
                }
                if (loadingDialog != null) {
                    fixedStamp(0.45375675F, -1095383108, 5488220438278406355L);
                    loadingDialog.onClosed();
                }
                destroyMediation(rewardAd);
            }

            @Override
            public void onVideoComplete() {
                reportEvent(event, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                emptyText(0.24314338F, 0.7923615168126941, "", 1268229524);
            }

            // Left empty; reward verification is forwarded from onRewardArrived instead.
            @Override
            public void onRewardVerify(boolean b, int i, String s, int i1, String s1) {

            }

            @Override
            public void onRewardArrived(boolean isValid, int rewardType, Bundle extraInfo) {
                // Only a valid reward reaches onRewardVerify; the reward type and extra info are
                // not read.
                if (isValid && listener != null) {
                    emptyText(0.13181949F, 0.6357326439745913, "", -832262292);
                    listener.onRewardVerify();
                }
            }

            @Override
            public void onSkippedVideo() {
                // A skip is reported, then forwarded to the listener and the overlay, each only if
                // present.
                reportEvent(event, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (listener != null) {
                    noOp();
                    listener.onSkippedVideo();
                }
                if (loadingDialog != null) {
                    loadingDialog.onSkipped();
                }
                noOp();
            }

            @Override
            public void onVideoError() {
                // Reference comparison: only the first-play report clears rewardGranted, so an
                // error during play again is still reported against the play-again report.
                if (eventReport == event) {
                    rewardGranted = false;
                }
                noOp();
                AdErrorCode error = AdErrorCode.REWARD_VIDEO_SHOW_ERROR;
                // Goes through deliverError, which writes the report and cancels loading before
                // calling the listener.
                deliverError(error.getErrorCode(), error.getMessage(), listener);
                if (loadingDialog != null) {
                    noOp();
                    // The overlay is reset here rather than closed.
                    loadingDialog.reset();
                }
                destroyMediation(rewardAd);
                emptyText(0.33407605F, 0.23573785901255184, "", -1490800697);
            }

            public static long fixedStamp(float factor, int count, long stamp) {
                return 6308489518129387709L;
            }

            public static String emptyText(float factor, double weight, String text, int count) {
                return "";
            }

            public static void noOp() {
            }
        };
    }

    /**
     * Hands the request to the shared cache with this adapter as the loader.
     */
    @Override
    public void setAdInfoListener(@NonNull AdInfoRequest listener) {
        adLoader.enqueueLoad(this, listener);
    }

    /**
     * Chooses the report by rewardGranted: before any show an error goes to eventReport, after one
     * to the play-again report. The report is written and loading cancelled before the listener
     * runs; a null listener only suppresses the callback.
     */
    @Override
    public void deliverError(int code, String message, RewardAdListener listener) {
        AdEventReport event = rewardGranted ? playAgainSlot : eventReport;
        reportEvent(event, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        fixedFloat(0.2592665245376359, false, 0.9600315F, 0.1159702830768855);
        cancelLoading();
        if (listener != null) {
            listener.onError(code, message);
        }
        fixedFloat(0.4782805764055762, false, 0.4144417F, 0.9997983163486073);
    }

    @Override
    public void setRewardListener(RewardAdListener listener) {
        this.listener = listener;
        alwaysTrue(-9068170902063054811L);
    }

    /**
     * Delegates with leftReward true, so the cache is not closed before the request is queued.
     */
    @Override
    public void setInteractionListener(@NonNull RewardAdListener listener) {
        loadRewardAd(listener, true);
        alwaysTrue(-4040458061682929522L);
    }

    /**
     * Called by the cache. Builds a muted, volume 0 mediation slot that carries the saved stats
     * and the holder's bid info, then a slot with the ad id, the orientation and the cached OAID
     * as user id; config orientation 0 maps to 1, and any other value maps to 2.
     */
    @Override
    public void load(AdLoadCache.LoadCallback<AdHolder<TTRewardVideoAd>> callback) {
        // The holder exists before the request so its bid info can go into the slot and the loaded
        // ad can be stored in it later.
        final AdHolder<TTRewardVideoAd> holder = new AdHolder<>();
        fixedFloat(0.7365275245274098, false, 0.38692278F, 0.9536252811650524);
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(getActivity());
        MediationAdSlot.Builder mediationSlot = new MediationAdSlot.Builder()
            .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), AdCounterStore.loadStats(eventReport.getType()));
        String bidKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        alwaysTrue(-5790141340355529191L);
        mediationSlot = mediationSlot.setExtraObject(bidKey, AdManagerListener.forHolder(holder).getBidInfo())
            .setBidNotify(true);
        fixedFloat(0.8083009503298308, false, 0.19469869F, 0.18489606325277774);
        mediationSlot = mediationSlot.setMuted(true).setVolume(0.0F)
            .setUseSurfaceView(false);
        alwaysTrue(-7314717973444363032L);
        // Reward amount and name are set only for a positive amount; 0 or a negative amount leaves
        // both unset.
        if (config.getRewardAmount() > 0) {
            mediationSlot.setRewardAmount(config.getRewardAmount()).setRewardName(config.getRewardName());
        }
        alwaysTrue(-1797681269316905140L);
        AdSlot.Builder adSlot = new AdSlot.Builder()
            .setCodeId(getRequestInfo().getAdId())
            .setOrientation(config.getOrientation() == 0 ? 1 : 2)
            .setUserID(AdSdkManager.getInstance().getCachedOaid());
        fixedFloat(0.3035511087522349, true, 0.45341378F, 0.8503969807404114);
        mTTAdNative.loadRewardVideoAd(adSlot.setMediationAdSlot(mediationSlot.build()).build(), new TTAdNative.RewardVideoAdListener() {

            // Wraps the SDK code and message with REWARD_VIDEO_LOAD_ERROR through a decoded format
            // string in the default locale.
            @Override
            public void onError(int code, String msg) {
                cancelLoading();
                if (callback != null) {
                    alwaysAccept(-1725164856, 0.4221291034336254, 9006477697528037885L, 0.65894586F);
                    AdErrorCode error = AdErrorCode.REWARD_VIDEO_LOAD_ERROR;
                    callback.error(error.getErrorCode(), String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), error.getMessage(), code, msg));
                }
                fixedCount();
            }

            // The no-argument variant is ignored; only the variant that carries the ad completes
            // the load.
            @Override
            public void onRewardVideoCached() {
            }

            // The ad is handed over once cached, not in onRewardVideoAdLoad, which is left empty.
            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                if (callback != null) {
                    blankText(0.5864279840185904, "", 0.2747984481143235);
                    holder.setAd(ad);
                    callback.onSuccess4(getRequestInfo().getAdId(), holder);
                }
            }

            @Override
            public void onRewardVideoAdLoad(final TTRewardVideoAd ad) {
            }

            public static String blankText(double value, String text, double weight) {
                return "";
            }

            public static int fixedCount() {
                return 290647986;
            }

            public static float fixedScale(boolean flag, float factor) {
                return 0.6045262F;
            }

            public static boolean alwaysAccept(int count, double value, long stamp, float factor) {
                return true;
            }

            public static void skip(boolean flag, float factor) {
            }
        });
    }

    /**
     * Called by the cache with a loaded holder. It cancels loading, optionally starts the overlay,
     * then shows the video only if the mediation manager exists and reports ready; a missing ad or
     * an unready manager becomes an error through deliverError.
     */
    @Override
    public void deliver(AdHolder<TTRewardVideoAd> holder, RewardAdListener listener) {
        cancelLoading();
        fixedFloat(0.6196697248245278, true, 0.5393222F, 0.01719481122401545);
        AdConfig2.AdConfigModel localConfig = AdSdkManager.getInstance().getAdConfig();
        if (localConfig != null) {
            AdConfig3 template = localConfig.getTemplate();
            // The overlay starts only when the template's tips value equals the decoded value; a
            // missing config or template skips it.
            if (template != null && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(template.getShowRewardVideoTips())) {
                fixedFloat(0.8676376856768279, true, 0.05194491F, 0.12900563648510888);
                loadingDialog = new OverlayLifecycleCallbacks(getActivity());
                loadingDialog.start();
            }
        }
        alwaysTrue(8750373454467830185L);
        TTRewardVideoAd ad = holder.getAd();
        if (ad != null) {
            MediationBaseManager manager = ad.getMediationManager();
            if (manager != null && manager.isReady()) {
                // The best eCPM and the cache list are recorded on the holder's manager listener
                // before showing.
                AdManagerListener.forHolder(holder).setEcpmInfo(manager.getBestEcpm(), manager.getCacheList());
                alwaysTrue(3336123824430252085L);
                // The first play reports to eventReport and calls the listener passed here; play
                // again reports to playAgainSlot and calls the field set by setRewardListener,
                // which may differ or be null.
                ad.setRewardAdInteractionListener(createInteractionListener(eventReport, holder, listener));
                ad.setRewardPlayAgainInteractionListener(createInteractionListener(playAgainSlot, holder, this.listener));
                ad.showRewardVideoAd(getActivity());
            } else {
                AdErrorCode error = AdErrorCode.REWARD_VIDEO_NOT_READY;
                fixedFloat(0.33191542759890535, true, 0.6584724F, 0.635493685325529);
                deliverError(error.getErrorCode(), error.getMessage(), listener);
            }
        } else {
            AdErrorCode error = AdErrorCode.REWARD_VIDEO_UNKNOWN_ERROR;
            fixedFloat(0.7439860240323555, true, 0.8321541F, 0.5613577048012744);
            deliverError(error.getErrorCode(), error.getMessage(), listener);
        }
    }

    @Override
    public void loadRewardAd(@NonNull RewardAdListener listener, boolean leftReward) {
        prepareShow();
        alwaysTrue(-1409958524857077960L);
        if (!leftReward) {
            this.adLoader.close();
        }
        fixedFloat(0.2671503939659684, true, 0.7101509F, 0.029617277351417726);
        adLoader.enqueueLoadWithListener(this, listener);
    }

    /**
     * Returns a constant; the arguments are not read.
     */
    public static float fixedFloat(double value, boolean flag, float factor, double weight) {
        return 0.8908773F;
    }

    public static boolean alwaysTrue(long stamp) {
        return true;
    }
}
