/*
 * Wraps one rewarded-video placement of the ATRewardVideoAd SDK behind the app's RewardAdLoader
 * contract, using an AdLoadCache to queue load requests and hand finished ads back. The cache
 * calls load() to fetch an ad, and its load listener only reports success or failure to the
 * cache's callback. The cache then calls deliver(), which swaps in a second listener from
 * createRewardListener before showing the ad, so every playback, click and close event reaches the
 * caller's RewardAdListener through that listener. Both paths share eventReport, the inherited
 * loadingTask and an optional loadingDialog overlay, which is started in deliver, refreshed on
 * play start, reset on play failure and destroyed on close or when no ad is ready.
 */
package app.ads6;

import ad.module.AdInfoRequest;
import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoExListener;

import java.util.HashMap;
import java.util.Map;

import app.ads2.AdSdkManager;
import ads3.AdManager2;
import ads3.OverlayLifecycleCallbacks;
import ads3.StringUtils2;
import ads3.TraceLog;
import app.ads4.AdInfoCallback;
import app.ads4.RewardAdLoader;
import app.codec2.StringDecoderHolder;
import app.database.AdSdkInit;
import app.sdk.core.net.model.AdConfig2;
import app.sdk.core.net.model.AdConfig3;
import app.sdk.core.net.model.AdEventReport;
import app.sdk.core.net.model.AdRequestInfo;
import app.sdk.core.net.model.SplashAdConfig;

public class RewardVideoAdapter extends AdapterBase implements RewardAdLoader, AdInfoCallback, AdLoadCache.Loader2<ATRewardVideoAd, RewardAdLoader.RewardAdListener>{
    /**
     * Queue and cache for this placement, keyed by channel, the type code 4 and the ad id; every
     * load and delivery goes through it.
     */
    private AdLoadCache requester;
    /**
     * Created only in deliver() when the config template flag matches, so every use is
     * null-checked.
     */
    private OverlayLifecycleCallbacks loadingDialog;

    public RewardVideoAdapter(SplashAdConfig adConfig, AdRequestInfo adInfo, Activity activity) {
        super(adConfig, adInfo, activity, true);
        // The type code 4 is also passed to AdLoadCache and AdManager2.increaseShowCount, so the
        // three must stay in step.
        eventReport = AdEventReport.create(adConfig, 4 ,getRequestInfo());
        String channel = getRequestInfo().getChannel();
        String adId = getRequestInfo().getAdId();
        // A null ad id becomes "" so the cache key is never built from null.
        requester = new AdLoadCache(channel, 4, adId == null ? "" : adId);
    }

    /**
     * Cancels any pending loading task; dismissAd and deliverError both end up here.
     */
    private void finishAd() {
        if (loadingTask != null) {
            loadingTask.cancel();
        }
        computeScore();
    }

