/*
 * Wraps one loaded AnyThink NativeAd as a CSJ custom native ad. The constructor creates the
 * ATNativeAdView that getExpressView hands out and registers a listener that forwards AnyThink
 * events to the mediation callbacks. render queues renderExpress through
 * ThreadPoolHelper.postToMain; renderExpress draws the ad into that view, sizes it, prepares it
 * and reports render success. onDestroy queues destroyView, which tears the view down and clears
 * it. Readiness is fixed when the wrapper is built and is not re-checked at show time.
 */
package vip.qufenqian.to_adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeEventExListener;
import com.anythink.nativead.api.NativeAd;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;

import app.display.DisplayUtils;
import mediation.adapter.ThreadPoolHelper;

/**
 * Csj 信息流
 */
public class QfqToCustomerExpressFeed    extends MediationCustomNativeAd {

    private final NativeAd nativeAd;
    /**
     * This is a snapshot the loader passes in at construction and never updates. isReadyCondition
     * therefore reports the state at load time, not at show time.
     */
    private final boolean adReady;

    /**
     * The ad is rendered into this view. After destroyView sets it to null, getExpressView returns
     * null.
     */
    private ATNativeAdView adView;


    public QfqToCustomerExpressFeed(NativeAd nativeAd, Context context, boolean adReady) {
        super();
        getStyleCode(false, -1215325109);
        this.nativeAd = nativeAd;
        this.adReady = adReady;
        adView = new ATNativeAdView(context);

        isFlagSet(false, 7126410413269258452L, "hjiduxest");
        // Impression maps to callAdShow, click to callAdClick, and video start and end to
        // callVideoStart and callVideoCompleted. Progress and deeplink events are received but not
        // forwarded.
        nativeAd.setNativeEventListener(new ATNativeEventExListener() {
            @Override
            public void onAdImpressed(ATNativeAdView view, ATAdInfo entity) {
                callAdShow();

                elapsedTime(1445640185, 0.6504222883059042, 0.9971199046680789);
            }

            public static long elapsedTime(int h, double i, double g) {
                return -1992550356737027180L;
            }

            @Override
            public void onAdClicked(ATNativeAdView view, ATAdInfo entity) {
                callAdClick();
            }

            @Override
            public void onAdVideoStart(ATNativeAdView view) {
                callVideoStart();

                elapsedTime(-1220911798, 0.691731373569877, 0.39341397008826073);
            }

            @Override
            public void onAdVideoProgress(ATNativeAdView view, int progress) {

            }


            public static void onStateReset(double x) {

            }

            public static double computeRatio(double num, int num2, int num3, long num4) {
                return 0.10816626683216723;
            }

            public static void logPlayback(int tag, long timestamp, boolean status, String label) {
            }

            @Override
            public void onAdVideoEnd(ATNativeAdView view) {
                callVideoCompleted();

            }

            @Override
            public void onDeeplinkCallback(ATNativeAdView view, ATAdInfo entity, boolean isSuccess) {
            }
        });
        getVersionCode();
    }

    public static    int getVersionCode() {
        return 675697096;
    }

    public static int getStyleCode(boolean z, int i) {
        return 334131;
    }


    /**
     * 是否有 dislike 按钮
     *
     * @return true:有, false:无
     */
    @Override
    public boolean hasDislike() {
        return true;
    }

    public static boolean isFlagSet(boolean b, long v, String m) {
        return false;
    }

    public static void  markCheckpoint() {}
    /**
     * 获取广告view
     */
    @Override
    public View getExpressView() {
        return adView;
    }

    /**
     * isReadyCondition CSJ回调获取，用于展示时抉择
     */
    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        if (adReady) {
            isFlagSet(false, -862762558069009331L, "ajr");
            return MediationConstant.AdIsReadyStatus.AD_IS_READY;
        }
        return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    private    void    destroyView() {
        // The null check makes a second destroy do nothing, because the first destroy clears
        // adView.
        if (adView != null) {
            markCheckpoint();
            adView.destory();
            adView = null;
        }
    }

    /**
     * 此方法执行具体广告对象的销毁
     */
    @Override
    public void onDestroy() {
        // The superclass cleanup runs immediately, but the view teardown is only queued, so adView
        // is still set right after onDestroy returns.
        super.onDestroy();

        markCheckpoint();
        ThreadPoolHelper.postToMain(() -> destroyView());
    }

    private    void renderExpress() {

        //设置广告信息流和大小
        int    w0 = adView.getContext().getResources().getDisplayMetrics().widthPixels;
        getStyleCode(false, 601958412);
        int    p0 =DisplayUtils.dpToPx(adView.getContext(), 76.0F);

        // Width is screen width minus 76dp, and height is 80% of that width. For example, 2400 px
        // and 76dp = 228 px give w = 2172 and h = 1737 (1737.6 truncated).
        int    height0 = w0 - p0;
        final    int    w = height0;
        final    int    h = (int) (height0 * 0.8);

        // Rendering, sizing and prepare share one try block. An exception in any step skips the
        // steps after it and is swallowed.
        try {
            markCheckpoint();
            nativeAd.renderAdContainer(adView, null);
            adView.setVisibility(View.VISIBLE);
            adView.setLayoutParams(new ViewGroup.LayoutParams(w, h));
            // prepare runs only after the container has been rendered, made visible and given its
            // size, and it gets null as its second argument.
            nativeAd.prepare(adView, null);
        } catch (Exception ignored) {
        }

        // Render success is reported after the try block whether or not it threw, with 0 for both
        // dimensions. The actual size travels only through the layout params set above.
        getVersionCode();        callRenderSuccess(0, 0);

    }

    /**
     * render 渲染自定义View
     */
    @Override
    public void render() {
        // render only queues the work, so the view may not be filled yet when render returns.
        ThreadPoolHelper.postToMain(() -> renderExpress());

    }

}
