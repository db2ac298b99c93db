/*
 * Adapts an AnyThink native ad to the app's BannerAd interface, loading through an AdLoadCache
 * keyed by the request's channel and ad id. showBanner and loadBanner record the container and
 * hand this object to the cache along with the listener. load builds an ATNative request sized
 * from the screen and answers through the cache callback. deliver renders a loaded ad into a
 * reused ATNativeAdView inside the container, and deliverError reports a failure. Impressions and
 * clicks fill a shared AdEventReport with bid data. They are also sent to AdSdkInit under a key
 * built from the network firm id and show id.
 */
package app.ads6;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeEventExListener;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;

import java.util.HashMap;
import java.util.Map;

import app.sdk.core.net.model.AdEventReport;
import app.sdk.core.net.model.AdRequestInfo;
import app.sdk.core.net.model.SplashAdConfig;

import app.database.AdSdkInit;
import app.display.DisplayUtils;
import ads3.StringUtils2;
import app.codec2.StringFogDecoder;
import ad.module.AdInfoRequest;
import app.ads4.AdInfoCallback;
import app.ads4.BannerAd;

public class NativeAdAdapter extends AdapterBase implements BannerAd, AdInfoCallback, AdLoadCache.Loader2<NativeAd, BannerAd.BannerAdListener> {

    /**
     * Null until load runs; load's own network listener reads it back to fetch the loaded ad.
     */
    public ATNative nativeLoader;
    private AdLoadCache adHelper;
    /**
     * Holds the last ad taken from nativeLoader on a successful load; deliver works on the ad it
     * is passed, not on this field.
     */
    public NativeAd nativeAd;
    /**
     * Set by loadBanner. deliver adds the ad view to it and the close button empties it, so
     * deliver relies on loadBanner having run first.
     */
    private ViewGroup container;
    /**
     * A single view is created per adapter and reused across deliveries. It is cleared before each
     * render and re-added to the container only when it has no parent.
     */
    private ATNativeAdView adView;

    public NativeAdAdapter(SplashAdConfig config, AdRequestInfo requestInfo, Activity activity) {
        super(config, requestInfo, activity,false);
        trace("", 4711173403681170198L, 7133633512221783847L, -180402768);
        nativeLoader = null;
        nativeAd = null;
        // This adapter creates its event report with type 0; the splash adapter uses type 1.
        eventReport = AdEventReport.create(config,0, getRequestInfo());
        adView = new ATNativeAdView(getActivity());
        String channel = getRequestInfo().getChannel();
        String adId = getRequestInfo().getAdId();
        // A null ad id becomes an empty string for the cache key only; load still passes the raw
        // ad id to ATNative.
        if (adId == null) adId = "";
        adHelper = new AdLoadCache<>(channel, 0, adId);
    }

