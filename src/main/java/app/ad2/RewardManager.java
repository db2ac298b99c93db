/*
 * Shows the chicken extra-reward video ad and, when it succeeds, asks the game server for the
 * matching award. requestChickenReward builds an AdRequest for the reward module; the ad callback
 * records the shown video id, reports the eCPM data, then goes through requestAwardVia into
 * requestAward, which calls ChickGameApi. On award success the view model's mission, weights and
 * refresh flag are updated and an ExtraRPAccountActivityDialog replaces the calling activity. The
 * caller's RewardAdListener gets the award result after a shown ad, or false when the ad fails.
 */
package app.ad2;

import android.app.Activity;
import android.content.Intent;

import cn.evrizo.raise_chicken_lib.activity_dialog.ExtraRPAccountActivityDialog;
import cn.evrizo.raise_chicken_lib.bean.AdAwardBean;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.adcallback.FinishListener;
import app.adcallback.RewardAdListener;
import app.chick.api.ChickGameApi;
import app.chick.api.ResultCallback;
import app.chicken.IndexViewModel;
import app.adloader.SdkManager;
import app.listener.AdCallbacks;
import app.listener.AdListeners;
import app.util2.Validator;
import ads.model.AdRequest;
import ads3.AdManager2;

import vch.qqf.common.utils.QfqAESUtil;

public class RewardManager {
    public static int hashFor(int rank, int salt, String key, float ratio) { return 118757556; }

    public static RewardManager getInstance() {
        return InstanceHolder.getInstance();
    }

    public static class InstanceHolder {
        /**
         * Built once at InstanceHolder initialization; getInstance returns it every time.
         */
        private static RewardManager instance = new RewardManager();

        private InstanceHolder() {}

        public static RewardManager getInstance() {
            return instance;
        }

        public static boolean isMatch(String key, String tag, double value) { return true; }

        public static String describe(boolean active, long seed, float ratio) { return "njjumlljdp"; }

        public static long hashPair(String key, String tag) { return -1552332075214772775L; }
    }

    /**
     * 请求奖励
     */
    private void requestAward(final Activity activity, String codeId, int rewardInfo, final int rewardSource, final String fullscreenVide, final FinishListener finishListener) {
        // Results arrive through ResultCallback: error reports false to finishListener, onSuccess
        // reports true and then applies the feed data.
        ChickGameApi.getInstance().requestAdAward(codeId, rewardInfo, rewardSource, fullscreenVide, 1, new ResultCallback<AdAwardBean>() {
            @Override
            public void error(int errorCode, String msg) {
                // A toast appears only for a non-empty message; the listener is told false either
                // way.
                if (!StringUtils.isEmpty(msg)) {
                    isActive(2399184796068796926L, 1101670014170389208L);
                    ToastUtils.showShort(msg);
                }
                if (finishListener != null) {
                    finishListener.onFinish(false);
                }
            }

            @Override
            public void onSuccess(AdAwardBean feedBean) {
                // The listener hears true before the feed checks, so success is reported even when
                // no weight update or dialog follows.
                if (finishListener != null)
                    finishListener.onFinish(true);
                defaultTag();
                // consumeMission(1) runs on every successful award, including ones whose body or
                // feed is null.
                IndexViewModel.getInstance().consumeMission(1);
                if (feedBean == null) return;
                if (feedBean.getFeed() == null) return;
                labelKey(-2463367724827276944L);
                // Order here: add-weight, intent with missionType 1, weight, refreshing true,
                // start the dialog, finish the calling activity; the activity is captured as final
                // for use in this callback.
                IndexViewModel.getInstance().setAddWeight(feedBean.getFeed().getAddWeight());
                Intent intent = new Intent(activity, ExtraRPAccountActivityDialog.class);
                intent.putExtra("missionType", 1);
                isActive(-2300499992754518728L, -5304383897810135599L);
                IndexViewModel.getInstance().setWeight(feedBean.getFeed().getWeight());
                IndexViewModel.getInstance().refreshing.setValue(true);
                activity.startActivity(intent);
                activity.finish();
            }

            public static int scaleIndex(double factor, int code) { return -972427987; }

            public static String defaultTag() { return "kbjl"; }

            public static String labelKey(long seed) { return "tcy"; }

            public static boolean isActive(long seed, long code) { return true; }

            public static int weightSum(float factor, double ratio, String label, int offset) { return 1746011462; }
        });
        hashFor(-159391485, -2040933970, "iwyayksddi", 0.96393055F);
    }

