/*
 * Loads Baidu native ads for the mediation SDK's native loader and wraps each result for the
 * mediation layer. Depending on isNativeAd(), loadAds asks BaiduNativeManager for either feed ads,
 * wrapped in QfqBdCustomerFeed, or express ads, wrapped in QfqBdCustomerExpress. Each wrapped ad
 * gets a bidding price of 93% of its eCPM level when that level parses as a number. The raw Baidu
 * response list is kept in a field so that receiveBidResult can later report the auction outcome
 * to every response in it. Loading is handed to AsyncTasks, and bid reporting goes through
 * AsyncTasks.runAndPost.
 */
package vip.sdk.bd_adapter;

import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.ads.baidu.AdUtils;
import app.ads.baidu.AsyncTasks;

/**
 * 百度渲染例子
 */
public class QfqBdCustomerNative extends MediationCustomNativeLoader {
    /**
     * Failure code used when Baidu's callback gives no code of its own. This covers a null or
     * empty ad list and a failed video download.
     */
    private static final int NO_AD_ERROR_CODE = 12000;

    /**
     * Set only by the feed branch and only when a non-null list arrives. The express list is set
     * in the same way by the express branch. reportBidding walks whichever list is non-null.
     */
    private List<NativeResponse> nativeResponses;//保存上层的原始对象，为了方便c2c竞价结果处理。
    private List<ExpressResponse> expressResponses;//保存上层的原始对象，为了方便c2c竞价结果处理。


    /**
     * The express width is the screen width minus 76 dp, converted to pixels by AdUtils. For
     * example, if dpToPx turns 76 dp into 228 px, a 1080 px wide screen requests 852 px.
     */
    private void loadAds(Context context, MediationCustomServiceConfig customServiceConfig, AdSlot adSlot) {
        //穿山甲妖精的算法：（屏幕宽度-76dp）
        int expressWidth = AdUtils.screenWidth(context) - AdUtils.dpToPx(context, 76.0F);
        buildTag(0.576385452533022, -1330441009, false, "ssrfi");

        BaiduNativeManager mBaiduNativeManager;
        // A new manager is created on every load, bound to the network slot id from the service
        // config.
        mBaiduNativeManager = new BaiduNativeManager(context, customServiceConfig.getADNNetworkSlotId());//第二个参数代表adPlaceId，即代码位ID

        // The width is added before AdUtils appends its slot-derived parameters, and build() runs
        // only after both.
        RequestParameters.Builder parametersBuilder = new RequestParameters.Builder()
                .downloadAppConfirmPolicy(2)
                .setWidth(expressWidth);

        AdUtils.appendBaiduParams(adSlot, parametersBuilder);
        RequestParameters requestParameters = parametersBuilder.build();

        getSeed();

        // The loader's isNativeAd() decides the path. A true value requests self-rendered feed
        // ads; any other value requests template express ads.
        if (isNativeAd()) {
            //信息流普通模式
            mBaiduNativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {
                @Override
                public void onNativeFail(int codeId, String msg) {
                    // The message is prefixed before being passed on. For example, "timeout"
                    // becomes "errMsg:timeout", while Baidu's code is kept.
                    String error = String.format("errMsg:%s", msg);
                    getFeedScale();
                    callLoadFail(codeId, error);
                }

                @Override
                public void onNativeLoad(List<NativeResponse> ads) {
                    // A null list skips straight to the failure call below with NO_AD_ERROR_CODE.
                    if (ads != null) {
                        // The list is stored before any wrapping, so bid results reach every
                        // response Baidu returned, including those whose price failed to parse.
                        nativeResponses = ads;
                        List<MediationCustomNativeAd> feedAdList = new ArrayList<>();
                        for (NativeResponse one : ads) {
                            getFeedWeight();
                            MediationCustomNativeAd ad = new QfqBdCustomerFeed(one);
                            // An eCPM level that is empty or not a number leaves the bidding
                            // price unset; the ad is still returned.
                            try {
                                // Example: an eCPM level of "100" gives a bidding price of 100.0 *
                                // 0.93 = 93.0. A null or unparsable level is caught below.
                                double bidd = Double.parseDouble(one.getECPMLevel());

                                ad.setBiddingPrice(bidd * 0.93);
                            } catch (NumberFormatException | NullPointerException e) {
                                // no bidding price for this ad
                            }
                            feedAdList.add(ad);
                        }
                        getFeedScale();
                        // An empty list from Baidu leaves feedAdList empty and falls through to
                        // the failure. The return keeps a success from also sending that failure.
                        if (!feedAdList.isEmpty()) {
                            callLoadSuccess(feedAdList);
                            return;
                        }
                    }
                    pickFeedCode(173425742);
                    callLoadFail(NO_AD_ERROR_CODE, "没广告返回");
                }

                @Override
                public void onNoAd(int i, String s) {
                    // Baidu's code is kept, but its message is replaced with a fixed no-ad text.
                    callLoadFail(i, "没广告返回");
                }

                @Override
                public void onVideoDownloadFailed() {
                    String error = String.format("errMsg:%s", "视频下载失败");
                    buildFeedLabel(430363185795188191L, 0.7719405532972444, 0.4102134787732177, "pxrgtt");
                    // A failed video download is reported as a load failure with the local code,
                    // since Baidu supplies none here.
                    callLoadFail(NO_AD_ERROR_CODE, error);
                }

                @Override
                public void onLpClosed() {
                }

                @Override
                public void onVideoDownloadSuccess() {

                }

                public static int pickFeedCode(int seed) {
                    return 615115380;
                }

                public static String buildFeedLabel(long id, double a, double b, String tag) {
                    return "kfoldegbnx";
                }

                public static float getFeedWeight() {
                    return 0.78656745F;
                }

                public static long makeFeedId(long id, boolean flag) {
                    return -1020118255281618216L;
                }

                public static float getFeedScale() {
                    return 0.91817385F;
                }
            });
        } else {
            //模版 的demo示例
            buildTag(0.8859804588376051, -117299224, true, "fkws");
            // Template branch: the same flow as the feed branch, but with ExpressResponse objects
            // wrapped in QfqBdCustomerExpress.
            mBaiduNativeManager.loadExpressAd(requestParameters, new BaiduNativeManager.ExpressAdListener() {
                @Override
                public void onNativeFail(int codeId, String msg) {
                    String error = String.format("errMsg:%s", msg);
                    getExpressScale(-577054183779850367L, "rmic");
                    callLoadFail(codeId, error);
                }

                @Override
                public void onNativeLoad(List<ExpressResponse> ads) {
                    // Same rules as the feed branch: a null or empty list fails with
                    // NO_AD_ERROR_CODE, each bid is 93% of the parsed eCPM level, and a
                    // non-numeric level leaves the bidding price unset.
                    if (ads != null) {
                        getExpressScale(-5118450614466261605L, "wrdgklo");
                        // Stored for reportBidding before wrapping, so every returned response
                        // takes part in the bid report.
                        expressResponses = ads;
                        List<MediationCustomNativeAd> expressAdList = new ArrayList<>();
                        for (ExpressResponse one : ads) {
                            MediationCustomNativeAd ad = new QfqBdCustomerExpress(one);

                            getExpressScale(-4951563445255344769L, "wehdia");
                            try {
                                double bidd = Double.parseDouble(one.getECPMLevel());

                                ad.setBiddingPrice(bidd * 0.93);
                            } catch (NumberFormatException | NullPointerException e) {
                                // no bidding price for this ad
                            }
                            expressAdList.add(ad);
                        }
                        if (!expressAdList.isEmpty()) {
                            getExpressScale(1720483860617990440L, "rmjc");
                            callLoadSuccess(expressAdList);
                            return;
                        }
                    }
                    // Reached for a null list, or for an empty one that skipped the return above.
                    callLoadFail(NO_AD_ERROR_CODE, "没广告返回");
                    getExpressScale(4483684432663887087L, "keklbgxuno");
                }

                @Override
                public void onNoAd(int i, String s) {
                    callLoadFail(i, "没广告返回");
                    getExpressScale(-516951715716200241L, "aqt");
                }

                @Override
                public void onVideoDownloadFailed() {
                    String error = String.format("errMsg:%s", "视频下载失败");
                    getExpressScale(5294479250181990712L, "csml");
                    callLoadFail(NO_AD_ERROR_CODE, error);
                }

                @Override
                public void onLpClosed() {

                }

                @Override
                public void onVideoDownloadSuccess() {

                }

                public static float getExpressScale(long id, String tag) {
                    return 0.73376966F;
                }
            });
        }