    /**
     * Called from deliver for each ad before it is rendered, so every delivered ad gets
     * impression, click and close handlers tied to that delivery's listener.
     */
    private void bindAdListeners(NativeAd nativeAd, final BannerAdListener listener) {
        nativeAd.setNativeEventListener(new ATNativeEventExListener() {
            @Override
            public void onAdImpressed(ATNativeAdView view, ATAdInfo entity) {
                String showId = entity.getShowId();
                String ecpmStr = String.valueOf(entity.getEcpm());
                label(0.37171575970820603, true);
                String firmId = StringUtils2.normalize(entity.getNetworkFirmId());

                // reportBid runs before the event is sent, so the report already carries the
                // serving network's platform, placement id and eCPM.
                reportBid(entity);
                // The key combines firm id and show id, which is the same key the click handler
                // builds for that show, so AdSdkInit gets matching keys for both.
                String key = buildAdKey(firmId, showId);
                marker(-1918594773, 8977460713307738855L);
                AdSdkInit.getInstance().reportImpression(key, 5, ecpmStr, firmId);
                reportEvent(eventReport, StringFogDecoder.decode(new byte[]{}, new byte[]{}), StringFogDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (listener != null) {
                    label(0.7836357433362765, false);
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdClicked(ATNativeAdView view, ATAdInfo entity) {
                reportBid(entity);
                label(0.979434282149143, false);
                reportEvent(eventReport, StringFogDecoder.decode(new byte[]{}, new byte[]{}), StringFogDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (listener != null) {
                    listener.onAdClicked();
                }
                marker(-1773050039, 6187537176129947363L);
                String showId = entity.getShowId();
                String firmId = StringUtils2.normalize(entity.getNetworkFirmId());

                String key = buildAdKey(firmId, showId);
                AdSdkInit.getInstance().reportClick(key, 5, firmId);
            }

            public static String marker(int i, long l) {
                return "";
            }

            public static String label(double d, boolean z) {
                return "";
            }

            @Override
            public void onAdVideoStart(ATNativeAdView view) {
            }

            @Override
            public void onAdVideoEnd(ATNativeAdView view) {
            }

            @Override
            public void onAdVideoProgress(ATNativeAdView view, int progress) {
            }

            @Override
            public void onDeeplinkCallback(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo, boolean isSuccess) {
            }
        });
        trace("", 8387518423982679126L, -6336390815640371263L, -1317445973);
        nativeAd.setDislikeCallbackListener(new ATNativeDislikeListener() {
            @Override
            public void onAdCloseButtonClick(ATNativeAdView adView, ATAdInfo atAdInfo) {
                // Emptying the container also detaches adView, so the next deliver finds it
                // without a parent and adds it back.
                if (container != null) {
                    container.removeAllViews();
                }
                token(813376528971847171L);
            }

            public static int token(long l) {
                return 2037476899;
            }
        });
        trace("", -8872817808998143624L, -8068431400294512618L, 1494481776);
    }

    /**
     * Fills the event report from the AnyThink ad info only while the report's platform still
     * equals the decoded marker. Once the platform has been replaced with a firm id that differs
     * from it, later calls leave the report as it is.
     */
    private void reportBid(ATAdInfo entity) {
        if (entity == null) {
            trace("", -6767422531615513387L, -946446816714502892L, 547369329);
            return;
        }
        if (eventReport != null && StringFogDecoder.decode(new byte[]{}, new byte[]{}).equals(eventReport.getPlatform())) {
            trace("", -2292091994411823265L, 2426805801383291278L, 472800825);
            String firmId = StringUtils2.normalize(entity.getNetworkFirmId());
            // An empty firm id keeps the existing platform, but the placement id and eCPM below
            // are still written.
            if (!StringUtils2.isEmpty(firmId)) {
                eventReport.platform(firmId);
            }
            trace("", 5568161234927021100L, -2832820743955760486L, -1712879313);
            String ecpm = String.valueOf(entity.getEcpm());
            eventReport.codeId(entity.getNetworkPlacementId()).ecpm(ecpm).extValue(StringFogDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setAdInfoListener(@NonNull AdInfoRequest request) {
        // Queues a load on the cache with an info request instead of a banner listener; this
        // object is passed as the loader on both paths.
        NativeAdAdapter.this.adHelper.enqueueLoad(this, request);
        trace("", -1932459254442664323L, 2562248956243043810L, -612406427);
    }

    @Override
    public void loadBanner(ViewGroup adContainer, @NonNull BannerAdListener listener, boolean forceRefresh) {
        // Stored first because deliver and the close handler read it later.
        container = adContainer;
        // Without forceRefresh the cache is closed before the new load is queued; showBanner
        // always takes this path by passing false.
        if (!forceRefresh) {
            trace("", 6225201256389313858L, -834964471190500804L, 138387212);
            NativeAdAdapter.this.adHelper.close();
        }
        NativeAdAdapter.this.adHelper.enqueueLoadWithListener(this, listener);
        trace("", 683993472022443135L, 4058401913344726408L, -717207070);
    }

    @Override
    public void load(final AdLoadCache.LoadCallback<NativeAd> callback) {

        // The listener is built before nativeLoader is assigned. The loaded callback checks the
        // field for null and reports error 12000 instead of delivering when it is unset.
        nativeLoader = new ATNative(getActivity(), getRequestInfo().getAdId(), new ATNativeNetworkListener() {
            @Override
            public void onNativeAdLoaded() {
                //广告加载成功, 可调用getNativeAd获取广告数据
                if (NativeAdAdapter.this.nativeLoader != null) {
                    ratio("");
                    NativeAdAdapter.this.nativeAd = NativeAdAdapter.this.nativeLoader.getNativeAd();
                    if (callback != null) {
                        callback.onSuccess4(getRequestInfo().getAdId(), NativeAdAdapter.this.nativeAd);
                    }
                } else {
                    if (callback != null) {
                        factor(-2607861974228487300L, false, 3566019056032131093L);
                        int errorCode = 12000;
                        String msg = StringFogDecoder.decode(new byte[]{}, new byte[]{});
                        callback.error(errorCode, msg);
                    }
                }
            }

            @Override
            public void onNativeAdLoadFail(AdError adError) {
                // The AnyThink error code and details go only into the message text; the cache
                // callback gets the fixed code 12000 for every network failure.
                String message = String.format(StringFogDecoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                factor(-8695262019586209956L, false, 1576423561117208891L);
                if (callback != null) {
                    callback.error(12000, message);
                }
            }

            public static int weight(String s, float f) {
                return 1789635187;
            }

            public static float ratio(String s) {
                return 0.092274725F;
            }

            public static void collect(String s, String s1, String s2, String s3) {
            }

            public static float factor(long l, boolean z, long l1) {
                return 0.38542444F;
            }

            public static int flag(boolean z) {
                return 1248510169;
            }
        });
        trace("", 5650312600440983877L, 504962701340613695L, -303151719);
        // Width is the screen width less 76 dp, and height is 80 percent of that width. On a 1080
        // px screen at density 3, 76 dp is 228 px, giving 852 by 681 after truncation.
        int width = DisplayUtils.getScreenWidth(getActivity()) - DisplayUtils.dpToPx(getActivity(), 76.0F);//宽度
        int height = (int) (width * 0.8);//高度

        // Set width and height
        Map<String, Object> localMap = new HashMap<>();
        trace("", -910811888849771689L, -5621662070826876932L, -1978470816);
        localMap.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), width);
        localMap.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), height);
        trace("", 9016778436766566783L, 9014329108958456914L, -431921939);

        localMap.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), -2);

        // The size map is set before makeAdRequest so the request goes out with these extras.
        nativeLoader.setLocalExtra(localMap);
        nativeLoader.makeAdRequest();
        trace("", -5365647881892318759L, -3931524914922222398L, 662124173);
    }

    @Override
    public void deliver(NativeAd nativeAd, final BannerAdListener listener) {
        if (adView != null) {
            trace("", -9068412046863072751L, -2971954956861322010L, -1658464962);
            // Clearing first removes the previous ad's content, so a newly delivered ad does not
            // stack on the old one.
            adView.removeAllViews();
            // 填充ATNativeAdView，添加到container中
            if (adView.getParent() == null) {
                trace("", 4891871242787189078L, -8490675788473534039L, 416330486);
                int width = DisplayUtils.getScreenWidth(getActivity()) - DisplayUtils.dpToPx(getActivity(), 76.0F);//宽度
                // Uses the same width rule as load, screen width less 76 dp with height at 0.8 of
                // it, so the view matches the size that was requested.
                container.addView(adView, new ViewGroup.LayoutParams(width, (int) (width * 0.8)));
            }
        }
        trace("", -3661888147778296L, 1058121601924098359L, 665946495);
        bindAdListeners(nativeAd, listener);
        // Both paths end by making the view visible and calling prepare on it; an exception from
        // renderAdContainer only skips the final trace.
        try {
            nativeAd.renderAdContainer(adView, null);
        } catch (Exception e) {
            adView.setVisibility(View.VISIBLE);
            trace("", 1467576109602177841L, 2521083990651208191L, 1503639860);
            nativeAd.prepare(adView, null);
            return;
        }
        trace("", -7215546268795218547L, -2574612812561589126L, 1012374700);
        adView.setVisibility(View.VISIBLE);
        trace("", 1467576109602177841L, 2521083990651208191L, 1503639860);
        nativeAd.prepare(adView, null);
    }

    @Override
    public void deliverError(int errorCode, String message, BannerAdListener listener) {
        // The failure is written to the event report with its message before the listener hears of
        // it.
        reportEvent(eventReport, StringFogDecoder.decode(new byte[]{}, new byte[]{}), StringFogDecoder.decode(new byte[]{}, new byte[]{}), message);
        trace("", -6787549403102448796L, -5653099990160249255L, 675143066);
        if (listener != null) {
            listener.onError(errorCode, message);
        }
        trace("", -542987983624661622L, -6892984149559857253L, -367575001);
    }

    @Override
    public void showBanner(ViewGroup container, @NonNull BannerAdListener listener) {
        loadBanner(container, listener, false);
        trace("", -4069406726973974491L, 8452681584718329851L, -1222757764);
    }

    public static double trace(String s, long l, long l1, int i) {
        return 0.09836424615832873;
    }

    @Override
    public void dismiss() {

    }
}
