/*
 * Loads one native or feed ad from KsAdSDK for the mediation layer and wraps it in a QfqKsNativeAd
 * or QfqKsExpressAd. load records the slot in an AdHolder and hands loadAd to TaskRunner. loadAd
 * checks the slot ID and the SDK, builds a one-ad scene, and reports either the wrapped ad or an
 * error code through callLoadSuccess or callLoadFail. The loaded SDK object is kept in a field so
 * that receiveBidResult can later pass it to the AdHolder when the bid is lost.
 */
package vip.qufenqian.ks_adapter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsScene;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import adcommon.AdIdParser;
import adcommon.AdHolder;
import app.ads.sg.TaskRunner;

public class QfqKsCustomerNative extends MediationCustomNativeLoader {


    /**
     * Wrapper handed to the mediation layer in the native branch; it is set only when the context
     * is an Activity.
     */
    private QfqKsNativeAd nativeAd;
    private AdHolder adHolder;
    private KsFeedAd feedAd;

    /**
     * Bidding type 1 selects bidding mode, and only then is an eCPM price attached to the wrapped
     * ad.
     */
    public boolean isBidding() {
        return getBiddingType() == 1;
    }

    private void loadAd(MediationCustomServiceConfig serviceConfig, AdSlot adSlot, Context context) {
        // A parsed ID of 0 ends the load with code 101 before the SDK is touched.
        final long adId = AdIdParser.parseId(serviceConfig.getADNNetworkSlotId());
        if (adId == 0) {
            callLoadFail(101, "非法广告ID");
            return;
        }

        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        // A null load manager is reported as code 102, so the caller gets a failure callback
        // rather than a crash.
        if (loadManager == null) {
            callLoadFail(102, "快手sdk未初始化");
            return;
        }

        // The scene asks for a single ad at the slot's accepted express width, truncated to int;
        // for example, 360.7 becomes 360.
        KsScene scene = new KsScene.Builder(adId)
                .width((int) adSlot.getExpressViewAcceptedWidth())
                .adNum(1)
                .build();

        // The base class's isNativeAd flag picks the self-render native path; otherwise the config
        // feed path builds a QfqKsExpressAd.
        if (isNativeAd()) {
            loadManager.loadNativeAd(scene, new KsLoadManager.NativeAdListener() {

                @Override
                public void onError(int i, String erroeMsg) {
                    Log.e("Adapter_ks", "ks load failed[" + i + "]:" + erroeMsg);
                    callLoadFail(i, erroeMsg);
                }


                @Override
                public void onNativeAdLoad(@Nullable List<KsNativeAd> list) {
                    if (list == null || list.isEmpty()) {
                        Log.e("Adapter_ks", "ks load failed:广告数据为空");
                        callLoadFail(103, "广告数据为空");
                        return;
                    }

                    List<MediationCustomNativeAd> ads = new ArrayList<>();
                    // Only the first ad is used even if the SDK returns more, and it is kept in
                    // ksNativeAd for handleBidLoss.
                    ksNativeAd = list.get(0);
                    // QfqKsNativeAd needs an Activity, so any other context fails the load with
                    // code 103 and no ad is reported.
                    if (context instanceof Activity) {
                        nativeAd = new QfqKsNativeAd((Activity) context, adHolder, ksNativeAd);
                        if (isBidding()) {
                            double ecpm = ksNativeAd.getECPM();
                            // Negative eCPM values are clamped to 0, so -1 becomes a price of 0.
                            if (ecpm < 0) {
                                ecpm = 0;
                            }
                            nativeAd.setBiddingPrice(ecpm);
                        }
                        ads.add(nativeAd);
                    } else {
                        Log.e("Adapter_ks", "ks load failed:context不是Activity");
                        callLoadFail(103, "context不是Activity");
                        return;
                    }
                    callLoadSuccess(ads);
                }
            });
        } else {
            loadManager.loadConfigFeedAd(scene, new KsLoadManager.FeedAdListener() {
                @Override
                public void onError(int i, String s) {
                    Log.e("Adapter_ks", "ks load failed[" + i + "]:" + s);
                    callLoadFail(i, s);
                }

                @Override
                public void onFeedAdLoad(@Nullable List<KsFeedAd> list) {

                    if (list == null || list.isEmpty()) {
                        Log.e("Adapter_ks", "ks load failed:广告数据为空");
                        callLoadFail(103, "广告数据为空");
                        return;
                    }

                    List<MediationCustomNativeAd> ads = new ArrayList<>();
                    // The feed ad is stored for handleBidLoss; unlike the native branch, any
                    // Context is accepted here.
                    feedAd = list.get(0);
                    expressAd = new QfqKsExpressAd(context, adHolder, feedAd);
                    if (isBidding()) {
                        double ecpm = feedAd.getECPM();
                        if (ecpm < 0) {
                            ecpm = 0;
                        }
                        expressAd.setBiddingPrice(ecpm);
                    }
                    ads.add(expressAd);
                    callLoadSuccess(ads);

                }
            });
        }
    }

    private KsNativeAd ksNativeAd;


    private QfqKsExpressAd expressAd;


    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig) {
        // A new AdHolder is made on each load, so later attachAd calls refer to this slot.
        adHolder = new AdHolder(adSlot);
        TaskRunner.execute(() -> {
            loadAd(serviceConfig, adSlot, context);
        });
    }

    private void handleBidLoss(boolean isWinner) {
        // Only a lost bid attaches the loaded SDK ad to the holder. Both fields are checked
        // because either branch may have filled one.
        if (!isWinner && adHolder != null) {
            if (feedAd != null) {
                adHolder.attachAd(feedAd);
            }
            if (ksNativeAd != null) {
                adHolder.attachAd(ksNativeAd);
            }
        }
    }

    @Override
    public void receiveBidResult(boolean isWinner, double winnerPrice, int loseReason, Map<String, Object> extraParams) {
        // The base class is told the result first, and the loss handling is then queued through
        // TaskRunner.runAndPost.
        super.receiveBidResult(isWinner, winnerPrice, loseReason, extraParams);
        TaskRunner.runAndPost(() -> {
            handleBidLoss(isWinner);
        });
    }
}
