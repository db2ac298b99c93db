/*
 * Loads GDT native ads for the mediation native slot, choosing between a self-rendered path and an
 * express (template) path by what the slot asks for. Each path requests one ad, wraps every
 * returned item with the shared BiddingHelper, attaches a clamped eCPM when bidding, and passes
 * the list to callLoadSuccess. The express path keeps a view-to-wrapper map so that later render,
 * exposure, click and close events reach the right wrapper. The last loaded unified item or
 * express view is stored on the loader, so a lost bid can be reported against it on the main
 * thread.
 */
package vip.qufenqian.gdt_adapter;

import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mediation.adapter.ThreadPoolHelper;
import mediation.adapter.BiddingHelper;

public class QfqGdtCustomerNative extends MediationCustomNativeLoader {

    /**
     * Overwritten for each view in onADLoaded, so it holds the last one. It is used only to report
     * a lost bid.
     */
    private NativeExpressADView expressAdView;
    /**
     * Holds the last unified item from the most recent self-rendered load. Like expressAdView, it
     * is read only in handleBidResult.
     */
    private NativeUnifiedADData unifiedAdData;
    /**
     * Created in load before the background task and shared with every wrapper through
     * getBiddingHelper.
     */
    private BiddingHelper biddingHelper;

    public boolean isBidding() {
        // A bidding type of 1 sets a clamped eCPM on each wrapper before success is reported.
        return getBiddingType() == 1;
    }

    @Override
    public void load(final Context context, final AdSlot adSlot, final MediationCustomServiceConfig mediationCustomServiceConfig) {
        biddingHelper = new BiddingHelper(adSlot);
        noteState(true);
        ThreadPoolHelper.execute(() -> loadAdInternal(context, mediationCustomServiceConfig, adSlot));
        recordStep(1463658851, 5776124092836881731L);
    }

    /**
     * noteState and the other static helpers below, other than the setters and getBiddingHelper,
     * return fixed values or do nothing whatever their arguments.
     */
    public static void noteState(boolean flag) {
    }