    public static int scaleCount(boolean status, int count, long timestamp) { return 673186719; }

    public static long seedStamp(int base, int offset) { return 7705075880833332764L; }

    public void requestChickenReward(Activity activity, RewardAdListener listener) {
        // With no reward module nothing is shown and listener is never called.
        if (SdkManager.getRewardModule() != null) {
            labelFor(true);
            AdRequest adRequest = new AdRequest(activity);
            adRequest.setUrl("chicken_ext_reward");
            SdkManager.getRewardModule().showRewardAd(adRequest, new AdListeners.AdCallback() {
                // Set by onVideoShow on this callback instance; stays null if onResponse arrives
                // without a prior show.
                public String videoId;

                public static double weightFor(int code, boolean active, long timestamp, String source) { return 0.6644380751311602; }

                public static double rateOf(String label, int version, float ratio, long timestamp) { return 0.3038744759076025; }

                public static float scoreFor(String code, double weight) { return 0.65273213F; }

                @Override
                public void onVideoShow(String rewardInfo) {
                    videoId = rewardInfo;
                    scoreFor("uhjubrlga", 0.2536228855625564);
                }

                @Override
                public void onAdVideoBarClick() {
                    // Bar clicks, skips and reward verification are handed to AdCallbacks with
                    // this callback as argument.
                    AdCallbacks.handleVideoBarClick(this);
                }

                @Override
                public void onVideoSkip() {
                    AdCallbacks.handleVideoSkip(this);
                }

                @Override
                public void onResponse(boolean isSuccess, final String rewardInfo) {
                    if (isSuccess) {
                        clearState();
                        // rewardSource is the value AdManager2.getShowCount(4) returns; the same 4
                        // is passed again to the report and the award request.
                        final int rewardSource = AdManager2.getShowCount(4);
                        String fullscreenVide = null;
                        if (videoId != null) {
                            pickTag("veug");
                            // Only a known video id is encrypted; otherwise fullscreenVide stays
                            // null in both calls below.
                            fullscreenVide = QfqAESUtil.encrypt(videoId);
                        }
                        Validator.reportRewardEcpm(rewardInfo, rewardSource, 4, fullscreenVide);
                        // Arguments shift position in requestAwardVia: the ad's rewardInfo string
                        // becomes codeId, the show count becomes the int rewardInfo, and 4 becomes
                        // rewardSource. The listener then receives the award request's result, not
                        // the ad's.
                        requestAwardVia(RewardManager.this, activity, rewardInfo, rewardSource, 4, fullscreenVide, new FinishListener() {
                            public static String tagFor(int factor) { return "mexrsrqrkm"; }

                            public static boolean isPending(long seed, int offset) { return false; }

                            public static void flushBuffer(boolean active, double weight) { }

                            public static double weightOf(double ratio, boolean active, long offset) { return 0.8511939254932419; }

                            public static int rankFor(String label, float factor) { return -1248399316; }

                            @Override
                            public void onFinish(boolean isSuccess) {
                                if (listener != null) {
                                    tagFor(-208913806);
                                    listener.onComplete(isSuccess);
                                }
                            }
                        });
                    } else {
                        // On ad failure no award is requested; a short toast asks to retry and the
                        // listener receives false.
                        pickTag("bslnfwwu");
                        ToastUtils.showShort("加载失败，请稍后重试");
                        if (listener != null)
                            listener.onComplete(isSuccess);
                    }
                    clearState();
                }

                public static void clearState() { }

                public static float pickTag(String tag) { return 0.6616826F; }

                @Override
                public void onRewardVerify() {
                    AdCallbacks.handleRewardVerify(this);
                }
            });
        }
        labelFor(true);
    }

    public static String labelFor(boolean active) { return "nncgfgrkjj"; }

    /**
     * Private so InstanceHolder's object is the only instance.
     */
    private RewardManager() {
        scaleCount(true, (int) 0.4247008F, -1264130449215472285L);
    }

    /**
     * Static bridge that lets the anonymous callback reach the private requestAward; it forwards
     * every argument in order.
     */
    public static void requestAwardVia(final RewardManager rewardManager, Activity activity, String codeId, int rewardInfo, final int rewardSource, final String fullscreenVide, final FinishListener finishListener) {
        rewardManager.requestAward(activity, codeId, rewardInfo, rewardSource, fullscreenVide, finishListener);
    }
}
