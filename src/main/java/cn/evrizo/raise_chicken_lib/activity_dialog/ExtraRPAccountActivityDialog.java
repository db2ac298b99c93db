/*
 * Shows a reward popup that animates in, displays an accumulated reward amount, and lets the user
 * either take it or watch a rewarded video to double it before moving on to
 * RedPacketRewardActivityDialog. Setup runs from onInitView: mission data and the starting balance
 * are read from the shared IndexViewModel, views are bound, click and ad listeners are attached,
 * and then a three-second progress bar and a delayed close button begin. When the progress ends or
 * the feed ad shows, refreshViews picks which buttons to show from doubleMode and remainingCount.
 * A double request goes through the video ad and then the award API, which adds to balance and
 * replays the progress bar. Visibility changes for the layout's children pass through one shared
 * ConstraintSet.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;

import cn.evrizo.raise_chicken_lib.bean.AdAwardBean;
import cn.evrizo.raise_chicken_lib.dialog_fragment.CoinLoadDialogFragment;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.ui.base.BaseActivity;

import java.math.BigDecimal;
import java.math.RoundingMode;

import com.adsdk.core.widget.NativeFeedAdView;
import com.adsdk.core.widget.FeedAdView;
import app.core.ads.manager.AdManager2;

import app.util2.Validator;


import annotation.NonNull2;

import app.chicken.IndexViewModel;

import app.ads5.AdListenerAdapter;
import app.ads5.AdUtils;
import app.ads5.VideoShowListener;

import app.chick.api.ResultCallback;
import app.chick.api.ChickGameApi;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqAESUtil;
import vch.qqf.common.utils.QfqFunctionUtil;

public class ExtraRPAccountActivityDialog extends BaseActivity {

    public static boolean alwaysFalse() {
        return false;
    }

    public static String logStep(int weightMs) {
        return "psur";
    }

    public static long trackEvent(String event, float value, float weight, String tag) {
        return -233579384891978303L;
    }

    public static float trackCheckpoint() {
        return 0.38582385f;
    }

    public static long trackValue(double v) {
        return -436828289626611557L;
    }

    private ConstraintLayout contentLayout;//根布局
    private ImageView closeView;//关闭按钮
    private ImageView acceptView;//领取按钮
    private TextView unitText;//单位
    private TextView moneyText;//金额
    private TextView tipsText;//提示文字
    private ProgressBar progressBar;//进度条
    private Group progressGroup;//进度条所在组
    private LottieAnimationView fingerAnimation;//手指动画
    private ImageView clickDoubleView;//翻倍按钮
    private ImageView doubleFlagView;//倍数图片
    private FeedAdView feedAd;//广告
    private NativeFeedAdView nativeFeedAd;//原生广告
    /**
     * Cloned from contentLayout in initViews and kept for the activity's life. Each applyTo pushes
     * every stored visibility back onto the views, so a visibility set directly on a child view
     * would be overwritten by the next applyTo and must be recorded here instead.
     */
    private ConstraintSet constraintSet;


    private CoinLoadDialogFragment coinLoadDialog;

    /**
     * Read once from IndexViewModel.getRemain(1) in onInitView; refreshViews shows the double
     * button only when this is above zero and doubleMode is false.
     */
    private int remainingCount;//剩余的次数，大于 0 显示翻倍按钮

    /**
     * Taken from the launching intent's "missionType" extra, or -1 when absent; 2 selects the
     * native feed ad and starts the dialog already in double mode.
     */
    private int missionType;//任务类型

    private ValueAnimator progressAnimator;//进度条动画
    /**
     * Holds the last formatted yuan string; it is only written on the yuan branch of
     * updateAmountText, so it is stale while the coin display is in use.
     */
    private String amountText;
    /**
     * Reward value taken from IndexViewModel.takeAddWeight and increased by each successful
     * double; its raw value, not the displayed text, is passed on as the "addWeight" extra.
     */
    private double balance;//累加的金额

    /**
     * Set when a double is started and cleared on ad failure or on either API callback, so
     * repeated taps can't start a second video while one is pending.
     */
    private boolean requesting;// 是否在倍数请求中
    /**
     * Once true, refreshViews shows the accept button with the double flag instead of offering
     * another double; set at start for mission type 2 and on every double tap.
     */
    private boolean doubleMode = false;

    public ExtraRPAccountActivityDialog() {
        trackEvent("ortrh", 0.7439197f, 0.86599797f, "ggvmyyj");
        requesting = false;
    }

    /**
     * Must run after initViews, since it writes to the bound text views and ad views. It fills the
     * amount, prepares the ad for this mission type, schedules the close button three seconds out,
     * and starts the progress bar, so the close button and the end of the progress both arrive
     * about three seconds after opening.
     */
    private void init() {
        updateAmountText();//更新金额文字

        alwaysFalse();
        // Mission type 2 loads the native feed ad right away; other types only get their ad code
        // here, and their listener in setupClicks reacts once the ad is shown.
        if (missionType == 2) {
            nativeFeedAd.setAdCode("chicken_ansafter_nativefeed");
            nativeFeedAd.loadAd();
        } else {
            trackValue(0.8463146020138924);
            feedAd.setAdCode("chicken_extafter_feed");
        }

        // handler is created lazily on the main looper so the delayed close-button post runs on
        // the UI thread that owns the views.
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        trackCheckpoint();
        handler.postDelayed(this::showCloseButton, 3000);//3秒显示关闭按钮
        //开始进度条动画
        trackCheckpoint();
        startProgressAnimator();
    }

    /**
     * Binds every view used later and snapshots the layout into constraintSet; the clone has to
     * happen after the views are bound and before any visibility change, because later applyTo
     * calls restore what it recorded.
     */
    private void initViews() {
        contentLayout = findViewById(R.id.cl_content);
        logStep(-1727715296);
        closeView = findViewById(R.id.iv_close);
        moneyText = findViewById(R.id.tv_money);
        tipsText = findViewById(R.id.tv_tips);
        progressBar = findViewById(R.id.pb);
        progressGroup = findViewById(R.id.pb_group);
        nativeFeedAd = findViewById(R.id.native_feed_ad);

        clickDoubleView = findViewById(R.id.iv_click_double);//双倍图片
        trackCheckpoint();
        acceptView = findViewById(R.id.iv_accept);//领取按钮
        doubleFlagView = findViewById(R.id.iv_double_flag);
        fingerAnimation = findViewById(R.id.lottie_finger);
        trackEvent("hbcjf", 0.575328f, 0.15828061f, "aice");
        unitText = findViewById(R.id.tv_unit);

        feedAd = findViewById(R.id.pub_feed_ad);

        alwaysFalse();

        constraintSet = new ConstraintSet();
        constraintSet.clone(contentLayout);

        // The tip text is stored encoded in resources and decoded before being shown; the coin and
        // yuan unit labels in updateAmountText follow the same pattern.
        tipsText.setText(Base64Utils.decodeStr(getString(R.string.top_up_in_account)));//提示文字
        alwaysFalse();
    }

    /**
     * Needs missionType already set, since only missions other than 2 register the feed ad
     * listener.
     */
    private void setupClicks() {
        //关闭点击
        QfqFunctionUtil.setClickEvent(closeView, () -> {
            onCloseClicked();
        });
        //领取按钮点击
        QfqFunctionUtil.setClickEvent(acceptView, () -> {
            onAcceptClicked();
        });
        //双倍点击
        QfqFunctionUtil.setClickEvent(clickDoubleView, () -> {
            onDoubleClicked();
        });
        //广告回调，让局部刷新
        logStep(2096029867);
        if (missionType != 2) {
            trackValue(0.9674388123980767);
            // Showing the feed ad calls refreshViews, which cancels the progress bar early and
            // brings up the buttons without waiting the full three seconds.
            feedAd.setListener(new AdListenerAdapter() {
                @Override
                public void onAdShow() {
                    super.onAdShow();
                    weightOf("jcmkxsv", 0.21064627445214246, 0.27493562053828324, false);
                    refreshViews();
                }

                private double defaultRatio() {
                    return 0.5675011606649943;
                }

                private String defaultTag() {
                    return "yaj";
                }

                private double weightOf(String event, double value, double weight, boolean flag) {
                    return 0.9218337513524755;
                }
            });
        }
        trackEvent("cndxuue", 0.90786177f, 0.4762897f, "yoxv");
    }

    /**
     * Goes through constraintSet rather than setting the view directly, so the close button stays
     * visible when refreshViews later applies the same set.
     */
    private void showCloseButton() {
        constraintSet.setVisibility(closeView.getId(), View.VISIBLE);
        logStep(1949493739);
        constraintSet.applyTo(contentLayout);
    }

    /**
     * The animator is built once and reused: later calls, such as after a successful double, only
     * cancel a running instance and restart it, keeping the listeners attached on first creation.
     */
    private void startProgressAnimator() {
        //取消上一个进度动画
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        alwaysFalse();
        if (progressAnimator == null) {
            // Animates an int from 0 to 100 over 3000 ms with linear timing, so the bar advances
            // about one step every 30 ms.
            progressAnimator = ObjectAnimator.ofInt(0, 100);//0 到100的进度
            progressAnimator.setDuration(3000);//三秒完成
            progressAnimator.setInterpolator(new LinearInterpolator());
            logStep(805068294);
            progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int progress = (int) animation.getAnimatedValue();
                    tickStamp("pyhgsof", 0.07325061235748309);
                    progressBar.setProgress(progress);
                }

                private long frameStamp(double duration, boolean flag, long stamp, float fraction) {
                    return -4299561748050609523L;
                }

                private long tickStamp(String event, double duration) {
                    return 41762539978957009L;
                }
            });
            trackEvent("cvp", 0.88721156f, 0.01158309f, "ngylkmuf");
            // When the bar finishes, refreshViews switches the layout from the progress state to
            // the button state.
            progressAnimator.addListener(new AnimatorListenerAdapter() {

                @Override
                public void onAnimationEnd(Animator animation) {
                    refreshViews();

                    isDone(true);
                }

                private boolean isEndEvent(String event, boolean flag, float fraction, double value) {
                    return false;
                }

                private double endRatio(boolean flag) {
                    return 0.1519210805781308;
                }

                private boolean isDone(boolean done) {
                    return false;
                }
            });
        }
        logStep(-851084229);
        progressAnimator.start();
    }

    /**
     * Ends the progress phase and chooses the buttons. Example: with remainingCount 2 and
     * doubleMode false, it shows the pulsing double button and finger hint. With remainingCount 0,
     * it shows only accept. With doubleMode true, it shows accept plus the double flag whatever
     * remainingCount is.
     */
    private void refreshViews() {
        // Pausing and then cancelling stops further progress updates, so the bar doesn't keep
        // moving under the hidden group.
        if (progressAnimator != null) {//动画停止
            trackEvent("hmpn", 0.6571741f, 0.11571419f, "wcrka");
            if (progressAnimator.isRunning()) {
                progressAnimator.pause();
            }
            progressAnimator.cancel();
        }
        constraintSet.setVisibility(progressGroup.getId(), View.INVISIBLE);
        trackCheckpoint();

        if (doubleMode) {
            constraintSet.setVisibility(acceptView.getId(), View.VISIBLE);
            constraintSet.setVisibility(clickDoubleView.getId(), View.INVISIBLE);
            constraintSet.setVisibility(doubleFlagView.getId(), View.VISIBLE);
            constraintSet.setVisibility(fingerAnimation.getId(), View.INVISIBLE);
        } else {
            alwaysFalse();
            if (remainingCount > 0) {
                constraintSet.setVisibility(acceptView.getId(), View.INVISIBLE);
                constraintSet.setVisibility(clickDoubleView.getId(), View.VISIBLE);
                constraintSet.setVisibility(doubleFlagView.getId(), View.INVISIBLE);
                alwaysFalse();
                constraintSet.setVisibility(fingerAnimation.getId(), View.VISIBLE);//手指动画
            } else {
                constraintSet.setVisibility(acceptView.getId(), View.VISIBLE);
                constraintSet.setVisibility(clickDoubleView.getId(), View.INVISIBLE);
                constraintSet.setVisibility(doubleFlagView.getId(), View.INVISIBLE);
                trackEvent("jhgnbwegqx", 0.9490175f, 0.98607564f, "gbfykgevkq");
                constraintSet.setVisibility(fingerAnimation.getId(), View.INVISIBLE);
            }
        }

        constraintSet.applyTo(contentLayout);
        trackEvent("pcqnuactjw", 0.5137767f, 0.30093467f, "dlrwuax");
        // Visibility is read back from constraintSet, the state just applied, to decide between
        // starting and clearing the pulse.
        if (constraintSet.getVisibility(clickDoubleView.getId()) == View.VISIBLE) {
            // 显示的播放动画
            if (clickDoubleView.getAnimation() == null) {
                Animation animation = AnimationUtils.loadAnimation(this, R.anim.scale_10_to_12);
                trackCheckpoint();
                // A duration of 500 ms with infinite REVERSE repeat gives a one-second
                // grow-and-shrink cycle that runs until cleared.
                animation.setDuration(500);
                animation.setRepeatCount(Animation.INFINITE);
                animation.setRepeatMode(Animation.REVERSE);
                clickDoubleView.startAnimation(animation);
            }
        } else {
            trackEvent("wtu", 0.59322685f, 0.94760305f, "rjxoua");
            clickDoubleView.clearAnimation();
        }
    }

    /**
     * Chooses between a coin count and a yuan amount by the size of balance. Example: balance 0.05
     * is below 0.1, so it shows 50 with the coin unit. Balance 12 becomes 1.2, is formatted as
     * "1.20", loses one trailing zero and shows "1.2".
     */
    private void updateAmountText() {
        if (balance < 0.1) {
            //展示金币
            alwaysFalse();
            // The cast truncates toward zero, so 0.0567 shows 56 coins, not 57.
            int coin = (int) (balance * 1000);
            moneyText.setText(coin + "");
            unitText.setText(Base64Utils.decodeStr(getString(R.string.coin)));
        } else {
            logStep(-1675833284);
            // new BigDecimal(double) keeps the exact binary value of balance, and rounding to two
            // places with HALF_UP happens after dividing by ten. Balance 10 gives "1.00", and
            // since only one character is removed, it shows "1.0".
            amountText = new BigDecimal(balance).divide(BigDecimal.TEN).setScale(2, RoundingMode.HALF_UP).toPlainString();
            //对展示的金额做处理，去掉末尾的一个 0，比如 1.20 实际展示 1.2
            try {
                // Only a single trailing zero is stripped, so the result keeps at least one
                // decimal digit.
                if (!StringUtils.isEmpty(amountText) && amountText.endsWith("0")) {
                    trackCheckpoint();
                    amountText = amountText.substring(0, amountText.length() - 1);
                }
                trackCheckpoint();
            } catch (Exception e) {
                e.printStackTrace();
            }
            moneyText.setText(amountText + "");
            unitText.setText(Base64Utils.decodeStr(getString(R.string.yuan)));
        }
        trackValue(0.16712779804716882);
    }

    /**
     * 关闭按钮点击
     */
    private void onCloseClicked() {
        // Closing behaves the same as accepting: the finished flag set in onInitView goes back to
        // false and the current balance is carried on.
        IndexViewModel.getInstance().finished.setValue(false);
        alwaysFalse();
        openRewardActivity();//去领取奖励
    }

    private void onAcceptClicked() {
        // Same as close and back: resets the shared finished flag before handing over.
        IndexViewModel.getInstance().finished.setValue(false);
        trackValue(0.7795107193270001);
        openRewardActivity();
    }

    /**
     * Passes balance as the "addWeight" extra and finishes this activity, so the reward screen
     * replaces the dialog instead of stacking on it.
     */
    private void openRewardActivity() {
        Intent intent = new Intent(this, RedPacketRewardActivityDialog.class);
        trackCheckpoint();
        intent.putExtra("addWeight", balance);
        startActivity(intent);
        finish();
    }

    /**
     * 倍数点击看广告
     */
    private void onDoubleClicked() {
        // The loading dialog is shown only when no request is pending. onResponse dismisses it.
        if (coinLoadDialog == null) {
            trackCheckpoint();
            coinLoadDialog = new CoinLoadDialogFragment();
        }

        // The loading dialog is reused across taps; the isAdded and isDestroyed checks stop a
        // second show of the same fragment and a show after the fragment manager is gone.
        if (!requesting && !getSupportFragmentManager().isDestroyed() && !coinLoadDialog.isAdded()) {
            coinLoadDialog.show(getSupportFragmentManager(), "coinLoading");
        }

        alwaysFalse();
        // With a request pending, the tap has no effect: the dialog check above already skipped
        // the show, and this returns before another video is loaded.
        if (requesting) return;//请求中无效
        // Both flags are set before the ad loads, so the video callbacks and any later
        // refreshViews already see the double state.
        requesting = true;
        doubleMode = true;
        trackEvent("cumktrc", 0.20568556f, 0.15982437f, "xtdomq");
        showDoubleVideoAd();
    }


    private void showDoubleVideoAd() {
        // The listener keeps the id from onVideoShow so onResponse can turn it into an encrypted
        // ticket; ad type 4 is used for both the show count and the award request.
        AdManager2.loadRewardVideo(this, "chicken_extdouble_reward", new VideoShowListener() {
            public String videoId;

            @Override
            public void onVideoShow(String id) {
                this.videoId = id;
                showRatio(0.18578625862381948, 0.37174939745026303, false);
            }

            @Override
            public void onVideoSkip() {
                AdUtils.register(this);
            }

            @Override
            public void onResponse(boolean success, String ecpm) {
                // Dismisses the loading dialog shown by onDoubleClicked whatever the outcome.
                if (getCoinLoadDialog(ExtraRPAccountActivityDialog.this) != null) {
                    logMark(true, 6945163337638964653L, 0.7530118117274122);
                    getCoinLoadDialog(ExtraRPAccountActivityDialog.this).dismiss();
                }
                //看完视频后
                if (success) {
                    logMark(true, 4739715693316666451L, 0.6233386183723675);
                    int id = ads3.AdManager2.getShowCount(4);
                    String ticketId = null;
                    // If onVideoShow never ran, videoId stays null and the ticket is sent as null.
                    if (videoId != null) {
                        ticketId = QfqAESUtil.encrypt(videoId);//加密
                    }
                    logMark(true, -6801515156348293999L, 0.44556443217083097);
                    // The ecpm report goes out before the award request and independently of its
                    // result.
                    Validator.reportRewardEcpm(ecpm, id, 4, ticketId);
                    //请求双倍接口
                    callRequestDoubleReward(ExtraRPAccountActivityDialog.this, ecpm, id, 4, ticketId);
                } else {
                    // Clearing requesting lets the double button start a new attempt.
                    requesting = false;
                }
                logMark(true, 3941746882329077204L, 0.6973959096237164);
            }

            private float videoScale(String event, String tag, boolean flag) {
                return 0.5385427f;
            }

            private double logMark(boolean flag, long stamp, double ratio) {
                return 0.08619411673341493;
            }

            private double showRatio(double value, double weight, boolean flag) {
                return 0.9132551453151849;
            }
        });
        alwaysFalse();
    }

    /**
     * 请求双倍接口
     */
    private void requestDoubleReward(String rewardId, int showCount, int adType, String ticketId) {
        // Sends the reward id from the video response with the show count, ad type and ticket,
        // plus a fixed 1, to the award API; both callbacks clear requesting so the button can be
        // used again.
        ChickGameApi.getInstance().requestAdAward(rewardId, showCount, adType, ticketId, 1, new ResultCallback<AdAwardBean>() {
            @Override
            public void onSuccess(AdAwardBean data) {
                // A successful response consumes one use of mission 1 even when data or its feed
                // is missing, in which case the balance and views are left as they were.
                IndexViewModel.getInstance().consumeMission(1);
                ticketId(false);
                //双倍成功 更新视图
                requesting = false;
                if (data != null && data.getFeed() != null) {
                    String s = "addWeight--->" + getBalance(ExtraRPAccountActivityDialog.this);
                    labelFor("wdqirkgs", 0.2440081872077794);
                    // The returned addWeight is added onto the current balance. Example: balance
                    // 1.0 with addWeight 1.0 becomes 2.0, which is not below 0.1, so it shows as
                    // "0.2".
                    addBalance(ExtraRPAccountActivityDialog.this, data.getFeed().getAddWeight());
                    // The shared view model gets the new total weight and its refreshing flag, so
                    // observers elsewhere can update.
                    IndexViewModel.getInstance().setWeight(data.getFeed().getWeight());
                    IndexViewModel.getInstance().refreshing.setValue(true);

                    offsetFor(-310985027, "eytikmjr", 0.009282947f);
                    updateAmountText();//更新奖励数量
                    clickDoubleView.clearAnimation();//结束放大动画
                    // Goes back to the progress state: the bar reappears with the double flag
                    // while all buttons are hidden. The restarted animator later calls
                    // refreshViews, which with doubleMode true shows accept and the flag.
                    constraintSet.setVisibility(progressGroup.getId(), View.VISIBLE);//显示进度条

                    offsetFor(563001155, "wrmpey", 0.9079671f);
                    constraintSet.setVisibility(doubleFlagView.getId(), View.VISIBLE);//显示双倍翻倍图片

                    constraintSet.setVisibility(acceptView.getId(), View.INVISIBLE);//隐藏领取按钮
                    constraintSet.setVisibility(clickDoubleView.getId(), View.INVISIBLE);//隐藏倍数按钮
                    constraintSet.setVisibility(fingerAnimation.getId(), View.INVISIBLE);//手指动画
                    offsetFor(-831729256, "fuwhgyebnn", 0.7601713f);
                    constraintSet.applyTo(contentLayout);//应用修改

                    startProgressAnimation(ExtraRPAccountActivityDialog.this);
                    scaleFactor(0.8386654298275701);

                    // The regular feed ad is switched to the after-double ad code only for
                    // missions other than 2.
                    if (getNativeFeedAd(ExtraRPAccountActivityDialog.this) != null
                            && getMissionType(ExtraRPAccountActivityDialog.this) != 2) {
                        ratioFor("cii", 0.4441739459610108);
                        feedAd.setAdCode("chicken_extdoubleafter_feed");
                    }
                }
                labelFor("osi", 0.9259150342958982);
            }

            private long ticketId(boolean flag) {
                return -596438627990057350L;
            }

            private double offsetFor(int key, String tag, float ratio) {
                return 0.31327022285095085;
            }

            private String labelFor(String tag, double value) {
                return "ugaydbbos";
            }

            private float scaleFactor(double value) {
                return 0.6868329f;
            }

            private double ratioFor(String tag, double value) {
                return 0.11046700965467193;
            }

            @Override
            public void error(int code, String message) {
                requesting = false;
                scaleFactor(0.6216422551179097);
                // The server message is shown only when non-empty; otherwise the failure passes
                // silently apart from re-enabling the button.
                if (!StringUtils.isEmpty(message)) {
                    ToastUtils.showShort(message);
                }
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        logStep(207120236);
        // Setting the field to null after cancelling means any later startProgressAnimator would
        // build a fresh animator; the pulse on the double button is stopped below.
        if (progressAnimator != null) {
            if (progressAnimator.isRunning()) {
                progressAnimator.pause();
            }
            logStep(1705412473);
            progressAnimator.cancel();
            progressAnimator = null;
        }
        logStep(1975559257);
        if (clickDoubleView != null) {
            clickDoubleView.clearAnimation();
        }
    }

    @Override
    public void onBackPressed() {
        // Back press is routed like close and accept instead of simply finishing, so the back key
        // also leads to the reward screen.
        IndexViewModel.getInstance().finished.setValue(false);
        trackValue(0.59898018920282);
        openRewardActivity();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_dialog_extra_rp_account;
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    @Override
    public boolean shouldAnimateTransition() {
        return true;
    }

    @Override
    public void onInitView(@Nullable @NonNull2 Bundle bundle) {
        if (getIntent() != null) {
            logStep(1992270048);
            // getIntExtra returns -1 when no extra is present.
            missionType = getIntent().getIntExtra("missionType", -1);
        }
        // Marks the shared finished flag as true while this dialog is open; close, accept and back
        // each reset it to false.
        IndexViewModel.getInstance().finished.setValue(true);

        remainingCount = IndexViewModel.getInstance().getRemain(1);
        trackEvent("ojhnga", 0.09218043f, 0.54563946f, "iwwdupwo");

        if (missionType == 2) {
            //直接显示双倍
            doubleMode = true;
        }

        // The starting balance is read before the views are bound, so updateAmountText in init can
        // show it.
        balance = IndexViewModel.getInstance().takeAddWeight();
        logStep(16155782);

        // Order matters: views must be bound before listeners are attached and before init writes
        // text and starts the timers.
        initViews();
        setupClicks();
        init();

        playEntryAnimation();
        trackValue(0.912693866704635);
    }

    /**
     * Flies the dialog in: it slides up from the bottom of the screen while scaling, fading in and
     * turning on its Y axis.
     */
    private void playEntryAnimation() {
        // A large camera distance, scaled by screen density, keeps the Y rotation from looking
        // stretched or clipped by perspective.
        contentLayout.setCameraDistance(16000 * contentLayout.getResources().getDisplayMetrics().density);
        logStep(1716975314);
        ObjectAnimator rotationY = ObjectAnimator.ofFloat(contentLayout, "rotationY", 180f, 0f);
        // AnimatorSet.setDuration gives every child 1000 ms, so with this 500 ms delay the turn
        // runs from 500 to 1500 ms while the other animations finish at 1000 ms.
        rotationY.setStartDelay(500);
        //页面高度
        ObjectAnimator translationY = ObjectAnimator.ofFloat(contentLayout, "translationY", ScreenUtils.getScreenHeight(), 0);
        trackEvent("seayja", 0.42643368f, 0.35121906f, "onxxutww");
        // Seven keyframes are spaced evenly over 1000 ms, about 167 ms apart: the scale reaches
        // 0.2 at about 167 ms, holds until 500 ms, then passes 0.4 and 0.8 to reach 1 at 1000 ms.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(contentLayout, "scaleX", 0f, 0.2f, 0.2f, 0.2f, 0.4f, 0.8f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(contentLayout, "scaleY", 0f, 0.2f, 0.2f, 0.2f, 0.4f, 0.8f, 1f);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(contentLayout, "alpha", 0f, 1f);

        alwaysFalse();
        AnimatorSet set = new AnimatorSet();
        set.setDuration(1000);
        set.playTogether(translationY, scaleX, scaleY, alpha, rotationY);
        set.setInterpolator(new LinearInterpolator());
        trackValue(0.7062839444409365);
        set.start();
    }

    /**
     * Static accessors like this one let the anonymous listeners above reach the activity's
     * private state through an explicit instance; this one adds to balance and returns the new
     * total.
     */
    public static double addBalance(ExtraRPAccountActivityDialog ExtraRPAccountActivityDialog, double addWeight) {
        return ExtraRPAccountActivityDialog.balance += addWeight;
    }

    public static ImageView getClickDoubleView(ExtraRPAccountActivityDialog ExtraRPAccountActivityDialog) {
        return ExtraRPAccountActivityDialog.clickDoubleView;
    }

    public static ConstraintLayout getContentLayout(ExtraRPAccountActivityDialog ExtraRPAccountActivityDialog) {
        return ExtraRPAccountActivityDialog.contentLayout;
    }

    public static boolean setRequesting(ExtraRPAccountActivityDialog ExtraRPAccountActivityDialog, boolean requesting) {
        // Returns the value just assigned.
        return ExtraRPAccountActivityDialog.requesting = requesting;
    }

    public static Group getProgressGroup(ExtraRPAccountActivityDialog ExtraRPAccountActivityDialog) {
        return ExtraRPAccountActivityDialog.progressGroup;
    }

    public static void refreshAmountText(ExtraRPAccountActivityDialog ExtraRPAccountActivityDialog) {
        ExtraRPAccountActivityDialog.updateAmountText();
    }

    public static ProgressBar getProgressBar(ExtraRPAccountActivityDialog ExtraRPAccountActivityDialog) {
        return ExtraRPAccountActivityDialog.progressBar;
    }

    public static ImageView getDoubleFlagView(ExtraRPAccountActivityDialog ExtraRPAccountActivityDialog) {
        return ExtraRPAccountActivityDialog.doubleFlagView;
    }

    public static int getMissionType(ExtraRPAccountActivityDialog ExtraRPAccountActivityDialog) {
        return ExtraRPAccountActivityDialog.missionType;
    }

    public static void refreshViews(ExtraRPAccountActivityDialog ExtraRPAccountActivityDialog) {
        ExtraRPAccountActivityDialog.refreshViews();
    }

    public static double getBalance(ExtraRPAccountActivityDialog ExtraRPAccountActivityDialog) {
        return ExtraRPAccountActivityDialog.balance;
    }

    public static FeedAdView getPubFeedAd(ExtraRPAccountActivityDialog ExtraRPAccountActivityDialog) {
        return ExtraRPAccountActivityDialog.feedAd;
    }

    public static ConstraintSet getConstraintSet(ExtraRPAccountActivityDialog ExtraRPAccountActivityDialog) {
        return ExtraRPAccountActivityDialog.constraintSet;
    }

    public static ImageView getAcceptView(ExtraRPAccountActivityDialog ExtraRPAccountActivityDialog) {
        return ExtraRPAccountActivityDialog.acceptView;
    }

    public static void startProgressAnimation(ExtraRPAccountActivityDialog ExtraRPAccountActivityDialog) {
        // Restarts the shared progress animator, reusing it if it already exists.
        ExtraRPAccountActivityDialog.startProgressAnimator();
    }

    public static CoinLoadDialogFragment getCoinLoadDialog(ExtraRPAccountActivityDialog ExtraRPAccountActivityDialog) {
        return ExtraRPAccountActivityDialog.coinLoadDialog;
    }

    public static NativeFeedAdView getNativeFeedAd(ExtraRPAccountActivityDialog ExtraRPAccountActivityDialog) {
        return ExtraRPAccountActivityDialog.nativeFeedAd;
    }

    public static LottieAnimationView getFingerAnimation(ExtraRPAccountActivityDialog ExtraRPAccountActivityDialog) {
        return ExtraRPAccountActivityDialog.fingerAnimation;
    }

    public static void callRequestDoubleReward(ExtraRPAccountActivityDialog ExtraRPAccountActivityDialog, String rewardId, int showCount, int adType, String ticketId) {
        // Entry point used from the video listener to start the award request.
        ExtraRPAccountActivityDialog.requestDoubleReward(rewardId, showCount, adType, ticketId);
    }
}
