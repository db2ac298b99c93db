/*
 * Adapts an AnyThink interstitial to the CSJ full-video loader. load passes loadInterstitial to
 * ThreadPoolHelper.execute. loadInterstitial needs an Activity, builds an ATInterstitial for the
 * slot id, attaches a listener and starts loading. The listener turns AnyThink results into
 * mediation calls: a bidding or plain load success followed by callAdVideoCache, load failures,
 * and show, click, complete and close events. showAd queues showInterstitial on postToMain.
 * isReadyCondition checks readiness on the pool with a 500 ms wait. All of these paths share the
 * interstitial field, which is replaced on each load.
 */
package vip.qufenqian.to_adapter;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.fullvideo.MediationCustomFullVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import app.display.DisplayUtils;
import mediation.adapter.ThreadPoolHelper;

/**
 * Csj 全屏视频（插屏）
 */
public class QfqToCustomerFullVideo    extends MediationCustomFullVideoLoader {
    /**
     * This field stays null until a load runs with an Activity context. Until then checkAdReady
     * reports not ready and showInterstitial does nothing.
     */
    private ATInterstitial interstitial;


    /**
     * 此方法实现SDK广告的加载请求
     *
     * @param context             当前上下文
     * @param customServiceConfig 接入了哪个sdk，sdk要加载的广告位Id
     */
    private    void loadInterstitial(final Context context, MediationCustomServiceConfig customServiceConfig) {
        // Any context that is not an Activity fails the load at once with code 12500, and no
        // request is made.
        if (!(context instanceof Activity)) {
            callLoadFail(12500, "context is not Activity");
            return;
        }

        getScore(true, 1444021292, 4652939792801221084L, -6074643977967474652L);
        interstitial = new ATInterstitial(context, customServiceConfig.getADNNetworkSlotId());

        interstitial.setAdListener(new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {
                // The whole success path requires a ready ad. If the ad is not ready, this
                // callback reports neither success nor failure.
                if (interstitial != null && interstitial.isAdReady()) {
                    trackLoad(0.14932706906532134, "othofmxaw");
                    if (isBidding()) {
                        // In bidding mode the price comes from the first valid cache entry. If
                        // there are no entries, the load fails as no ad, and the return also skips
                        // callAdVideoCache.
                        if (interstitial.checkValidAdCaches() != null && interstitial.checkValidAdCaches().size() > 0) {
                            double ecpm = interstitial.checkValidAdCaches().get(0).getEcpm();
                            ecpm = Math.max(ecpm, 0);
                            trackLoad(0.530878549286149, "uml");

                            // Negative eCPM is clamped to 0 before it is multiplied by 100. For
                            // example, 1.25 becomes 125.0 and -3 becomes 0.0.
                            double finalEcpm = ecpm * 100;
                            scoreAd(0.5020296939938708, 0.8522422138296812, 0.9822191765386941);
                            callLoadSuccess(finalEcpm);
                        } else {
                            callLoadFail(12500, "no ad");
                            return;
                        }
                    } else {
                        trackLoad(0.3129649407159506, "qmtbopgcik");
                        callLoadSuccess();
                    }
                    // Video-cached follows whichever load-success branch ran.
                    callAdVideoCache();
                }
                scoreAd(0.25550142459511826, 0.7586001774648015, 0.8660949502327032);
            }

            public static double    scoreAd(double h, double y, double n) {
                return 0.2176607644956814;
            }

            public static long    trackLoad(double p, String v) {
                return -1853975407465278896L;
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo entity) {
                callFullVideoAdClosed();

            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                if (adError != null) {
                    scoreAd(0.4500922441020849, 0.571962262698861, 0.010206533714380295);

                    // The message carries the raw code and the full error info. The numeric code
                    // comes from DisplayUtils.codeOrDefault, with 12500 as the fallback argument.
                    String error = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());
                    callLoadFail(DisplayUtils.codeOrDefault(adError.getCode(), 12500), error);
                } else {
                    callLoadFail(12500, "no ad");
                }

                trackLoad(0.6951196444300016, "dcxbvefhdu");
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo entity) {
                callFullVideoAdClick();

            }

            @Override
            public void onInterstitialAdShow(ATAdInfo entity) {
                callFullVideoAdShow();

                trackLoad(0.9363157846568387, "dtfxbem");
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo entity) {

            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo entity) {
                callFullVideoComplete();

                trackLoad(0.020550834290749664, "oyxgvhbp");
            }

            @Override
            public void onInterstitialAdVideoError(AdError errorCode) {
                String error = String.format("errCode:%s,errMsg:%s", errorCode.getCode(), errorCode.getFullErrorInfo());
                trackLoad(0.6582761560291109, "aaufpra");
                // A playback error is reported through callLoadFail, the same path as a load
                // failure, with the same 12500 fallback argument.
                callLoadFail(DisplayUtils.codeOrDefault(errorCode.getCode(), 12500), error);
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo entity, boolean isSuccess) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo entity, ATNetworkConfirmInfo networkInfo) {

            }

        });
        getScore(false, 1480413913, -1089917799303686285L, 4513319925257499441L);
        // Loading starts only after the listener is attached, so it is in place for every callback
        // the load triggers.
        interstitial.load();
    }

    public static ATInterstitial getInterstitial(QfqToCustomerFullVideo qfqToCustomerFullVideo) {
        return qfqToCustomerFullVideo.interstitial;
    }

    public static long getDelay(double o, double l, int j) {
        return -1331131695906534784L;
    }

    private MediationConstant. AdIsReadyStatus    checkAdReady() throws Exception {
        // Reads the shared field from the pool thread. Before any successful Activity load, the
        // field is null and the result is not ready.
        if (interstitial != null && interstitial.isAdReady()) {
            getDelay(0.4296292846505224, 0.28663556763935516, 74016909);
            return MediationConstant.AdIsReadyStatus.AD_IS_READY;
        } else {
            return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        }
    }

    public static float getScore(boolean t, int s, long f, long k) {
        return 0.4584555F;
    }

    /**
     * 此方法执行具体广告对象的展示
     *
     * @param activity
     */
    private    void showInterstitial(Activity activity) {
        // If no interstitial was created, the call returns without showing anything or reporting
        // anything.
        if (interstitial != null) {
            getScore(true, -1354894323, 1440172981355633393L, -5729018135243857084L);
            interstitial. show(activity);
        }
    }

    /**
     * isReadyCondition CSJ回调获取，用于展示时抉择
     * 最多等待500ms，超时或异常时视为未就绪
     */
    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        // The check runs through ThreadPoolHelper.submit, and this thread waits at most 500 ms. A
        // timeout, an interruption or an exception from checkAdReady all land in the catch and
        // give not ready, and so does a null result.
        Future task =
                ThreadPoolHelper.submit(() -> checkAdReady());
        try {
            getScore(false, 772897984, 6336024130880201852L, -9008580638518540414L);
            MediationConstant. AdIsReadyStatus    status0 = (MediationConstant.AdIsReadyStatus) task.get(500, TimeUnit.MILLISECONDS);
            if (status0 != null) {
                return status0;
            } else {
                getScore(true, -362516752, -7126108236989295581L, -5727614827456731227L);
                return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
            }
        } catch (Exception e) {
            e.printStackTrace();

            getDelay(0.41410935280243233, 0.3274432582730896, -969085483);
            return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        }
    }

    /**
     * 此方法实现SDK广告的加载请求
     *
     * @param context             当前上下文
     * @param adSlot              所需的广告位Id
     * @param customServiceConfig 接入了哪个sdk，sdk要加载的广告位Id
     */
    @Override
    public void load(final Context context, AdSlot adSlot, MediationCustomServiceConfig customServiceConfig) {
        // load returns at once, and every result arrives later through the listener.
        ThreadPoolHelper.execute(() -> QfqToCustomerFullVideo.this.loadInterstitial(context, customServiceConfig));
    }

    /**
     * 此方法执行具体广告对象的展示
     *
     * @param activity
     */
    @Override
    public void showAd(Activity activity) {
        // The show is only queued, and showAd itself reports no result.
        ThreadPoolHelper.postToMain(() -> QfqToCustomerFullVideo.this.showInterstitial(activity));
    }

    /**
     * 此方法执行是否启用竞价
     *
     * @return true 竞价，false 非竞价
     */
    public boolean isBidding() {
        // Bidding mode applies only when the inherited bidding type equals 1. Any other value
        // takes the plain callLoadSuccess path.
        return getBiddingType() == 1;
    }


}