    /**
     * Copies network platform, placement id and ecpm from the SDK's ad info into eventReport, so
     * reports sent afterwards carry them.
     */
    private void applyEcpmInfo(ATAdInfo atAdInfo) {
        if (atAdInfo == null) {
            computeScore();
            return;
        }

        // Fields are overwritten only when the report's current platform equals a fixed decoded
        // value; for any other platform the report stays as it is.
        if (eventReport!=null && StringDecoderHolder.StringFogDecoder.decode(new byte[]{}, new byte[]{}).equals(eventReport.getPlatform())) {
            String platform = StringUtils2.normalize(atAdInfo.getNetworkFirmId());
            // A blank network id leaves the existing platform in place instead of clearing it.
            if (!StringUtils2.isBlank(platform)) {
                eventReport.platform(platform);
            }
            String ecpm = String.valueOf(atAdInfo.getEcpm());
            eventReport.codeId(atAdInfo.getNetworkPlacementId()).ecpm(ecpm).extValue(StringDecoderHolder.StringFogDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds the listener used while the ad is showing; listener may be null, and then each event
     * is only logged and reported.
     */
    private ATRewardVideoExListener createRewardListener(final RewardAdListener listener) {
        return new ATRewardVideoExListener() {
            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo atAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo atAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError adError, ATAdInfo atAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo atAdInfo) {
            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {
                String showId = atAdInfo.getShowId();
                String ecpm = String.valueOf(atAdInfo.getEcpm());
                String sdkName = StringUtils2.normalize(atAdInfo.getNetworkFirmId());
                // Runs before reportShowEvent so the show report already has the network,
                // placement and ecpm of this impression.
                applyEcpmInfo(atAdInfo);
                // The show id is combined with the network name, and the same id is used for the
                // SDK play report and the show event.
                String adId = buildShowId(sdkName,showId);
                AdSdkInit.getInstance().reportPlayStart(adId,0, ecpm, sdkName);
                reportShowEvent(eventReport, StringDecoderHolder.StringFogDecoder.decode(new byte[]{}, new byte[]{}),StringDecoderHolder.StringFogDecoder.decode(new byte[]{}, new byte[]{}),"",adId);
                // Counts the impression under the same type code 4 used for this adapter's report
                // and cache.
                AdManager2.increaseShowCount(4);
                if (listener != null) {
                    // ecpm scaled by 100; falls back to 0 when it is not a number
                    String price;
                    try {
                        // For example, an ecpm string of "1.5" gives "150.0"; the fallback string
                        // is "0.0".
                        price = String.valueOf(Double.parseDouble(ecpm) * 100);
                    } catch (Exception e) {
                        price = String.valueOf(0.00);
                    }
                    listener.onAdShow(price);
                    TraceLog.log(emptyString,StringDecoderHolder.StringFogDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    TraceLog.log(emptyString,StringDecoderHolder.StringFogDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // The ad is on screen now, so the loading task no longer needs to run.
                dismissAd();
                if (loadingDialog != null) {
                    loadingDialog.refresh();
                }
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {
                TraceLog.log(emptyString,StringDecoderHolder.StringFogDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo atAdInfo) {
                String msg = String.format(StringDecoderHolder.StringFogDecoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                // Failure to play goes through deliverError, so it is reported and the loading
                // task is cancelled the same way as a failed delivery.
                deliverError(12400, msg, listener);
                if (loadingDialog != null) {
                    loadingDialog.reset();
                }
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) {
                // Refreshes the report fields before the click event is sent, in case the click
                // comes in for an ad whose show callback did not update them.
                applyEcpmInfo(atAdInfo);
                reportEvent(eventReport, StringDecoderHolder.StringFogDecoder.decode(new byte[]{}, new byte[]{}),StringDecoderHolder.StringFogDecoder.decode(new byte[]{}, new byte[]{}),"");
                if (listener != null) {
                    listener.onAdVideoBarClick();
                    TraceLog.log(emptyString,StringDecoderHolder.StringFogDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    TraceLog.log(emptyString,StringDecoderHolder.StringFogDecoder.decode(new byte[]{}, new byte[]{}));
                }
                String showId = atAdInfo.getShowId();
                String sdkName = StringUtils2.normalize(atAdInfo.getNetworkFirmId());
                String adId = buildShowId(sdkName,showId);
                AdSdkInit.getInstance().reportPlay(adId,0, sdkName);
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {
                // Cancels the loading task first, then reports the close and tells the listener.
                dismissAd();
                reportEvent(eventReport, StringDecoderHolder.StringFogDecoder.decode(new byte[]{}, new byte[]{}),StringDecoderHolder.StringFogDecoder.decode(new byte[]{}, new byte[]{}),"");
                if (listener != null) {
                    // The result code is always 0 here, and the network placement id is passed
                    // along with it.
                    listener.onRewardResult(0, atAdInfo.getNetworkPlacementId());
                    TraceLog.log(emptyString,StringDecoderHolder.StringFogDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    TraceLog.log(emptyString,StringDecoderHolder.StringFogDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (loadingDialog != null) {
                    loadingDialog.destroy();
                }
            }

            @Override
            public void onRewardedVideoAdLoaded() {
            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
            }

            @Override
            public void onReward(ATAdInfo atAdInfo) {
            }

            @Override
            public void onAgainReward(ATAdInfo atAdInfo) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean isRefresh) {
            }
        };
    }

    @Override
    public void load(final AdLoadCache.LoadCallback callback) {
        // A fresh SDK ad object is made for each load call, bound to the current activity and the
        // request's ad id.
        final ATRewardVideoAd rewardVideoAd = new ATRewardVideoAd(getActivity(), getRequestInfo().getAdId());
        // This listener only forwards load success or failure; deliver() replaces it before
        // showing, so its playback handlers stay empty.
        rewardVideoAd.setAdListener(new ATRewardVideoExListener() {
            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo atAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo atAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError adError, ATAdInfo atAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo atAdInfo) {
            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {
            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo atAdInfo) {
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) {
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {
            }

            @Override
            public void onRewardedVideoAdLoaded() {
                // Success is passed to the cache only while a loading task exists.
                if (loadingTask != null) {
                    callback.onSuccess4(getRequestInfo().getAdId(), rewardVideoAd);
                }
            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
                // Called before the check below, so the loading task is cancelled even when no
                // callback is made.
                dismissAd();
                if (loadingTask != null) {
                    String err = String.format(StringDecoderHolder.StringFogDecoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                    callback.error(12400, err);
                    TraceLog.log(StringDecoderHolder.StringFogDecoder.decode(new byte[]{}, new byte[]{}),StringDecoderHolder.StringFogDecoder.decode(new byte[]{}, new byte[]{}) + err);
                    TraceLog.log(emptyString,StringDecoderHolder.StringFogDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    TraceLog.log(emptyString,StringDecoderHolder.StringFogDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onReward(ATAdInfo atAdInfo) {
            }

            @Override
            public void onAgainReward(ATAdInfo atAdInfo) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean isRefresh) {
            }
        });
        // Passes the cached OAID to the SDK as a local extra; this must be set before load() for
        // the request to carry it.
        Map<String, Object> localMap = new HashMap<String, Object>();
        localMap.put(StringDecoderHolder.StringFogDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getCachedOaid());
        rewardVideoAd.setLocalExtra(localMap);
        rewardVideoAd.load();
    }

    @Override
    public void setAdInfoListener(@NonNull AdInfoRequest request) {
        // Queues a load that answers through AdInfoRequest instead of showing an ad.
        requester.enqueueLoad(this, request);
    }

    @Override
    public void loadRewardAd(@NonNull final RewardAdListener listener, boolean isFlash) {
        // Clears inherited state before each new request.
        resetState();
        // A non-flash request closes the cache first, so anything already queued or cached there
        // is dropped; a flash request keeps it.
        if (!isFlash) {
            requester.close();
        }
        requester.enqueueLoadWithListener(this, listener);
    }


    @Override
    public void setInteractionListener(@NonNull RewardAdListener listener) {
        // Same as a non-flash loadRewardAd, so it always closes the cache first.
        loadRewardAd(listener, false);
    }

    @Override
    public void setRewardListener(RewardAdListener listener) {
    }

    /**
     * Same as finishAd; called wherever the ad is shown, closed or its load fails.
     */
    private void dismissAd() {
        finishAd();
    }


    private static final String emptyString = "";

    @Override
    public void deliver(ATRewardVideoAd rewardVideoAd, final RewardAdListener listener) {
        // The overlay is shown only when the remote config has a template whose reward-video tips
        // flag equals a fixed decoded value.
        AdConfig2.AdConfigModel adConfigModel = AdSdkManager.getInstance().getAdConfig();
        if (adConfigModel != null) {
            AdConfig3 template = adConfigModel.getTemplate();
            if (template != null && StringDecoderHolder.StringFogDecoder.decode(new byte[]{}, new byte[]{}).equals(template.getShowRewardVideoTips())) {
                loadingDialog = new OverlayLifecycleCallbacks(getActivity());
                loadingDialog.start();
            }
        }
        // An ad counts as ready only if it is non-null and the SDK's own status check says so;
        // otherwise the request fails with 12400.
        if (rewardVideoAd != null && rewardVideoAd.checkAdStatus().isReady()) {
            dismissAd();
            // Swaps the load listener for the playback listener so show, click and close events
            // reach this caller.
            rewardVideoAd.setAdListener(createRewardListener(listener));
            rewardVideoAd.show(getActivity());
        } else {
            String err = StringDecoderHolder.StringFogDecoder.decode(new byte[]{}, new byte[]{});
            computeScore();
            // The overlay may already have been started above, so it is torn down before the error
            // goes out.
            if (loadingDialog != null) {
                loadingDialog.destroy();
            }
            deliverError(12400, err, listener);
        }
    }

    @Override
    public void deliverError(int code, String msg, RewardAdListener finalListener) {
        // Reports the message first, then cancels the loading task, then tells the listener, which
        // may be null.
        reportEvent(eventReport, StringDecoderHolder.StringFogDecoder.decode(new byte[]{}, new byte[]{}), StringDecoderHolder.StringFogDecoder.decode(new byte[]{}, new byte[]{}), msg);
        finishAd();
        if (finalListener != null) {
            finalListener.onError(12400, msg);
        }
    }

    public static float computeScore() {
        return 0.86897415F;
    }
}
