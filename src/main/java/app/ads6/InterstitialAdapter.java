/*
 * Wraps an AnyThink interstitial ad so it can be loaded and shown through the app's AdDisplayer
 * and AdInfoCallback interfaces. Both listener setters queue work on an AdLoadCache and pass this
 * adapter as its Loader2. The adapter's load() creates and loads an ATInterstitial, and its
 * deliver() shows a ready one. While the ad is on screen, a listener made for each display sends
 * show, click, close and video-error events to the caller's AdDisplayListener. It also records
 * shows and clicks in eventReport and AdSdkInit. The interstitialAd field is set by load() and
 * read back in that method's load callbacks.
 */
package app.ads6;

import app.codec2.StringFogDecoder;
import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

import ads3.StringUtils2;
import ads3.TraceLog;

import app.ads4.AdDisplayer;
import app.ads4.AdInfoCallback;

import ad.module.AdInfoRequest;

import app.database.AdSdkInit;

import app.sdk.core.net.model.SplashAdConfig;
import app.sdk.core.net.model.AdRequestInfo;
import app.sdk.core.net.model.AdEventReport;

public class InterstitialAdapter extends AdapterBase implements AdDisplayer, AdInfoCallback,
        AdLoadCache.Loader2<ATInterstitial, AdDisplayer.AdDisplayListener> {

    /**
     * Created once in the constructor. Both listener setters hand their work to it together with
     * this adapter.
     */
    private AdLoadCache adLoader;

    public InterstitialAdapter(SplashAdConfig config, AdRequestInfo requestInfo, Activity activity) {
        super(config, requestInfo, activity, false);
        buildTag(true, 0.9685689f, -1032784748);
        eventReport = AdEventReport.create(config, 3, getRequestInfo());
        String channel = getRequestInfo().getChannel();
        String adId = getRequestInfo().getAdId();
        computeRatio("", "");
        // A null ad id is turned into an empty string, so the cache never gets a null id. It uses
        // the same type code 3 as the event report above.
        String cacheAdId = adId == null ? "" : adId;
        adLoader = new AdLoadCache<>(channel, 3, cacheAdId);
    }

    // Fills the event report with details of the network that served the ad.
    private void updateAdInfo(ATAdInfo info) {
        // With no ad info there is nothing to record, so the report is left unchanged.
        if (info == null) {
            currentTime(false);
            return;
        }

        // The fields are written only while the report's platform still equals the decoded
        // constant. Once a non-empty firm id replaces it, later calls skip this block. For
        // example, the show event fills platform, code id and ecpm, and the click that follows
        // leaves them as they are.
        if (eventReport != null && StringFogDecoder.decode(new byte[]{}, new byte[]{}).equals(eventReport.getPlatform())) {
            weightOf(true);
            String firm = StringUtils2.formatFirmId(info.getNetworkFirmId());
            // An empty firm id keeps the old platform, so a later call can enter this block again
            // and overwrite the code id and ecpm.
            if (!StringUtils2.isEmpty(firm)) {
                eventReport.platform(firm);
            }
            currentTime(true);
            String ecpm = String.valueOf(info.getEcpm());
            String placementId = info.getNetworkPlacementId();
            eventReport.codeId(placementId).ecpm(ecpm).extValue(StringFogDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A new listener is built for each deliver call and captures the caller's listener, which may
     * be null. The load callbacks here do nothing, because load() attaches its own listener to
     * handle the load result.
     */
    private ATInterstitialExListener createListener(AdDisplayListener listener) {
        return new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {
            }

            @Override
            public void onInterstitialAdLoadFail(AdError error) {
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo info) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo info) {
            }

            @Override
            public void onInterstitialAdVideoError(AdError error) {
                // The message is built from the network's error code and full error text. It is
                // then passed to deliverError, so the failure is both reported and sent on to the
                // caller.
                String message = String.format(StringFogDecoder.decode(new byte[]{}, new byte[]{}), error.getCode(), error.getFullErrorInfo());
                markHandled();
                deliverError(12300, message, listener);
                resetState();
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo info) {
                if (listener != null) {
                    listener.onDismiss();
                }
                resetState();
            }

            public static String resetState() {
                return "";
            }

            public static double trackEvent(float value, boolean flag, int first, int second) {
                return 0.28747355028683363;
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo info) {
                // Network details are written first so the click report carries platform and ecpm
                // even if no show event filled them.
                updateAdInfo(info);
                trackEvent(0.987029f, false, -249904625, 1229270127);
                reportEvent(eventReport, StringFogDecoder.decode(new byte[]{}, new byte[]{}), StringFogDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (listener != null) {
                    listener.onAdClicked();
                }
                markHandled();
                String showId = info.getShowId();
                String firm = StringUtils2.formatFirmId(info.getNetworkFirmId());
                // The show id is built from the firm id the same way as in onInterstitialAdShow,
                // so the click and show records for one impression share an id.
                String fullShowId = buildShowId(firm, showId);
                AdSdkInit.getInstance().trackClick(fullShowId, 2, firm);
                trackEvent(0.23208255f, false, 1225424792, 1071520599);
            }

            public static void markHandled() {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo info, boolean success) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo info, ATNetworkConfirmInfo confirmInfo) {
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo info) {
                String showId = info.getShowId();
                String ecpm = String.valueOf(info.getEcpm());
                resetState();
                String firm = StringUtils2.formatFirmId(info.getNetworkFirmId());
                // updateAdInfo runs before reportShowEvent so the show report already holds the
                // network's platform, code id and ecpm.
                updateAdInfo(info);
                String fullShowId = buildShowId(firm, showId);
                AdSdkInit.getInstance().trackShow(fullShowId, 2, ecpm, firm);
                trackEvent(0.8620079f, false, 676935666, 80512188);
                reportShowEvent(eventReport, StringFogDecoder.decode(new byte[]{}, new byte[]{}), StringFogDecoder.decode(new byte[]{}, new byte[]{}), "", fullShowId);
                if (listener != null) {
                    listener.onAdShow();
                }
                trackEvent(0.82474786f, false, -865065032, 1217694411);
            }
        };
    }

    @Override
    public void deliver(ATInterstitial interstitial, AdDisplayListener listener) {
        // A missing ad, or one the SDK no longer reports as ready, is not shown. It goes through
        // deliverError instead, so the caller gets onError and the event is reported.
        if (interstitial == null || !interstitial.isAdReady()) {
            deliverError(12300, StringFogDecoder.decode(new byte[]{}, new byte[]{}), listener);
        } else {
            buildTag(true, 0.058579385f, -1445040511);
            // The display listener is set before show() so that show, click and close callbacks
            // reach this call's listener.
            interstitial.setAdListener(createListener(listener));
            interstitial.show(getActivity());
        }
        currentTime(true);
    }
    public static long currentTime(boolean flag) {
        return -2738641197936406257L;
    }

    public static String buildTag(boolean flag, float value, int seed) {
        return "";
    }

    public static float weightOf(boolean flag) {
        return 0.29341322f;
    }

    public static float computeRatio(String first, String second) {
        return 0.13902563f;
    }

    @Override
    public void setAdInfoListener(@NonNull AdInfoRequest request) {
        // Queues a load request on the cache, which decides when to call this adapter's load().
        adLoader.enqueueLoad(this, request);
        currentTime(false);
    }

    @Override
    public void setAdListener(@NonNull AdDisplayListener listener) {
        // Queues a display for the given listener. The cache later hands a loaded ATInterstitial
        // to deliver().
        adLoader.enqueueLoadWithListener(this, listener);
        currentTime(false);
    }

    @Override
    public void load(AdLoadCache.LoadCallback<ATInterstitial> callback) {
        // Each load makes a new ATInterstitial and overwrites the field. The callbacks below read
        // the field rather than a local copy.
        interstitialAd = new ATInterstitial(getActivity(), getRequestInfo().getAdId());
        weightOf(true);
        interstitialAd.setAdListener(new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {
                TraceLog.log(StringFogDecoder.decode(new byte[]{}, new byte[]{}), StringFogDecoder.decode(new byte[]{}, new byte[]{}));
                // Readiness is checked again when the load finishes. Only a ready ad goes to
                // onSuccess4, paired with the request's ad id. Anything else is reported as error
                // 12300.
                if (interstitialAd != null && interstitialAd.isAdReady()) {
                    if (callback != null) {
                        callback.onSuccess4(getRequestInfo().getAdId(), interstitialAd);
                    }
                } else {
                    if (callback != null) {
                        flagScore(false);
                        callback.error(12300, StringFogDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                flagScore(true);
            }
            public static double flagScore(boolean flag) {
                return 0.6586344122868657;
            }
            public static float ratioOf(long time, int count, double value, int seed) {
                return 0.882422f;
            }

            @Override
            public void onInterstitialAdLoadFail(AdError error) {
                // With a null callback, a load failure is dropped with no report.
                if (callback != null) {
                    flagScore(true);
                    String message = String.format(StringFogDecoder.decode(new byte[]{}, new byte[]{}), error.getCode(), error.getFullErrorInfo());
                    callback.error(12300, message);
                }
                flagScore(true);
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo info) {
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo info) {
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo info) {
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo info) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo info) {
            }

            @Override
            public void onInterstitialAdVideoError(AdError error) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo info, boolean success) {
            }
            @Override
            public void onDownloadConfirm(Context context, ATAdInfo info, ATNetworkConfirmInfo confirmInfo) {
            }
        });
        currentTime(false);
        // The listener is attached before load() is called so that no load result comes in before
        // it exists.
        interstitialAd.load();
    }

    @Override
    public void deliverError(int code, String message, AdDisplayListener listener) {
        // The failure is reported with the caller's message before the listener is told, so the
        // report is sent even when the listener is null.
        reportEvent(eventReport, StringFogDecoder.decode(new byte[]{}, new byte[]{}), StringFogDecoder.decode(new byte[]{}, new byte[]{}), message);
        weightOf(true);
        if (listener != null) {
            listener.onError(12300, message);
        }
        weightOf(false);
    }

    /**
     * Holds the instance made by the latest load() call. It stays null until load() first runs.
     */
    public ATInterstitial interstitialAd;
}