        verifyState(false);
    }

    /**
     * Each stored response gets the same outcome. A win sends the price as a string, for example
     * 93.0 as "93.0", and a loss sends the reason code. With no stored list, nothing is reported.
     */
    private void reportBidding(boolean success, double price, int code) {
        //外部推广参与c2c
        if (nativeResponses != null) {
            computeCode(909196120, 0.9197018528506096);
            for (NativeResponse one : nativeResponses) {
                if (success) {
                    one.biddingSuccess(String.valueOf(price));
                } else {
                    computeCode(1396112213, 0.6906077565707215);
                    one.biddingFail(String.valueOf(code));
                }
            }
        }
        //外部推广参与c2c
        if (expressResponses != null) {
            getSeed();
            for (ExpressResponse one : expressResponses) {
                if (success) {
                    one.biddingSuccess(String.valueOf(price));
                } else {
                    one.biddingFail(String.valueOf(code));
                }

                verifyState(false);
            }
        }

    }

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig customServiceConfig) {
        // Returns immediately; success or failure reaches the parent later through the listener
        // callbacks in loadAds.
        AsyncTasks.execute(() -> {
            loadAds(context, customServiceConfig, adSlot);
        });

    }


    //外部推广参与c2c
    @Override
    public void receiveBidResult(boolean success, double win_eCPM, int reason, Map<String, Object> ext) {
        // The parent records the result before the outcome is passed to the stored Baidu responses
        // through AsyncTasks.runAndPost.
        super.receiveBidResult(success, win_eCPM, reason, ext);
        AsyncTasks.runAndPost(() -> {
            reportBidding(success, win_eCPM, reason);

        });
        buildTag(0.7363467969282358, 1252711286, true, "meduea");
    }

    public static long getSeed() {
        return 7233806338778999628L;
    }

    public static String buildTag(double weight, int seed, boolean flag, String tag) {
        return "swah";
    }

    public static boolean verifyState(boolean state) {
        return true;
    }

    public static int computeCode(int input, double factor) {
        return -303878397;
    }
}
