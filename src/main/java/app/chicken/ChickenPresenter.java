/*
 * Drives the chicken-raising home screen by fetching index, mission and newcomer-setting data
 * through ChickGameApi. It turns the results into IndexMissionData rows and refresh calls on the
 * JsHandler view. Most state lives in the IndexViewModel singleton, and observeData wires its
 * LiveData events back into this presenter. One such chain runs from freezing to
 * refreshMissionState, then to fetchNewcomerReward or handleCoinTap, then to feedChick or
 * tryStartChicken. Two CountDownTimers run side by side: one counts down mission freeze seconds,
 * the other is a resumable five-minute red-packet countdown. The activity is held weakly, and
 * every dialog or activity launch first checks that it still exists.
 */
package app.chicken;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import cn.evrizo.raise_chicken_lib.activity_dialog.AnswerAwardActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.ExtraRedPacketActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.FeedSuccessActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.GetFeedActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.GetRPMissionTipActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.RedPacketFeedActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.WithDrawActivityDialog;
import cn.evrizo.raise_chicken_lib.bean.FeedResultBean;
import cn.evrizo.raise_chicken_lib.bean.GetFeedResultBean;
import cn.evrizo.raise_chicken_lib.bean.IndexDataBean;
import cn.evrizo.raise_chicken_lib.bean.MissionBean;
import cn.evrizo.raise_chicken_lib.bean.index.IndexData;
import cn.evrizo.raise_chicken_lib.bean.index.IndexMissionData;
import cn.evrizo.raise_chicken_lib.dialog_fragment.FeedLoadingDialogFragment;
import cn.evrizo.raise_chicken_lib.dialog_fragment.FeedTipDialogFragment;
import cn.evrizo.raise_chicken_lib.dialog_fragment.LoadingDialogFragment;
import cn.evrizo.raise_chicken_lib.ui.chicken.new_comer.NewComerActivity;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.VibrateUtils;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import peldetix.wstgh9.miangbh4.checkin.CheckInActivity;
import app.reward.data.model.ApiResponse;
import app.reward.data.model.CheckinConfig;
import app.checkin2.UserInfo;

import adcallback.AdCallbacks;
import adcallback.AdListeners;

import admanager.AdManager2;

import ads.model.AdRequest;

import app.settings.ChickenSettings;

import app.adloader.SdkManager;

import app.checkin2.WalletManager;

import app.chick.api.ChickGameApi;
import app.chick.api.ResultCallback;

import app.ad2.RewardConfig;

import app.util2.Validator;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqAESUtil;

/**
 * Keeps its flags across asynchronous callbacks, so one instance should live as long as the
 * screen. The LiveData-driven flow only runs after observeData has been called with a lifecycle
 * owner.
 */
public class ChickenPresenter {



    private static final String                                                      TAG               = "\u159e";
    /**
     * Weak so that pending network callbacks and timers do not keep a finished activity alive;
     * each use checks get() for null before touching the activity.
     */
    private              WeakReference<FragmentActivity>                             activityRef;
    /**
     * Last coin value seen by the wallet observer; an update carrying the same value is ignored.
     */
    private              int                                                         coin;
    /**
     * True while redPacketTimer is running; startRedPacketCountdown returns early on it, so at
     * most one red-packet timer counts at a time.
     */
    private              boolean                                                     countingDown      = false;
    private              LoadingDialogFragment                                       loadingDialog;
    /**
     * Set once the newcomer-settings request has answered, success or error; refreshMissionState
     * uses it to choose between fetching settings and handling the coin tap.
     */
    public               boolean                                                     indexLoaded;
    /**
     * Set after fetchIndexDataAndUpdate has built the mission list; refreshMissionState and the
     * loading observer do nothing until then.
     */
    public               boolean                                                     missionLoaded;
    private              JsHandler                                                   view;
    /**
     * Claimable feed summed by handleMissionBean; the countLive observer later subtracts consumed
     * amounts from it.
     */
    private              int                                                         feedCount;
    /**
     * Guards the posted answer-award check so only one is queued at a time, even when several
     * ticks see the type 2 mission at zero before the post runs.
     */
    private              boolean                                                     awardPending      = false;
    /**
     * False until the first tryStartChicken call, which is the only call that tries the red packet
     * before toggling the countdown.
     */
    private              boolean                                                     initialized       = false;
    /**
     * Flipped by the first toggleCountdown call; that first call checks the answer award, and
     * every later call starts the red-packet countdown.
     */
    private              boolean                                                     countdownStarted  = false;
    /**
     * Remaining red-packet time, starting at 5 * 60 * 1000 = 300000 ms; onTick overwrites it, so a
     * cancelled timer resumes from where it stopped instead of restarting.
     */
    private              long                                                        countdownMillis   = 5 * 60 * 1000L;
    /**
     * Remaining time reported by the previous mission-timer tick, or -1 before the first tick of a
     * new timer.
     */
    private              long                                                        lastRemainMillis;
    private              android.os.CountDownTimer redPacketTimer;
    private              android.os.CountDownTimer missionTimer;
    /**
     * True while the red-packet finish action is queued; startRedPacketCountdown refuses to start
     * during that window.
     */
    private              boolean                                                     paused            = false;
    private              FeedLoadingDialogFragment                                   feedLoadingDialog;
    private              FeedTipDialogFragment                                       feedTipDialog;
    /**
     * Last value shown by the weight animation and the start point of the next one, so a new
     * animation continues from the displayed weight rather than from zero.
     */
    private              float                                                       currentWeight;
    private android.animation.ValueAnimator weightAnimator;

    public ChickenPresenter(JsHandler jsHandler, FragmentActivity fragmentActivity) {
        this.view = jsHandler;
        this.activityRef = new WeakReference<>(fragmentActivity);
    }


    /**
     * Light refresh that only copies the server feed count into IndexViewModel; errors are
     * ignored, and feedChick calls it to resynchronise after a failed feed.
     */
    public void fetchIndexData() {
        ChickGameApi.getInstance().getIndex(new ResultCallback<IndexDataBean>() {
            @Override
            public void onSuccess(IndexDataBean data) {
                if (data != null && data.getChick() != null) {
                    IndexViewModel.getInstance().setFeed(data.getChick().getFeed());
                }
            }

            @Override
            public void error(int code, String message) {

            }
        });

    }


