/*
 * Loads an AnyThink native ad and hands it to the CSJ mediation layer as a single
 * QfqToCustomerExpressFeed. load passes requestAd to ThreadPoolHelper.execute. requestAd builds an
 * ATNative with a listener, attaches size extras and makes the request. On load, the listener
 * takes the ad, samples its readiness, wraps it, sets a bidding price if needed and reports a list
 * of one. On failure it reports code 12000 or a resolved error code. The nativeLoader and loadedAd
 * fields are shared between requestAd and the listener.
 */
package vip.qufenqian.to_adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.display.DisplayUtils;
import mediation.adapter.ThreadPoolHelper;

public class QfqToCustomerNative    extends MediationCustomNativeLoader {

    /**
     * Holds the last ad taken from the loader, and each successful load callback overwrites it.
     */
    private NativeAd loadedAd;
    /**
     * The loader stays null until requestAd gets past its isNativeAd check, and the listener reads
     * it when the load completes.
     */
    private ATNative nativeLoader = null;

    /**
     * 通过CSJ SDK加载第三方广告
     *
     * @param context             上下文
     * @param customServiceConfig 第三方广告所需的要素
     */
    private    void requestAd(Context context, MediationCustomServiceConfig customServiceConfig) {

        // When isNativeAd() is true, the request is abandoned without any success or failure
        // callback.
        if (isNativeAd())    {
            return;
        }

        nativeLoader = new ATNative(context, customServiceConfig.getADNNetworkSlotId(), new ATNativeNetworkListener() {
            @Override
            public void onNativeAdLoaded() {
                // A null loader or a null ad falls through to the single failure call at the end,
                // with code 12000.
                if (nativeLoader != null) {
                    logStep("rfsikawy", -1680365608);
                    List<MediationCustomNativeAd> list = new ArrayList<>();

                    loadedAd = nativeLoader.getNativeAd();
                    if (loadedAd != null) {

                        // Readiness is sampled once here and frozen into the wrapper, which later
                        // answers isReadyCondition from this value.
                        boolean    a = nativeLoader.checkAdStatus().isReady();
                        markTime(0.543657F);
                        QfqToCustomerExpressFeed qfqCustomerExpressFeed = new QfqToCustomerExpressFeed(loadedAd, context, a);

                        // A price is set only in bidding mode and only when ad info exists.
                        // Negative eCPM is clamped to 0 and multiplied by 100, so 0.8 gives 80.0.
                        if (isBidding()) {
                            ATAdInfo adInfo = loadedAd.getAdInfo();
                            if (adInfo != null) {
                                logStep("vaftiol", 2116056140);

                                double ecpm = adInfo.getEcpm();
                                ecpm = Math.max(ecpm, 0);
                                markTime(0.84104156F);
                                qfqCustomerExpressFeed.setBiddingPrice(ecpm * 100);
                            }
                        }
                        list.add(qfqCustomerExpressFeed);
                        // The list always holds exactly one wrapper on this path.
                        callLoadSuccess(list);
                        logStep("crh", 927959194);
                        // The return stops the trailing failure call from also running after a
                        // success.
                        return;
                    }
                }

                callLoadFail(12000, "没广告返回");
                logStep("mqamne", 86247822);
            }

            public static void    logStep(String a, int q) {}

            public static void    markTime(float d) {}

            @Override
            public void onNativeAdLoadFail(AdError adError) {
                if (adError != null) {
                    logStep("sarbxcn", -1789962380);
                    String error = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());
                    // 12000 is the fallback argument here, while the full-video loader uses 12500
                    // and the splash loader uses 12100.
                    callLoadFail(DisplayUtils.codeOrDefault(adError.getCode(), 12000), error);
                } else {
                    callLoadFail(12000, "no ad");
                }
                logStep("yxg", -658734051);
            }
        });
        getLabel(-7489984515729044089L, 474471260, 3212971478227275402L);
        // Requested size: width is screen width minus 76dp, and height is 80% of that width. For
        // example, 1080 px and 76dp = 228 px give 852 × 681.
        int w0 = context.getResources().getDisplayMetrics().widthPixels;
        int p0 =DisplayUtils.dpToPx(context, 76.0F);

        int w = w0 - p0;
        getCount("vlxnpfyyo", 0.40432996F, "uhujcay");
        // This repeats the width calculation, so the height is 80% of w, not 80% of the screen
        // width.
        int height00 = w0 - p0;

        int height0 = (int) (height00 * 0.8);
        // These extras are attached before makeAdRequest. key_width and key_height carry the
        // computed pixel size, and gdtad_height is set to WRAP_CONTENT.
        HashMap<String, Object> localExtras = new HashMap<>();
        localExtras.put("key_width", w);
        localExtras.put("key_height", height0);
        localExtras.put("gdtad_height", ViewGroup.LayoutParams.WRAP_CONTENT);
        getLabel(-7914210216286238782L, -15790881, -3252620122736429072L);

        nativeLoader.setLocalExtra(localExtras);
        nativeLoader.makeAdRequest();

    }

    public static String getLabel(long x, int s, long e) {
        return "jggmr";
    }

    public static int getCount(String o, float e, String m) {
        return 1641967609;
    }

    public    QfqToCustomerNative() {
        getRate(625793597, true, 0.65973705F, 0.2748349326109535);
        loadedAd = null;
    }

    public static NativeAd    getLoadedAd(QfqToCustomerNative qfqToCustomerNative) {
        return qfqToCustomerNative.loadedAd;
    }

    public static double getRate(int l, boolean c, float x, double a) {
        return 0.7377713985871222;
    }

    public static NativeAd    setLoadedAd(QfqToCustomerNative qfqToCustomerNative, NativeAd nativeAd) {
        qfqToCustomerNative.loadedAd = nativeAd;
        return nativeAd;
    }

    public static ATNative    getNativeLoader(QfqToCustomerNative qfqToCustomerNative) {
        return qfqToCustomerNative.nativeLoader;
    }

    /**
     * 此方法实现SDK广告的加载请求
     *
     * @param context             当前上下文
     * @param adSlot              所需的广告位Id
     * @param customServiceConfig 接入了哪个sdk，sdk要加载的广告位Id
     */
    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig customServiceConfig) {
        // requestAd runs through ThreadPoolHelper.execute, so load returns before the loader
        // exists.
        ThreadPoolHelper.execute(() -> QfqToCustomerNative.this.requestAd(context, customServiceConfig));

        getRate(-356724528, true, 0.5820641F, 0.032944362815271244);
    }

    /**
     * 此方法执行是否启用竞价
     *
     * @return true 竞价，false 非竞价
     */
    public boolean isBidding() {
        // Bidding mode applies only when the inherited bidding type equals 1, and only then is a
        // price set on the wrapper.
        return getBiddingType() == 1;
    }
}