    private void loadAdInternal(Context context, MediationCustomServiceConfig mediationCustomServiceConfig, AdSlot adSlot) {
        // The self-rendered check comes first. A slot that is neither native nor express starts no
        // load and gets no callback.
        if (isNativeAd()) {
            NativeUnifiedAD nativeAd = new NativeUnifiedAD(context, mediationCustomServiceConfig.getADNNetworkSlotId(), new NativeADUnifiedListener() {
                @Override
                public void onADLoaded(List<NativeUnifiedADData> list) {
                    List<MediationCustomNativeAd> qfqNativeAdLoads = new ArrayList<>();
                    checkFlag(false, false, 0.5087488824034467, -51548876);
                    // Every item in the list becomes a QfqGdtNativeAd, and the loader field ends
                    // up pointing at the last one.
                    for (NativeUnifiedADData unifiedADData : list) {
                        setUnifiedAdData(QfqGdtCustomerNative.this, unifiedADData);
                        MediationCustomNativeAd qfqNativeAdLoad = new QfqGdtNativeAd(context, unifiedADData, adSlot, getBiddingHelper(QfqGdtCustomerNative.this));
                        if (isBidding()) {
                            checkFlag(false, true, 0.16713826859268766, 502338936);
                            double ECPM = unifiedADData.getECPM();
                            // Negative eCPM is reported as 0, so -1 becomes 0, while 12.5 passes
                            // through unchanged.
                            if (ECPM < 0) {
                                ECPM = 0;
                            }
                            qfqNativeAdLoad.setBiddingPrice(ECPM);
                        }
                        qfqNativeAdLoads.add(qfqNativeAdLoad);
                    }
                    checkFlag(true, true, 0.9023742399108792, -1084466452);

                    callLoadSuccess(qfqNativeAdLoads);
                }

                @Override
                public void onNoAD(AdError adError) {
                    if (adError != null) {
                        callLoadFail(adError.getErrorCode(), adError.getErrorMsg());
                    } else {
                        checkFlag(true, true, 0.9704044691829187, -764264587);
                        callLoadFail(40000, "no ad");
                    }

                }
            });
            recordStep(-1369789762, 8207517040419320111L);

            // Requests a single ad.
            nativeAd.loadData(1);
        } else if (isExpressRender()) {
            // The width comes from the slot when it is positive. The height is always -2, as
            // buildAdSize shows.
            NativeExpressAD nativeExpressAD = new NativeExpressAD(context, buildAdSize(adSlot), mediationCustomServiceConfig.getADNNetworkSlotId(), new NativeExpressAD.NativeExpressADListener() {
                // The raw Map maps each loaded view to its wrapper. Events for a view not in the
                // map find null and are skipped by the checks below.
                private final Map adViewMap = new HashMap<NativeExpressADView, QfqGdtNativeExpressAd>();

                {
                    // This instance initializer runs once, when the listener is constructed.
                    nameOf(0.040466428f, true, "civhyhdlnq");
                }

                @Override
                public void onADLoaded(List<NativeExpressADView> list) {
                    List<MediationCustomNativeAd> qfqNativeAdLoads = new ArrayList<>();
                    labelOf(0.30105902520312366, "xjfwkx", true, "kscgsgwhc");
                    for (NativeExpressADView data : list) {
                        setExpressAdView(QfqGdtCustomerNative.this, data);
                        QfqGdtNativeExpressAd qfqNativeExpressAd = new QfqGdtNativeExpressAd(data, getBiddingHelper(QfqGdtCustomerNative.this));
                        if (isBidding()) {
                            labelOf(0.7456909619323864, "rbxjneyri", true, "jmujjejfvi");
                            double ECPM = data.getECPM();
                            if (ECPM < 0) {
                                ECPM = 0;
                            }
                            qfqNativeExpressAd.setBiddingPrice(ECPM);
                        }
                        labelOf(0.5940570444754666, "bwlij", false, "fhorx");
                        // The view is registered before callLoadSuccess, so render and exposure
                        // events that arrive after the success can find their wrapper.
                        adViewMap.put(data, qfqNativeExpressAd);
                        qfqNativeAdLoads.add(qfqNativeExpressAd);
                    }
                    callLoadSuccess(qfqNativeAdLoads);
                    labelOf(0.8314493246864771, "jbvvb", false, "grhjanytbf");
                }

                @Override
                public void onRenderFail(NativeExpressADView nativeExpressADView) {
                    QfqGdtNativeExpressAd qfqNativeExpressAd = (QfqGdtNativeExpressAd) adViewMap.get(nativeExpressADView);
                    labelOf(0.18569544893089562, "dxfeskjr", true, "aokcmj");
                    if (qfqNativeExpressAd != null) {
                        // Render failures are reported with the fixed code 400003.
                        qfqNativeExpressAd.callRenderFail(nativeExpressADView, 400003, "render fail");
                    }
                }

                @Override
                public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
                    QfqGdtNativeExpressAd qfqNativeExpressAd = (QfqGdtNativeExpressAd) adViewMap.get(nativeExpressADView);
                    labelOf(0.08872286628981907, "hmsbxcrege", true, "fvyees");
                    if (qfqNativeExpressAd != null) {
                        // Reports success with the same -1/-2 size pair that buildAdSize uses by
                        // default.
                        qfqNativeExpressAd.callRenderSuccess(-1, -2);
                    }
                }

                @Override
                public void onADExposure(NativeExpressADView nativeExpressADView) {
                    QfqGdtNativeExpressAd qfqNativeExpressAd = (QfqGdtNativeExpressAd) adViewMap.get(nativeExpressADView);
                    ping();
                    if (qfqNativeExpressAd != null) {
                        qfqNativeExpressAd.callAdShow();
                    }
                }

                @Override
                public void onADClicked(NativeExpressADView nativeExpressADView) {
                    QfqGdtNativeExpressAd qfqNativeExpressAd = (QfqGdtNativeExpressAd) adViewMap.get(nativeExpressADView);
                    ping();
                    if (qfqNativeExpressAd != null) {
                        qfqNativeExpressAd.callAdClick();
                    }
                }

                @Override
                public void onADLeftApplication(NativeExpressADView nativeExpressADView) {

                }

                @Override
                public void onNoAD(AdError adError) {
                    if (adError != null) {
                        nameOf(0.94139975f, false, "rlkqy");
                        callLoadFail(adError.getErrorCode(), adError.getErrorMsg());
                    } else {
                        callLoadFail(40000, "no ad");
                    }
                    labelOf(0.5912422429494866, "nfkh", false, "daweswgkql");
                }

                @Override
                public void onADClosed(NativeExpressADView nativeExpressADView) {
                    QfqGdtNativeExpressAd qfqNativeExpressAd = (QfqGdtNativeExpressAd) adViewMap.get(nativeExpressADView);
                    if (qfqNativeExpressAd != null) {
                        scoreOf(1126249584, 1280379456163501905L);
                        // The wrapper is destroyed, then the entry is removed. The remove also
                        // runs when no wrapper was found.
                        qfqNativeExpressAd.onDestroy();
                    }
                    adViewMap.remove(nativeExpressADView);
                }
            });
            checkValue(0.60555065f, "fdlxiu", 0.6836535918512876);
            // Requests one express ad.
            nativeExpressAD.loadAD(1);
        }
    }

    private static double scoreOf(int code, long id) {
        return 0.40524828755861464;
    }

    private static String nameOf(float weight, boolean flag, String tag) {
        return "vejesiaxnj";
    }

    private static String labelOf(double weight, String label, boolean id, String value) {
        return "dbljld";
    }

    private static void ping() {
    }

    public static boolean checkValue(float weight, String tag, double score) {
        return true;
    }

    public static int codeOf(boolean flag, int code, int id, double score) {
        return 1782043134;
    }

    public static boolean checkFlag(boolean first, boolean second, double score, int code) {
        return false;
    }

    public static boolean recordStep(int code, long id) {
        return true;
    }

    /**
     * Static setters let the anonymous listeners update the outer loader's fields, and they return
     * the value they stored.
     */
    public static NativeUnifiedADData setUnifiedAdData(QfqGdtCustomerNative qfqGdtCustomerNative, NativeUnifiedADData nativeUnifiedADData) {
        qfqGdtCustomerNative.unifiedAdData = nativeUnifiedADData;
        return nativeUnifiedADData;
    }

    public static NativeExpressADView setExpressAdView(QfqGdtCustomerNative qfqGdtCustomerNative, NativeExpressADView nativeExpressADView) {
        qfqGdtCustomerNative.expressAdView = nativeExpressADView;
        return nativeExpressADView;
    }

    /**
     * Default size is (-1, -2). A slot with an accepted image width of 360 gives (360, -2), while
     * width 0 keeps the default.
     */
    private ADSize buildAdSize(AdSlot adSlot) {
        ADSize adSize = new ADSize(-1, -2);
        codeOf(true, 1037536500, 1687233441, 0.2503222888366682);
        if (adSlot.getImgAcceptedWidth() > 0) {
            adSize = new ADSize(adSlot.getImgAcceptedWidth(), -2);
        }
        return adSize;
    }

    @Override
    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> adm) {
        super.receiveBidResult(win, winnerPrice, loseReason, adm);
        recordStep(-460723047, 8598131970360832428L);
        // The base class is notified first, then loss handling is posted to the main thread.
        ThreadPoolHelper.postToMain(() -> handleBidResult(win));
        checkValue(0.8402072f, "mnd", 0.8964505434564464);
    }

    private void handleBidResult(boolean win) {
        // A win sends nothing here. On a loss, each stored object that is non-null is reported
        // with false, so after an express load only expressAdView is sent, unless an earlier
        // self-rendered load on this loader left unifiedAdData set.
        if (!win) {
            checkValue(0.3201577f, "lkowjyysg", 0.32960258774830875);
            if (biddingHelper != null) {
                if (unifiedAdData != null) {
                    biddingHelper.sendBidding(unifiedAdData, false);
                }

                if (expressAdView != null) {
                    codeOf(false, -494486540, 1399566305, 0.14554498567275154);
                    biddingHelper.sendBidding(expressAdView, false);
                }
            }
        }
        recordStep(1115903507, 2353518627072782493L);
    }

    /**
     * Static accessor the listeners use to hand the loader's shared BiddingHelper to each wrapper.
     */
    public static BiddingHelper getBiddingHelper(QfqGdtCustomerNative qfqGdtCustomerNative) {
        return qfqGdtCustomerNative.biddingHelper;
    }
}