    /**
     * Rebuilds the whole home model: copies the chick fields, builds the server-driven mission
     * rows, prepends three fixed rows and hands the result to the view. After that it starts the
     * mission timer and refreshes the withdraw text.
     */
    public void fetchIndexDataAndUpdate() {
        ChickGameApi.getInstance().getIndex(new ResultCallback<IndexDataBean>() {
            @Override
            public void onSuccess(IndexDataBean data) {
                dismissLoading();
                // A fresh object on every call, so even a response with no chick data still yields
                // the three fixed mission rows below.
                IndexData indexData = new IndexData(); // 默认 indexData
                if (data != null && data.getChick() != null) {

                    // Only weight, award weight, feed and award flag are copied here; mission rows
                    // are built separately below.
                    applyChickData(indexData, data.getChick());

                    List<IndexMissionData> missions = new ArrayList<>();
                    boolean hasWithdraw = false;

                    if (data.getChick().getAddtiondraw() != null) {
                        IndexDataBean.ChickBean.AddtiondrawBean withdraw = data.getChick().getAddtiondraw();
                        // A withdraw row appears only when the mini-withdraw tier still has
                        // remaining uses.
                        if (withdraw.getMinidraw() != null && withdraw.getMinidraw().getRemain() > 0) {
                            IndexMissionData m = new IndexMissionData();
                            m.setType(1);
                            m.setIconRes(R.drawable.withdraw_mission_icon);
                            // The remaining count comes from the outer withdraw bean, while the
                            // progress target comes from the mini-withdraw tier's coin value.
                            m.setRemain(withdraw.getRemain());
                            // Progress for this row is the wallet coin balance; the coin observer
                            // in observeData keeps it current later.
                            m.setCurrentProgress(WalletManager.getInstance().getCoin());
                            m.setTotalProgress(withdraw.getMinidraw().getCoin());
                            missions.add(m);
                            hasWithdraw = true;
                        }
                    }

                    // Fallback type 1 row used only when no withdraw row was added; it tracks
                    // chick weight toward the award weight instead of coins.
                    if (!hasWithdraw && data.getChick().isIsaward()) {
                        IndexMissionData m = new IndexMissionData();
                        m.setType(1);
                        m.setIconRes(R.drawable.withdraw_mission_icon);
                        IndexDataBean.ChickBean.AddtiondrawBean withdraw = data.getChick().getAddtiondraw();
                        m.setRemain(withdraw != null ? withdraw.getRemain() : 0);
                        m.setCurrentProgress((float) data.getChick().getWeight());
                        m.setTotalProgress(data.getChick().getAwardweight());
                        // The chick-data flag tells feedChick to update this row from weight and
                        // tells the coin observer to skip it.
                        m.setChickData(true);
                        missions.add(m);
                    }

                    if (data.getChick().getAnswer() != null) {
                        IndexDataBean.ChickBean.AnswerBean answer = data.getChick().getAnswer();
                        IndexMissionData m = new IndexMissionData();
                        m.setType(2);
                        m.setIconRes(R.drawable.answer_mission_icon);
                        // Freeze seconds are the countdown the mission timer decrements; when they
                        // reach zero the answer award may open.
                        m.setFreezeseconds(answer.getFreezeseconds());
                        m.setRemain(answer.getRemain());
                        missions.add(m);
                    }

                    // An empty list is not stored here; the null check below then installs an
                    // empty list instead.
                    if (missions.size() > 0) {
                        indexData.setIndexMissionDataList(missions);
                    }
                }

                // 初始化首页任务列表
                if (indexData.getIndexMissionDataList() == null) {
                    // Guarantees a non-null list, so the inserts below and every later loop over
                    // it can rely on it.
                    indexData.setIndexMissionDataList(new ArrayList<>());
                }

                List<IndexMissionData> missionList = indexData.getIndexMissionDataList();
                // Each insert goes to index 0, so inserting 5, 4, 3 leaves the order 3, 4, 5. For
                // example, with a withdraw row and an answer row the list becomes [3, 4, 5, 1, 2];
                // the timers skip types 3, 4 and 5.
                missionList.add(0, new IndexMissionData(5, R.drawable.alipay_red_packet_group_icon));
                missionList.add(0, new IndexMissionData(4, R.drawable.fight_speed_red_packet_group_icon));
                missionList.add(0, new IndexMissionData(3, R.drawable.newcomer_red_packet_group_icon));

                // Set before the view receives the data, so events triggered by setIndexData
                // already see the mission list as loaded.
                missionLoaded = true;
                view.setIndexData(indexData);
                // Reads the index data back from IndexViewModel, so it only sees the new list if
                // setIndexData stored it there.
                startMissionTimers();
                refreshWithdrawText();
            }

            @Override
            public void error(int code, String message) {
                // On failure missionLoaded stays as it was, so refreshMissionState remains inert
                // if this was the first load.
                if (!StringUtils.isEmpty(message)) {
                    ToastUtils.showShort(message);
                }
                dismissLoading();
            }
        });
    }


    /**
     * isFeedClaim is passed through to handleMissionBean; when true, the computed result also
     * starts an ad claim or opens the get-feed dialog.
     */
    public void fetchMissionList(boolean isFeedClaim) {
        ChickGameApi.getInstance().getMission(new ResultCallback<MissionBean>() {
            @Override
            public void onSuccess(MissionBean data) {
                if (data != null) {
                    handleMissionBean(data, isFeedClaim);
                }
                // The loading dialog is dismissed after handleMissionBean, which may already have
                // shown the separate feed-loading dialog.
                dismissLoading();
            }

            @Override
            public void error(int code, String message) {
                if (!StringUtils.isEmpty(message)) {
                    ToastUtils.showShort(message);
                }
                dismissLoading();
            }
        });
    }


