package adimpl;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import app.ads4.FullScreenAd;
import app.ads6.AdapterBase;
import app.sdk.core.net.model.AdEventReport;
import app.sdk.core.net.model.AdRequestInfo;
import app.sdk.core.net.model.SplashAdConfig;

/**
 * GroMore (CSJ) splash: loaded for the platform ad and shown into the given container.
 */
public class DefaultSplashAdapter extends AdapterBase implements FullScreenAd {

    private CSJSplashAd splashAd;

    public DefaultSplashAdapter(SplashAdConfig config, AdRequestInfo requestInfo, Activity activity) {
        super(config, requestInfo, activity, true);
        eventReport = AdEventReport.create(config, 1, getRequestInfo());
    }

    @Override
    public void loadFullScreen(ViewGroup container, @NonNull FullScreenAdListener listener) {
        showFullScreen(container, listener, false);
    }

    @Override
    public void showFullScreen(ViewGroup container, @NonNull FullScreenAdListener listener, boolean tryCache) {
        if (container == null || container.getVisibility() != View.VISIBLE || getActivity() == null) {
            listener.onError(2100, "no container to show the splash in");
            return;
        }
        AdSlot slot = new AdSlot.Builder()
                .setCodeId(getRequestInfo().getAdId())
                .setImageAcceptedSize(config.getAdWidth(), config.getAdHeight())
                .build();
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(getActivity());
        adNative.loadSplashAd(slot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess(CSJSplashAd ad) {
                splashAd = ad;
            }

            @Override
            public void onSplashLoadFail(CSJAdError error) {
                listener.onError(error.getCode(), error.getMsg());
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                ad.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                    @Override
                    public void onSplashAdShow(CSJSplashAd shown) {
                        reportEvent(eventReport, "", "onAdShow", "");
                        listener.onAdShow(getRequestInfo().getAdId(), "");
                    }

                    @Override
                    public void onSplashAdClick(CSJSplashAd clicked) {
                        listener.onAdClicked();
                    }

                    @Override
                    public void onSplashAdClose(CSJSplashAd closed, int closeType) {
                        if (closeType == 1) {
                            listener.onSkip();
                        } else {
                            listener.onAdClose();
                        }
                    }
                });
                container.removeAllViews();
                ad.showSplashView(container);
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
                listener.onError(error.getCode(), error.getMsg());
            }
        }, 3500);
    }

    @Override
    public void destroy() {
        if (splashAd != null) {
            splashAd.getMediationManager().destroy();
            splashAd = null;
        }
    }
}
