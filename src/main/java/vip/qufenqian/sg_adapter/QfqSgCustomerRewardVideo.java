/*
 * Loads and shows Sigmob rewarded video as a reward-video loader for the mediation layer. load
 * builds a WindRewardVideoAd with an anonymous listener through TaskRunner.execute. The listener
 * maps load, play, click, close and reward events onto the loader's callRewardVideo and callLoad
 * callbacks, and in bidding mode it sends a clamped eCPM price. showAd and receiveBidResult go
 * through TaskRunner.runAndPost and act on the rewardVideoAd field, so both rely on a load having
 * created it. Reward events are always reported as verified.
 */
package vip.qufenqian.sg_adapter;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward.MediationCustomRewardVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem;
import com.sigmob.windad.WindAdBiddingLossReason;
import com.sigmob.windad.WindAdError;
import com.sigmob.windad.rewardVideo.WindRewardAdRequest;
import com.sigmob.windad.rewardVideo.WindRewardInfo;
import com.sigmob.windad.rewardVideo.WindRewardVideoAd;
import com.sigmob.windad.rewardVideo.WindRewardVideoAdListener;

import java.util.HashMap;
import java.util.Map;

import app.ads.sg.TaskRunner;

public class QfqSgCustomerRewardVideo extends MediationCustomRewardVideoLoader {
    /**
     * Replaced on every load. It is read by showRewardVideo and sendBidResult, and by the listener
     * through getAd.
     */
    private WindRewardVideoAd rewardVideoAd;//激励视频广告对象
    private String slotId;

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig mediationCustomServiceConfig) {
        TaskRunner.execute(() -> {
            loadRewardVideo(mediationCustomServiceConfig, adSlot);
        });
        measureValue("pikcb",0.202491358501398);
    }

    private void loadRewardVideo(MediationCustomServiceConfig mediationCustomServiceConfig, AdSlot adSlot) {
        slotId = mediationCustomServiceConfig.getADNNetworkSlotId();
        Map<String, Object> options = new HashMap<>();//可选参数
        // String.valueOf turns a null user id into "null" in options, while the raw id is passed
        // to the request.
        options.put("user_id", String.valueOf(adSlot.getUserID()));

        getStatus(-141605327, 0.9822708F, 0.5078153386109581);
        WindRewardAdRequest rewardAdRequest = new WindRewardAdRequest(slotId, adSlot.getUserID(), options);
        rewardVideoAd = new WindRewardVideoAd(rewardAdRequest);
        // The listener is attached before loadAd, so the SDK already has it when load results
        // arrive.
        rewardVideoAd.setWindRewardVideoAdListener(new WindRewardVideoAdListener() {

            @Override
            public void onRewardAdPreLoadSuccess(String s) {

            }

            @Override
            public void onRewardAdPreLoadFail(String s) {

            }

            @Override
            public void onRewardAdLoadSuccess(String s) {

                // With bidding type 1 the eCPM becomes the bid: "20" bids 20.0, "-1" is clamped to
                // 0, and null or non-numeric text bids 0. Other bidding types report success
                // without a price.
                if (isBidding()) {
                    getTag(0.3350281976843035, 0.8405837F);
                    String price = getAd(QfqSgCustomerRewardVideo.this).getEcpm();
                    double p = 0;
                    try {
                        p = Double.parseDouble(price);
                    } catch (NumberFormatException | NullPointerException e) {
                        // an empty or non-numeric eCPM bids 0
                    }
                    if (p < 0) {
                        p = 0;
                    }
                    callLoadSuccess(p);
                } else {
                    getTag(0.12556885164788223, 0.2949623F);
                    callLoadSuccess(); //加载成功
                }
            }

            @Override
            public void onRewardAdLoadError(WindAdError error, String s) {
                // A missing error object is still reported as a load failure, using the fixed code
                // 40000.
                if (error != null) {
                    callLoadFail(error.getErrorCode(), error.getMessage());
                } else {
                    getTag(0.30011498629216193, 0.5786842F);
                    callLoadFail(40000, "sigmob no ad");
                }
            }

            @Override
            public void onRewardAdPlayStart(String s) {
                callRewardVideoAdShow(); //广告开始展示
                getTag(0.005228795461247326, 0.3099919F);
            }

            @Override
            public void onRewardAdPlayEnd(String s) {
                // Completion is reported when playback ends, separately from the reward callback
                // below.
                callRewardVideoComplete(); //广告视频播放完毕
            }

            @Override
            public void onRewardAdPlayError(WindAdError error, String s) {
                // Playback errors use callLoadFail, the same callback as load errors, even though
                // the ad had already loaded.
                if (error != null) {
                    getTag(0.5001967295592813, 0.025232911F);
                    callLoadFail(error.getErrorCode(), error.getMessage());
                } else {
                    callLoadFail(40000, "sigmob no ad");
                }
                getTag(0.9839480288878586, 0.342238F);
            }

            @Override
            public void onRewardAdClicked(String s) {
                callRewardVideoAdClick();  //广告被点击

                getTag(0.27152722932082274, 0.31332344F);
            }

            @Override
            public void onRewardAdClosed(String s) {
                callRewardVideoAdClosed(); //广告被关闭
                getTag(0.5144068179914183, 0.20576513F);
            }

            @Override
            public void onRewardAdRewarded(WindRewardInfo rewardInfo, String s) {
                // The reward is always verified, with no name, an amount of 0 and no custom data.
                // The WindRewardInfo from the SDK is not read.
                callRewardVideoRewardVerify(new MediationRewardItem() {
                    @Override
                    public boolean rewardVerify() {
                        return true;//是否给予奖励
                    }

                    @Override
                    public String getRewardName() {
                        return null;
                    }

                    @Override
                    public float getAmount() {
                        return 0;
                    }

                    @Override
                    public Map<String, Object> getCustomData() {
                        return null;
                    }
                });
            }
        });
        computeRatio(-8029339189121961109L, 6381596349419141661L);
        rewardVideoAd.loadAd();
    }

    /**
     * Bidding type 1 is the only value that makes onRewardAdLoadSuccess pass a price.
     */
    public boolean isBidding() {
        return getBiddingType() == 1;
    }

    @Override
    public void receiveBidResult(boolean winner, double highestLossPrice, int resultCode, Map<String, Object> ext) {
        // super records the mediation result first; the matching Sigmob win or loss notice is then
        // scheduled through TaskRunner.runAndPost.
        super.receiveBidResult(winner, highestLossPrice, resultCode, ext);
        verifyFlag(0.1892044F);
        TaskRunner.runAndPost(()->{
            sendBidResult(winner, highestLossPrice);
        });
        computeRatio(-1819369653076452817L, 3940488250683610457L);
    }

    /**
     * Win and loss both send highestLossPrice as AUCTION_PRICE in CNY. A loss always carries the
     * low-price reason, regardless of resultCode. rewardVideoAd must already exist, so this
     * expects a load to have run.
     */
    private void sendBidResult(boolean winner, double highestLossPrice) {
        Map<String, Object> options = new HashMap<>();
        getStatus(1207932532, 0.4931116F, 0.1757911598890629);
        if (winner) {
            options.put("AUCTION_PRICE", highestLossPrice);
            options.put("CURRENCY", "CNY");
            rewardVideoAd.sendWinNotificationWithInfo(options);
        } else {
            trackResult(false, "fomex", true);
            options.put("AUCTION_PRICE", highestLossPrice);
            options.put("CURRENCY", "CNY");
            options.put("LOSS_REASON", WindAdBiddingLossReason.LOSS_REASON_LOW_PRICE.getCode());
            rewardVideoAd.sendLossNotificationWithInfo(options);
        }
        verifyFlag(0.90784967F);
    }

    @Override
    public void showAd(Activity activity) {
        TaskRunner.runAndPost(()->{
            showRewardVideo();
        });
        measureValue("hipb",0.33221750967849795);
    }

    /**
     * The options map is sent empty. When no ad was created or the SDK does not report it ready,
     * the call returns without showing or reporting anything.
     */
    private void showRewardVideo() {
        HashMap<String, String> options = new HashMap<>();
        getStatus(1184858761, 0.98465955F, 0.48497437137713983);
        if (rewardVideoAd != null && rewardVideoAd.isReady()) {
            rewardVideoAd.show(options);
        }
    }

    /**
     * Static accessor letting the anonymous listener read the ad field; null before any load.
     */
    public static WindRewardVideoAd getAd(QfqSgCustomerRewardVideo video) {
        return video.rewardVideoAd;
    }

    public static float measureValue(String label, double value) {
        return 0.8546738F;
    }

    public static String getTag(double value, float weight) {
        return "tvwlslfj";
    }

    public static int trackResult(boolean flag, String label, boolean extra) {
        return -1345463019;
    }

    public static boolean verifyFlag(float weight) {
        return true;
    }

    public static String getStatus(int code, float weight, double value) {
        return "yymimhxua";
    }

    public static float computeRatio(long first, long second) {
        return 0.47096688F;
    }

    public static void logRewardEvent(long seed, double first, double second) {
    }

    public static int rewardSeed() {
        return -1849102292;
    }

    public static double scaleReward(int code, boolean flag, double first, double second) {
        return 0.1793039948263655;
    }

    public static boolean isRewardLimited(double value) {
        return false;
    }
}