    /**
     * Resolves the first-launch flow: it may open the newcomer screen or the check-in screen, or
     * else signal freezing so the home flow continues.
     */
    public void fetchNewcomerReward() {
        ChickGameApi.getInstance().getNpSetting(new ResultCallback<ChickenSettings>() {
            @Override
            public void onSuccess(ChickenSettings data) {
                // Marked first so that the freezing signal raised below makes refreshMissionState
                // take the coin-tap branch instead of requesting settings again.
                indexLoaded = true;
                boolean npShown = false;

                if (data != null && data.getNpsetting() != null) {
                    ChickenSettings.setHomeSettingModel(data.getNpsetting());

                    // 1. 确定是否需要展示新手页面
                    if (data.getNpsetting().getFirstStatus() == 1) {
                        // The newcomer amount is forwarded to the newcomer screen as the
                        // "chick_np_money" extra.
                        double chickNpMoney = data.getChickNpMoney();

                        if (activityRef != null && activityRef.get() != null) {
                            Intent intent = new Intent(activityRef.get(), NewComerActivity.class);
                            intent.putExtra("chick_np_money", chickNpMoney);
                            activityRef.get().startActivity(intent);
                            npShown = true;
                        }
                    }

                    // 2. 如果满足自动弹窗条件并且新手页面未展示 -> 启动签到页面
                    CheckinConfig config = data.getNpsetting();
                    // The check-in screen opens only when automatic popup and check-in are both
                    // on, the check-in countdown is exactly 0, uses remain, and the newcomer
                    // screen was not just started.
                    if (config.isAutoEjectWindow() && config.isCheckinIsOpen()
                            && config.getCheckinCountdown() == 0 && config.getCheckinRemain() > 0 && !npShown) {
                        if (activityRef != null && activityRef.get() != null) {
                            CheckInActivity.start(activityRef.get(), 20001);
                        }
                        // Returns without raising freezing, so the home flow does not continue on
                        // its own after the check-in screen opens.
                        return;
                    }

                    // 3. 如果新手页面未展示 -> 直接开启下一阶段流程
                    if (!npShown) {
                        // Raising freezing triggers refreshMissionState through the observer; when
                        // the newcomer screen was shown, this signal is left for later.
                        IndexViewModel.getInstance().freezing.setValue(true);
                    }
                } else {
                    // 没有设置 -> 直接进入主流程
                    IndexViewModel.getInstance().freezing.setValue(true);
                }
            }

            @Override
            public void error(int code, String message) {
                if (!StringUtils.isEmpty(message)) {
                    ToastUtils.showShort(message);
                }
                // An error still marks settings as loaded and raises freezing, so a failed request
                // does not stall the home flow.
                indexLoaded = true;
                IndexViewModel.getInstance().freezing.setValue(true);
            }
        });
    }


    /**
     * Feeds the chick only when the locally known feed count is positive; otherwise it just
     * redraws the view.
     */
    public void feedChick() {
        IndexData indexData = IndexViewModel.getInstance().getIndexData();
        if (indexData == null || indexData.getFeed() <= 0) {
            view.refreshView();
            return;
        }

        // Vibrates for 500 ms only when the VIBRATE permission is granted, so the feed action
        // still works without it.
        if (PermissionUtils.isGranted("android.permission.VIBRATE")) {
            VibrateUtils.vibrate(500);
        }

        ChickGameApi.getInstance().feedChick(new ResultCallback<FeedResultBean>() {
            @Override
            public void onSuccess(FeedResultBean data) {
                // The local feed count is reset on any successful reply, before the response body
                // is checked.
                IndexViewModel.getInstance().resetFeed();
                // indexData was captured before the request, so the reply updates the same object
                // the view model returned at that time.
                if (data != null && indexData != null) {
                    indexData.setWeight(data.getWeight());
                    indexData.setAddWeight(data.getAddweight());
                    // refreshWithdrawText also runs animateWeight, so the weight label animates
                    // toward the new value.
                    refreshWithdrawText();
                }
                if (indexData != null && !indexData.getIndexMissionDataList().isEmpty()) {
                    for (int i = 0; i < indexData.getIndexMissionDataList().size(); i++) {
                        IndexMissionData m = indexData.getIndexMissionDataList().get(i);
                        if (m.getType() == 1) {
                            // Only the chick-weight row is tied to weight; a coin-based type 1 row
                            // is left to the coin observer.
                            if (m.isChickData()) {
                                m.setCurrentProgress((float) indexData.getWeight());
                                view.updateMissionItem(i, null);
                            }
                        }
                    }
                }
                view.refreshFeedViews();
            }

            @Override
            public void error(int code, String message) {
                if (!StringUtils.isEmpty(message)) {
                    ToastUtils.showShort(message);
                }
                // After a failure, reloading the feed count keeps the local value in line with the
                // server.
                fetchIndexData();
            }
        });
    }


    /**
     * Claims feed for a finished mission; type sets the source label sent to statistics, with 3
     * used by the reward-ad path. The other arguments are passed straight to the server.
     */
    public void requestGetFeed(String logId, Integer row, Integer continueIndex, String showId,
                               int type) {
        ChickGameApi.getInstance().getTodayMissionAward(logId, row, continueIndex, showId, type, new ResultCallback<GetFeedResultBean>() {
            @Override
            public void onSuccess(GetFeedResultBean data) {
                dismissFeedLoading();
                if (data != null) {
                    String entranceName;
                    // Types 1 and 2 take their labels from Base64-encoded string resources and
                    // need a live activity; types 3 and 4 use literal labels; any other type gives
                    // an empty label, and then no event is sent.
                    switch (type) {
                        case 1:
                            entranceName = activityRef.get() != null
                                    ? Base64Utils.decodeStr(activityRef.get().getString(R.string.get_it_once_a_day)) : "";
                            break;
                        case 2:
                            entranceName = activityRef.get() != null
                                    ? Base64Utils.decodeStr(activityRef.get().getString(R.string.take_it_3_times_a_day)) : "";
                            break;
                        case 3:
                            entranceName = "看广告领取";
                            break;
                        case 4:
                            entranceName = "免广告领取";
                            break;
                        default:
                            entranceName = "";
                            break;
                    }
                    if (!StringUtils.isEmpty(entranceName)) {
                        QfqStatistics.create("chickenGetFodder")
                                .params("chicken_getfodder_number", data.getFeed())
                                .params("chicken_getfodder_source", entranceName)
                                .send();
                    }
                }
                // Feed is added and the tip shown only for a positive amount; a reply of zero feed
                // changes nothing on screen.
                if (data != null && data.getFeed() > 0) {
                    // Posted through the view so the tip dialog opens in a later step, after
                    // addFeed below has already updated the count.
                    view.postAction(() -> showFeedGain(data));
                    IndexViewModel.getInstance().addFeed(data.getFeed(), true);
                }
            }

            @Override
            public void error(int code, String message) {
                dismissFeedLoading();
                if (!StringUtils.isEmpty(message)) {
                    ToastUtils.showShort("" + message);
                }
            }
        });
    }



