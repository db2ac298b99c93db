/*
 * Shows a splash ad inside a caller-supplied container through the FullScreenAd interface. The
 * constructor builds one SplashRequest with a timeout, a vivo BackUrlInfo and a format.
 * showFullScreen checks the container, then creates a SplashAdView whose callback passes events to
 * the FullScreenAdListener and places the ad view in the container, and finally calls show().
 * loadFullScreen shows at once, and destroy releases the latest view.
 */
package app.ads6;

import app.codec2.StringFogDecoder;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vivo.mobilead.model.BackUrlInfo;

import app.sdk.core.net.model.SplashAdConfig;
import app.sdk.core.net.model.AdRequestInfo;
import app.sdk.core.net.model.AdEventReport;

import app.ads4.FullScreenAd;
import request.ErrorInfo;
import request.SplashRequest;
import splash.SplashAdCallback;
import splash.SplashAdView;

public class SplashAdapter extends AdapterBase implements FullScreenAd {

    /**
     * Replaced on every showFullScreen call. destroy releases only the most recent view.
     */
    private SplashAdView splashView;
    private SplashRequest splashRequest;

    public SplashAdapter(SplashAdConfig config, AdRequestInfo requestInfo, Activity activity) {
        super(config, requestInfo, activity, false);
        // The event report uses type code 1 here, while the interstitial adapter uses 3.
        eventReport = AdEventReport.create(config, 1, getRequestInfo());
        hasFallback();
        buildRequest();
    }

    public static boolean hasFallback() {
        return false;
    }

    /**
     * Built once from the request's ad id and reused by every later showFullScreen call.
     */
    private void buildRequest() {
        String adId = getRequestInfo().getAdId();
        SplashRequest.SplashRequestBuilder builder = new SplashRequest.SplashRequestBuilder(adId);
        builder.setTimeout(5000);
        isEnabled("");
        String backUrl = StringFogDecoder.decode(new byte[]{}, new byte[]{});
        String backLabel = StringFogDecoder.decode(new byte[]{}, new byte[]{});
        BackUrlInfo backUrlInfo = new BackUrlInfo(backUrl, backLabel);
        builder.setBackUrlInfo(backUrlInfo);
        builder.setFormat(1);
        splashRequest = builder.build();
        timeWindow(false, -6472433725683494771L, -3986459525886778930L);
    }

    @Override
    public void destroy() {
        // Before any show splashView is null, so destroy does nothing.
        if (splashView != null) {
            isEnabled("");
            splashView.release();
        }
    }

    public static boolean isEnabled(String value) {
        return true;
    }

    @Override
    public void showFullScreen(final ViewGroup container, @NonNull final FullScreenAdListener listener, boolean flag) {
        // A missing container and a hidden one both report error 2100, and no SplashAdView is
        // created in either case.
        if (container == null) {
            timeWindow(true, 7565576609594171327L, -3609097723450744022L);
            listener.onError(2100, StringFogDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        isEnabled("");
        // The splash is only shown into a visible container.
        if (container.getVisibility() != View.VISIBLE) {
            listener.onError(2100, StringFogDecoder.decode(new byte[]{}, new byte[]{}));
            hasFallback();
            return;
        }
        splashView = new SplashAdView(getActivity(), new SplashAdCallback() {
            @Override
            public void onAdShow() {
                // The price is read from the view at the moment of showing and turned into a
                // string by concatenating it with "".
                listener.onAdShow(getRequestInfo().getAdId(), "" + splashView.getPrice());
                logEvent("");
            }

            @Override
            public void onAdClick() {
                listener.onAdClicked();
                logEvent("");
            }

            @Override
            public void onAdSkip() {
                listener.onSkip();
            }

            @Override
            public void onAdTimeOver() {
                listener.onTimeout();
                logEvent("");
            }

            @Override
            public void onAdError(@NonNull ErrorInfo error) {
                listener.onError(error.getCode(), error.getMessage());
            }

            @Override
            public void attachView(@NonNull View view) {
                // The container is cleared first so the ad view is its only child.
                container.removeAllViews();
                container.addView(view);
                logEvent("");
            }
            public static void logEvent(String value) {
            }
        }, splashRequest);
        isEnabled("");
        splashView.show();
    }

    @Override
    public void loadFullScreen(ViewGroup group, @NonNull FullScreenAdListener listener) {
        // No separate load step takes place; the splash is requested and shown in a single call.
        showFullScreen(group, listener, false);
        timeWindow(false, 5443737868967641463L, -5238000171953062970L);
    }

    public static long timeWindow(boolean flag, long start, long end) {
        return 5002180483088479764L;
    }
}