    /**
     * Starts one shared timer that decrements the freeze seconds of every eligible mission row.
     * Any earlier timer is cancelled first, so only one ever ticks.
     */
    private void startMissionCountdown(int seconds) {
        if (missionTimer != null) {
            missionTimer.cancel();
            missionTimer = null;
        }
        // Reset so the first tick of the new timer counts as exactly one second.
        lastRemainMillis = -1;
        missionTimer = new CountDownTimer(seconds * 1000, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Converts the gap between two ticks into whole seconds, never less than 1. For
                // example, 59800 then 58750 ms gives 1050 / 1000 = 1; a delayed tick at 55700
                // after 58750 gives 3, so late ticks still subtract the real time.
                int elapsedSeconds = lastRemainMillis != -1 ? (int) Math.max(1, Math.abs((lastRemainMillis - millisUntilFinished) / 1000)) : 1;
                lastRemainMillis = millisUntilFinished;
                if (IndexViewModel.getInstance().getIndexData() == null || IndexViewModel.getInstance().getIndexData().getIndexMissionDataList() == null) {
                    return;
                }
                for (int i = 0; i < IndexViewModel.getInstance().getIndexData().getIndexMissionDataList().size(); i++) {
                    IndexMissionData missionData = IndexViewModel.getInstance().getIndexData().getIndexMissionDataList().get(i);
                    // Skips the three fixed rows, rows in status 3 and rows already at zero, so
                    // only live countdowns are touched.
                    if (missionData.getType() == 3 || missionData.getType() == 4 || missionData.getType() == 5
                            || missionData.getStatus() == 3 || missionData.getFreezeseconds() <= 0) {
                        continue;
                    }
                    // 扣减时间
                    missionData.setFreezeseconds(missionData.getFreezeseconds() - elapsedSeconds);
                    if (missionData.getFreezeseconds() <= 0) {
                        // Status 1 is set once the countdown reaches zero.
                        missionData.setStatus(1);
                    }
                    view.updateMissionItem(i, "更新时间");
                    // When the answer row reaches zero, one answer-award check is queued;
                    // awardPending is cleared inside the post, so a later zero crossing can queue
                    // another.
                    if (missionData.getType() == 2 && missionData.getFreezeseconds() <= 0 && !awardPending) {
                        awardPending = true;
                        view.postAction(() -> {
                            awardPending = false;
                            maybeOpenAnswerAward();
                            view.refreshView();
                        });
                    }
                }
            }

            @Override
            public void onFinish() {
                // Final sweep on finish: any eligible row still above zero after the last tick is
                // forced to zero with status 1.
                if (IndexViewModel.getInstance().getIndexData() == null || IndexViewModel.getInstance().getIndexData().getIndexMissionDataList() == null) {
                    return;
                }
                for (int i = 0; i < IndexViewModel.getInstance().getIndexData().getIndexMissionDataList().size(); i++) {
                    IndexMissionData missionData = IndexViewModel.getInstance().getIndexData().getIndexMissionDataList().get(i);
                    if (missionData.getType() == 3 || missionData.getType() == 4) {
                        continue;
                    }
                    if (missionData.getType() == 5) {
                        continue;
                    }
                    if (missionData.getStatus() == 3 || missionData.getFreezeseconds() <= 0) {
                        continue;
                    }
                    // Zeroed directly because the timer, sized to the longest freeze plus 2
                    // seconds, has ended, and the remaining seconds would otherwise never be
                    // subtracted.
                    missionData.setFreezeseconds(0);
                    missionData.setStatus(1);
                    view.updateMissionItem(i, "更新时间");
                    if (missionData.getType() == 2 && missionData.getFreezeseconds() <= 0 && !awardPending) {
                        awardPending = true;
                        view.postAction(() -> {
                            awardPending = false;
                            maybeOpenAnswerAward();
                            view.refreshView();
                        });
                    }
                }
            }
        };
        missionTimer.start();
    }


    /**
     * Builds the withdraw label from the index data in one of three forms: award reached, weight
     * progress, or already withdrawn. It then passes the label to the view and starts the weight
     * animation.
     */
    public void refreshWithdrawText() {
        IndexData data = IndexViewModel.getInstance().getIndexData();
        SpannableString text = null;
        boolean isAward = false;
        boolean isWithdrawed = false;

        if (data != null) {
            isAward = data.isIsaward();

            if (isAward) {
                // Award reached: shows awardweight / 10 using integer division with a fixed ".00".
                // For example, 35 gives "3.00" plus the suffix; the integer part is 21sp bold and
                // the rest 15sp.
                if (data.getWeight() >= data.getAwardweight()) {
                    int yuanCount = data.getAwardweight() / 10;
                    // The suffix comes from a Base64-encoded string resource and is empty when the
                    // activity is gone.
                    String showStr = yuanCount + ".00" + (activityRef != null && activityRef.get() != null
                            ? Base64Utils.decodeStr(activityRef.get().getString(R.string.yuan)) : "");
                    SpannableString spannableString = new SpannableString(showStr);
                    spannableString.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(21)), 0, String.valueOf(yuanCount).length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, String.valueOf(yuanCount).length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(15)), String.valueOf(yuanCount).length(), showStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    text = spannableString;
                    // Cleared so the view and animateWeight treat the reached award like the plain
                    // weight display, not the "x g / y g" progress form.
                    isAward = false;
                } else {
                    BigDecimal bigDecimal = new BigDecimal(data.getWeight());
                    // Divides weight by ten at two decimals, half up. For example, 123 becomes
                    // "12.30", which splits into "12" (21sp bold) and "30"; with scale 2 the
                    // string always contains a dot.
                    String currentWeightShow = bigDecimal.divide(BigDecimal.TEN, 2, RoundingMode.HALF_UP).toPlainString();
                    if (!StringUtils.isEmpty(currentWeightShow)) {
                        if (currentWeightShow.contains(".")) {
                            String[] parts = currentWeightShow.split("\\.");
                            if (parts.length == 2) {
                                String showStr = parts[0] + "." + parts[1] + (activityRef != null && activityRef.get() != null
                                        ? Base64Utils.decodeStr(activityRef.get().getString(R.string.yuan)) : "");
                                SpannableString spannableString = new SpannableString(showStr);
                                spannableString.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(21)), 0, parts[0].length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, parts[0].length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                spannableString.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(15)), parts[0].length(), showStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                text = spannableString;
                            }
                        }
                    }
                }
            } else {
                // 已提现
                isWithdrawed = true;
                // The withdrawn text is only set when the activity is alive; otherwise the view
                // receives a null text.
                if (activityRef != null && activityRef.get() != null) {
                    text = new SpannableString(Base64Utils.decodeStr(activityRef.get().getResources().getString(R.string.hadWithdrawal)));
                }
            }

            view.setWithdrawText(text, isAward, isWithdrawed);

            animateWeight(isAward);
        }
    }

    /**
     * Animates the weight label from the last displayed value to the current weight over 3000 ms.
     * A running animation is cancelled first, so only one animator updates the label.
     */
    public void animateWeight(boolean isAward) {
        IndexData indexData = IndexViewModel.getInstance().getIndexData();
        if (weightAnimator != null) {
            weightAnimator.pause();
            weightAnimator.cancel();
            weightAnimator = null;
        }
        if (indexData != null) {
            weightAnimator = ValueAnimator.ofFloat(currentWeight, (float) indexData.getWeight());
            weightAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    currentWeight = (float) animation.getAnimatedValue();
                    BigDecimal bigDecimal = new BigDecimal(currentWeight);
                    // Rounds to two decimals and drops trailing zeros, so 12.50 shows as "12.5"
                    // and 12.00 shows as "12".
                    String currentWeightShow = bigDecimal.setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
                    StringBuilder showText = new StringBuilder();
                    if (isAward) {
                        int showWeight = indexData.getAwardweight();
                        if (activityRef != null && activityRef.get() != null) {
                            // Progress form, for example "12.5g/350g" against the award weight.
                            showText.append(currentWeightShow + "g/" + showWeight + "g");
                        }
                    } else {
                        if (activityRef != null && activityRef.get() != null) {
                            showText.append(String.format(activityRef.get().getResources().getString(R.string.ckWeight), currentWeightShow));
                        }
                    }
                    // The view also receives the whole-gram value and the award weight alongside
                    // the text.
                    view.updateWeightText(showText, isAward, (int) currentWeight, indexData.getAwardweight());
                }
            });
            weightAnimator.setDuration(3000);
            weightAnimator.start();
        }
    }

    private void dismissFeedLoading() {
        // Dismisses only when the fragment is attached, so calling this with no dialog shown does
        // nothing.
        if (feedLoadingDialog != null && feedLoadingDialog.isAdded()) {
            feedLoadingDialog.dismiss();
        }
    }


    /**
     * Reuses a single fragment instance; it is shown only when it is not already added and the
     * activity's fragment manager is not destroyed.
     */
    private void showFeedLoading() {
        if (activityRef != null && activityRef.get() != null) {
            if (feedLoadingDialog == null) {
                feedLoadingDialog = new FeedLoadingDialogFragment();
            }
            if (!feedLoadingDialog.isAdded() && !activityRef.get().getSupportFragmentManager().isDestroyed()) {
                feedLoadingDialog.show(activityRef.get().getSupportFragmentManager(), "feedLoading");
            }
        }
    }


    /**
     * Shows the gained-feed tip for a positive count. Closing the tip refreshes the view and then
     * posts feedChick, so the new feed is used right away. A count of zero or less only refreshes
     * the view.
     */
    public void showFeedTip(int tempGetFeedCount) {
        if (tempGetFeedCount > 0) {
            if (feedTipDialog == null) {
                feedTipDialog = new FeedTipDialogFragment();
            }
            // The listener is replaced on every call, so it is always bound to this presenter.
            feedTipDialog.setCloseListener(new FeedTipDialogFragment.CloseListener() {
                @Override
                public void close() {
                    view.refreshView();
                    view.postAction(() -> {
                        feedChick();
                    });
                }
            });
            if (!feedTipDialog.isAdded()
                    && activityRef != null
                    && activityRef.get() != null
                    && !activityRef.get().getSupportFragmentManager().isDestroyed()) {
                feedTipDialog.showWithCount(activityRef.get().getSupportFragmentManager(), "getFeedTipsDialogFragment", tempGetFeedCount);
            }
        } else {
            view.refreshView();
        }
    }

    /**
     * Entry point when there is no feed to use. The first call tries the extra red packet and
     * otherwise starts the countdown; later calls go through toggleCountdown. With no red packet,
     * the first call runs toggleCountdown inside tryOpenRedPacket (answer-award check) and then
     * starts the countdown here.
     */
    private void tryStartChicken() {
        if (!initialized) {
            initialized = true;
            boolean opened = tryOpenRedPacket();
            if (!opened) {
                startRedPacketCountdown();
            }
        } else {
            toggleCountdown();
        }
    }

    /**
     * Opens the extra red packet when type 1 has remaining uses and reports true. Otherwise it
     * runs toggleCountdown and reports false.
     */
    public boolean tryOpenRedPacket() {
        if (IndexViewModel.getInstance().getRemain(1) > 0) {
            openExtraRedPacket();
            return true;
        }
        toggleCountdown();
        return false;
    }

    private void openExtraRedPacket() {
        if (activityRef != null && activityRef.get() != null) {
            activityRef.get().startActivity(new Intent(activityRef.get(), ExtraRedPacketActivityDialog.class));
        }
    }

    /**
     * Alternates by call count: only the first call checks the answer award, and every later call
     * starts the red-packet countdown, which returns early if one is already running.
     */
    private void toggleCountdown() {
        if (!countdownStarted) {
            countdownStarted = true;
            maybeOpenAnswerAward();
        } else {
            startRedPacketCountdown();
        }
    }

    private void applyChickData(IndexData indexData, IndexDataBean.ChickBean chickBean) {
        if (indexData != null && chickBean != null) {
            indexData.setWeight(chickBean.getWeight());
            indexData.setAwardweight(chickBean.getAwardweight());
            indexData.setFeed(chickBean.getFeed());
            indexData.setIsaward(chickBean.isIsaward());
        }
    }

    public void openGetFeedDialog() {
        if (activityRef != null && activityRef.get() != null) {
            Intent intent = new Intent(activityRef.get(), GetFeedActivityDialog.class);
            activityRef.get().startActivity(intent);
        }
    }

    private void showFeedGain(GetFeedResultBean feedData) {
        showFeedTip(feedData.getFeed());
    }

    /**
     * Sums claimable feed and picks the claim route held in todayCheckinFeedIndex. The value stays
     * 3 when nothing is marked, is 1 when an unclaimed check-in or a ready type 4 mission exists,
     * and is 2 when a ready type 3 mission is the only marked source.
     */
    private void handleMissionBean(MissionBean mission, boolean isFeedClaim) {
        feedCount = 0;
        int todayCheckinFeedIndex = 3;
        if (mission.getCheckin() != null) {
            // Check-in days are 1-based, so day 1 maps to list index 0; an index outside the list
            // adds nothing.
            int checkinDayIndex = mission.getCheckin().getDay() - 1;
            if (mission.getCheckin().getList() != null && checkinDayIndex >= 0 && checkinDayIndex < mission.getCheckin().getList().size()) {
                MissionBean.CheckinBean.ListBean checkinItem = mission.getCheckin().getList().get(checkinDayIndex);
                if (!checkinItem.isIscheckin()) {
                    feedCount += checkinItem.getFeed();
                    todayCheckinFeedIndex = 1; // 有签到奖励
                }
            }
        }

        if (mission.getDaymissionlist() != null) {
            for (MissionBean.DaymissionlistBean item : mission.getDaymissionlist()) {
                // Types 1, 3, 4, 5 and 6 pass this filter when not in status 3. Type 5 counts only
                // in status 2; the others count only when their freeze is over, and type 1 adds
                // nothing.
                if (item.getType() == 3 || item.getType() == 4 || item.getType() == 1 || item.getType() == 5 || item.getType() == 6) {
                    if (item.getStatus() != 3) {
                        if (item.getType() == 5) {
                            if (item.getStatus() == 2) {
                                if (item.getData() != null) {
                                    feedCount += item.getData().getAwardcount();
                                }
                            }
                        } else {
                            if (item.getFreezeseconds() <= 0) {
                                if (item.getType() == 3) {
                                    feedCount += 1;
                                    // A ready type 3 mission switches the route to the ad path
                                    // only when no check-in reward already chose route 1.
                                    if (todayCheckinFeedIndex == 1) {
                                        // 如果签到也有奖励
                                        todayCheckinFeedIndex = 1;
                                    } else {
                                        todayCheckinFeedIndex = 2;
                                    }
                                } else if (item.getType() == 4) {
                                    feedCount += 1;
                                    todayCheckinFeedIndex = 1;
                                } else if (item.getType() == 6) {
                                    if (item.getData() != null) {
                                        feedCount += item.getData().getAwardcount();
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: check-in already claimed, a ready type 3 and a type 6 with award count 2 give
        // feedCount 3 and route 2. Add an unclaimed check-in worth 5 and the count is 8 with route
        // 1.
        view.updateFeedCount(feedCount);

        if (isFeedClaim) {
            // Route 2 claims through a reward video; routes 1 and 3 open the get-feed dialog
            // instead.
            if (todayCheckinFeedIndex == 2) {
                // 有广告->展示加载页
                showFeedLoading();
                String adCode;
                boolean useFullscreen;
                // The MMKV flag defaults to true, so the first claim uses the configured source
                // and fullscreen setting when a source is set. After that, and whenever the source
                // is empty, the fixed ad code in non-fullscreen mode is used.
                if (MMKV.defaultMMKV().decodeBool("FIRST_LOAD_MISSION_TYPE_3_AD", true)) {
                    adCode = RewardConfig.getInstance().getSource();
                    useFullscreen = RewardConfig.getInstance().fullscreen;
                    if (!StringUtils.isEmpty(RewardConfig.getInstance().getSource())) {
                        loadRewardVideo(adCode, useFullscreen, true);
                        return;
                    }
                }
                adCode = "chicken_getfoddernow_reward";
                useFullscreen = false;
                loadRewardVideo(adCode, useFullscreen, false);
            } else {
                openGetFeedDialog();
            }
        }
    }

    /**
     * Loads and plays a reward video, then claims feed with the ad's log id, show count and
     * encrypted show id. With no live activity it only closes the feed-loading dialog.
     */
    public void loadRewardVideo(String adCode, boolean fullscreen, boolean firstLoad) {
        if (activityRef != null && activityRef.get() != null) {
            AdRequest request = new AdRequest(activityRef.get());
            request.setFullscreen(fullscreen);
            request.setAdCode(adCode);
            AdManager2.getInstance().loadRewardVideo(request, new AdListeners.RewardVideoListener() {
                // Filled by onVideoShow, which is expected before onResponse, so the show id is
                // available when the claim is made.
                public String showId;

                @Override
                public void onResponse(boolean success, String logId) {
                    if (success) {
                        // Fullscreen uses row key 5 and continue index 5. Otherwise both are 4,
                        // and only that case is reported by Validator.reportRewardEcpm.
                        int row = ads3.AdManager2.getShowCount(fullscreen ? 5 : 4);
                        // The show id is encrypted only when it is present; otherwise null is
                        // passed on.
                        String encryptedShowId = showId != null ? QfqAESUtil.encrypt(showId) : null;
                        if (!fullscreen) {
                            Validator.reportRewardEcpm(logId, row, 4, encryptedShowId);
                        }
                        // Type 3 selects the reward-ad source label in requestGetFeed's statistics
                        // event.
                        requestGetFeed(logId, row, !fullscreen ? 4 : 5, encryptedShowId, 3);
                        if (firstLoad) {
                            // Clearing the flag after the first successful load sends every later
                            // claim down the fixed-ad-code branch in handleMissionBean.
                            MMKV.defaultMMKV().encode("FIRST_LOAD_MISSION_TYPE_3_AD", false);
                            ChickGameApi.getInstance().reportAdShow(logId, showId);
                        }
                    } else {
                        // On failure the feed-loading dialog is closed before the toast, so it
                        // does not stay on screen.
                        dismissFeedLoading();
                        ToastUtils.showShort("加载失败，请稍后重试");
                    }
                }

                @Override
                public void onVideoShow(String videoShowId) {
                    showId = videoShowId;
                }

                @Override
                public void onAdVideoBarClick() {
                    AdCallbacks.onAdVideoBarClick(this);
                }

                @Override
                public void onRewardVerify() {
                    AdCallbacks.onRewardVerify(this);
                }

                @Override
                public void onVideoSkip() {
                    AdCallbacks.onVideoSkip(this);
                }
            });
        } else {
            dismissFeedLoading();
        }
    }


    /**
     * Does nothing until the mission list is loaded. Before the settings have loaded it requests
     * them, and their result raises freezing, which calls this again; afterwards it handles the
     * coin tap.
     */
    public void refreshMissionState() {
        if (missionLoaded) {
            if (!indexLoaded) {
                fetchNewcomerReward();
            } else {
                handleCoinTap();
            }
        }
    }

    /**
     * With feed available it posts a feed action; otherwise it falls through to the red-packet and
     * answer-award flow.
     */
    private void handleCoinTap() {
        if (IndexViewModel.getInstance().getFeed() > 0) {
            view.postAction(() -> {
                feedAfterDelay();
            });
        } else {
            tryStartChicken();
        }
    }

    private void feedAfterDelay() {
        feedChick();
    }

    /**
     * Sizes one shared mission timer to the longest positive freeze plus 2 seconds; for freezes
     * [0, 30, 120] that is 122 seconds. When no freeze is positive, any running timer is left
     * untouched.
     */
    private void startMissionTimers() {
        IndexData indexData = IndexViewModel.getInstance().getIndexData();
        if (indexData != null && indexData.getIndexMissionDataList() != null) {
            int longestFreeze = 0;
            for (IndexMissionData mission : indexData.getIndexMissionDataList()) {
                if (mission.getFreezeseconds() > 0) {
                    longestFreeze = Math.max(longestFreeze, mission.getFreezeseconds());
                }
            }
            if (longestFreeze > 0) {
                startMissionCountdown(longestFreeze + 2);
            }
        }
    }



    /**
     * Clearing countingDown allows a later start; countdownMillis is kept, so that start resumes
     * from the remaining time.
     */
    public void cancelRedPacketTimer() {
        if (redPacketTimer != null) {
            redPacketTimer.cancel();
            redPacketTimer = null;
        }
        countingDown = false;
    }

    /**
     * Starts or resumes the red-packet countdown. It is refused while a countdown runs, while
     * paused, or when type 1 has no remaining uses and the task is not complete.
     */
    public void startRedPacketCountdown() {
        if (countingDown) {
            return;
        }
        if (paused) {
            return;
        }
        if (IndexViewModel.getInstance().getRemain(1) <= 0 && !IndexViewModel.getInstance().isTaskComplete()) {
            return;
        }
        cancelRedPacketTimer();
        try {
            redPacketTimer = new android.os.CountDownTimer(countdownMillis, 1000L) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Saving each tick is what lets cancelRedPacketTimer followed by a restart
                    // resume from the remaining time.
                    countdownMillis = millisUntilFinished;
                }
                @Override
                public void onFinish() {
                    // The full five minutes is restored for the next round, and paused blocks
                    // restarts until the posted action has run.
                    countdownMillis = 5 * 60 * 1000L;
                    paused = true;
                    countingDown = false;
                    view.postAction(() -> {
                        // paused is still true here, so if tryOpenRedPacket reaches
                        // startRedPacketCountdown through toggleCountdown, that call returns
                        // early; the next round starts from a later call.
                        tryOpenRedPacket();
                        paused = false;
                        view.refreshView();
                    });
                }
            };
            redPacketTimer.start();
            countingDown = true;
        } catch (Exception e) {
            e.printStackTrace();
            // If creating or starting the timer throws, countingDown stays false so a later call
            // can retry.
            countingDown = false;
        }
    }

    /**
     * Shares the single-instance and destroyed-manager checks used by showFeedLoading, under the
     * tag "loading".
     */
    public void showLoadingDialog() {
        if (activityRef != null && activityRef.get() != null) {
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialogFragment();
            }
            if (!loadingDialog.isAdded() && !activityRef.get().getSupportFragmentManager().isDestroyed()) {
                loadingDialog.show(activityRef.get().getSupportFragmentManager(), "loading");
            }
        }
    }

    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }


    /**
     * Starts the red-packet feed dialog activity, provided the activity is still alive.
     */
    public void openRedPacketFeedNoFlag() {
        if (activityRef != null && activityRef.get() != null) {
            Intent intent = new Intent(activityRef.get(), RedPacketFeedActivityDialog.class);
            activityRef.get().startActivity(intent);
        }
    }

    public void openRedPacketFeed() {
        if (activityRef != null && activityRef.get() != null) {
            Intent intent = new Intent(activityRef.get(), RedPacketFeedActivityDialog.class);
            activityRef.get().startActivity(intent);
        }
    }

    /**
     * Withdrawal requires at least three recorded red packets in MMKV; with fewer, the tip dialog
     * gets the shortfall, so a count of 1 passes 2. The timer flag is forwarded in both cases.
     */
    public void openWithdraw(boolean isUpdateExtraDrawMissionTimer) {
        int redPacketRecordCount = MMKV.defaultMMKV().decodeInt("GET_RED_PACKET_RECORD_KEY", 0);
        if (redPacketRecordCount >= 3) {
            if (activityRef != null && activityRef.get() != null) {
                Intent intent = new Intent(activityRef.get(), WithDrawActivityDialog.class);
                intent.putExtra("isUpdateExtraDrawMissionTimer", isUpdateExtraDrawMissionTimer);
                activityRef.get().startActivity(intent);
            }
        } else {
            if (activityRef != null && activityRef.get() != null) {
                GetRPMissionTipActivityDialog.show(activityRef.get(), 3 - redPacketRecordCount, isUpdateExtraDrawMissionTimer);
            }
        }
    }

    /**
     * Opens the answer award only when the type 2 mission has remaining uses and its freeze is
     * over; the mission timer and toggleCountdown both call this.
     */
    public void maybeOpenAnswerAward() {
        if (IndexViewModel.getInstance().getRemain(2) > 0) {
            if (IndexViewModel.getInstance().getFreezeSeconds(2) <= 0) {
                openAnswerAward();
            }
        }
    }

    private void openAnswerAward() {
        if (activityRef != null && activityRef.get() != null) {
            Intent intent = new Intent(activityRef.get(), AnswerAwardActivityDialog.class);
            activityRef.get().startActivity(intent);
        }
    }

    /**
     * The view is refreshed before the success dialog activity is launched.
     */
    public void openFeedSuccess() {
        view.refreshView();
        if (activityRef != null && activityRef.get() != null) {
            activityRef.get().startActivity(new Intent(activityRef.get(), FeedSuccessActivityDialog.class));
        }
    }

    /**
     * Registers every LiveData observer tied to the owner's lifecycle; a null owner registers
     * nothing. Each call adds new observer instances, so calling it twice makes every event run
     * twice.
     */
    public void observeData(LifecycleOwner owner) {
        if (owner == null) return;

        // 当前余额观察
        WalletManager.getInstance().observeUserInfo(owner, new Observer<ApiResponse<UserInfo>>() {
            // Reacts only to an actual coin change and updates the first coin-based type 1 row. If
            // its progress is below the new coin it is raised in place (800 to 950); otherwise, as
            // when coins drop from 800 to 600, the whole index is reloaded.
            @Override
            public void onChanged(ApiResponse<UserInfo> userInfoApiResponse) {
                if (userInfoApiResponse != null && userInfoApiResponse.ext != null) {
                    if (coin != userInfoApiResponse.ext.getCoin()) {
                        coin = userInfoApiResponse.ext.getCoin();
                        StringBuilder currentCoin = new StringBuilder();
                        currentCoin.append("onChangedCurrentCoin--->");
                        currentCoin.append(coin);
                        view.setCoinValue(coin);
                        IndexData indexData = IndexViewModel.getInstance().getIndexData();
                        if (indexData != null && indexData.getIndexMissionDataList() != null) {
                            for (int i = 0; i < indexData.getIndexMissionDataList().size(); i++) {
                                IndexMissionData missionData = indexData.getIndexMissionDataList().get(i);
                                if (missionData.getType() == 1) {
                                    if (!missionData.isChickData()) {
                                        if (missionData.getCurrentProgress() < coin) {
                                            missionData.setCurrentProgress(coin);
                                            view.updateMissionItem(i, null);
                                        } else {
                                            fetchIndexDataAndUpdate();
                                        }
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });

        // 刷新事件
        IndexViewModel.getInstance().refreshing.observe(owner, new Observer<Boolean>() {
            // A refreshing signal of true rebuilds the withdraw text, which also restarts the
            // weight animation.
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    refreshWithdrawText();
                }
            }
        });

        // 任务警告
        IndexViewModel.getInstance().warned.observe(owner, new Observer<Boolean>() {
            // A warned signal of true recomputes the longest freeze and replaces the mission
            // timer.
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    startMissionTimers();
                }
            }
        });

        // 任务冻结
        IndexViewModel.getInstance().freezing.observe(owner, new Observer<Boolean>() {
            // freezing is the signal raised by fetchNewcomerReward; a true value continues the
            // home flow through refreshMissionState.
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    refreshMissionState();
                }
            }
        });

        // 结束监听
        IndexViewModel.getInstance().finished.observe(owner, new Observer<Boolean>() {
            // true stops the red-packet countdown, keeping its remaining time; false tries to
            // resume it under startRedPacketCountdown's guards.
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    cancelRedPacketTimer();
                } else {
                    startRedPacketCountdown();
                }
            }
        });
        // A reload request is honoured only after the first mission list exists, so it cannot run
        // ahead of the initial load.
        IndexViewModel.getInstance().loading.observe(owner, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    if (missionLoaded) {
                        fetchIndexDataAndUpdate();
                    }
                }
            }
        });

        // 更新当前项
        IndexViewModel.getInstance().selectedIndex.observe(owner, new Observer<Integer>() {
            // null and -1 mean no row is selected; any other value redraws that one mission row.
            @Override
            public void onChanged(Integer integer) {
                StringBuilder currentPosition = new StringBuilder();
                currentPosition.append("更新首页任务状态--->");
                currentPosition.append(integer);
                if (integer == null || integer == -1) {
                    return;
                }
                if (view != null) {
                    view.updateMissionItem(integer, null);
                }
            }
        });

        // Feed 消耗
        IndexViewModel.getInstance().countLive.observe(owner, new Observer<Integer>() {
            // Subtracts consumed feed only while the count is positive. The check uses the value
            // before subtracting, so for example 2 minus 1 shows 1, and 1 minus 3 shows -2.
            @Override
            public void onChanged(Integer integer) {
                StringBuilder reduceCount = new StringBuilder();
                reduceCount.append("reduceCount--->");
                reduceCount.append(integer);
                if (integer == null || integer <= 0) {
                    return;
                }
                if (feedCount > 0) {
                    feedCount -= integer;
                    if (view != null) {
                        view.updateFeedCount(feedCount);
                    }
                }
            }
        });
    }

    /**
     * On success the whole index is reloaded so the view reflects the reset. On failure the server
     * message is shown, or a fixed text when the message is empty.
     */
    public void resetCoin() {
        ChickGameApi.getInstance().resetCoin(new ResultCallback() {
            @Override
            public void onSuccess(Object data) {
                fetchIndexDataAndUpdate();
            }

            @Override
            public void error(int code, String message) {
                if (StringUtils.isEmpty(message)) {
                    ToastUtils.showShort("resetCoin error");
                } else {
                    ToastUtils.showShort(message);
                }
            }
        });
    }
}
