/*
 * Runs a daily check-in screen: day tiles, a red-packet button, a sign button, an optional
 * auto-claim countdown and a rotating winner ticker, with rewards unlocked through ads.
 * onCheckInReady binds the buttons, starts the ticker and calls refreshAll, which picks the button
 * states and may start a 5-second countdown that auto-clicks. The red-packet path runs
 * tryShowRedPacket, then a throttled openNextPage, which plays an ad, opens RewardVideoActivity
 * and calls requestVideoAd after 2 s; that ad's result reaches handleResult, which calls
 * requestSignIn or closes. The sign path calls onRefresh, and onClaimSuccess then shows
 * CheckInResultDialog, whose choice can lead through showRewardAd to postCheckIn and a second
 * result dialog.
 */
package app.checkin.dialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;

import app.newcomer.checkin.R;
import app.newcomer.reward.RewardVideoActivity;
import app.newcomer.reward.ui.activity.CheckInActivity;

import java.lang.ref.WeakReference;
import java.util.Locale;
import java.util.Random;

import org.json.JSONObject;

import ads.AdHelper;

import ads.model.DialogBuilder;

import adlistener.AdListeners.AdCallback;
import adlistener.AdListeners.AdErrorListener;

import app.checkin.CheckinInfo;
import app.checkin2.ApiUrls;

import app.adloader.SdkManager;
import app.adloader.AdRequestModule;

import app.util11.RequestBuilder;
import app.util11.ScreenUtils2;
import app.util11.ToastHelper;

import app.crypto.StringDecryptor;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Subclass of CheckInActivity that supplies the layout, the day-tile styling, the button logic and
 * the ad and claim callbacks; it reads checkInInfo, handler, paused, dayViews, weakSelf and
 * countDownTimer from the base class.
 */
public class CheckInDialog extends CheckInActivity {

    /**
     * The pending ticker callback, kept so showRandomBroast can cancel it before posting the next
     * one and only one chain runs.
     */
    private Runnable broastRunnable;
    /**
     * Delay before the next ticker update, in seconds, redrawn each time in the range 2 to 5.
     */
    private int broastIntervalSec;
    /**
     * Red-packet button; it is hidden when checkInInfo.isDisplayRPBtn is false.
     */
    private ImageButton redPacketButton;
    /**
     * Plain sign button; when the red-packet button shows, it becomes a text-only secondary
     * button.
     */
    private Button signButton;
    /**
     * Seconds left in the auto-claim countdown; set to 5 when a countdown starts and lowered by
     * one per tick.
     */
    private int countdown;
    /**
     * The countdown tick (tickCountdown or tickAdCountdown); it is removed from the handler when a
     * claim starts so the countdown cannot fire again.
     */
    private Runnable tickRunnable;
    /**
     * Set when an automatic claim came in while the screen was paused, so that onResume can run it
     * again.
     */
    private boolean pendingResume;

    @Override
    public int getLayoutRes() {
        return R.layout.pub_newcomer_4_dialog_checkin_v1;
    }


    @Override
    public void onCheckInReady() {
        // Both buttons must be bound before refreshAll, because refreshRedPacket and
        // refreshSignButton use them without null checks.
        redPacketButton = findViewById(R.id.btn_red_packet);
        signButton = findViewById(R.id.btn_normal);

        //随机播报
        showRandomBroast();

        refreshAll();
    }


    @Override
    public void setDayReward(int keepDays, int domainCoinCount) {
        // keepDays is 1-based, so day 1 maps to dayViews[0]; a value outside the array's range
        // would throw.
        View itemView = dayViews[keepDays - 1];

        TextView tvTitle = itemView.findViewById(R.id.tv_day_title);
        ImageView ivBg = itemView.findViewById(R.id.iv_day_bg);

        // Days 7 and 3 use the larger tile art and show no coin count; every other day writes
        // domainCoinCount into tv_day_coin.
        boolean isBigUi7 = keepDays == 7;
        boolean isBigUi3 = keepDays == 3;

        if (!isBigUi3 && !isBigUi7) {
            ((TextView) itemView.findViewById(R.id.tv_day_coin)).setText(String.valueOf(domainCoinCount));
        }


        // Three states: the current streak day with rewards left gets the green title and a
        // looping Lottie animation, later days get orange, and earlier days get gray. Example:
        // with checkinKeepDays 4 and checkinRemain 2, day 4 is green, days 5 to 7 are orange and
        // days 1 to 3 are gray.
        if (keepDays == checkInInfo.checkinKeepDays && checkInInfo.checkinRemain > 0) {
            //当前连续签到未领奖的
            tvTitle.setBackgroundResource(isBigUi7 ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green_big : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green);
            tvTitle.setText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + checkInInfo.checkinRemain
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            //启动动画播放
            LottieAnimationView lv_day = itemView.findViewById(R.id.lv_day);
            // Checking isAnimating keeps repeated refreshes from restarting an animation that is
            // already looping.
            if (!lv_day.isAnimating()) {
                lv_day.setVisibility(View.VISIBLE);
                lv_day.playAnimation();
                lv_day.setRepeatCount(LottieDrawable.INFINITE);
            }


            ivBg.setImageResource(isBigUi7 ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_red : isBigUi3 ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_red : R.mipmap.pub_newcomer_4_checkin_v1_day_normal_light);


        } else if (keepDays > checkInInfo.checkinKeepDays) {
            //尚未到达的天数
            tvTitle.setText(String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), keepDays));
            // Only day 7 has a big title background; day 3 differs only in its background image.
            tvTitle.setBackgroundResource(isBigUi7 ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange_big : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange);
            ivBg.setImageResource(keepDays == 7 ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_red : keepDays == 3 ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_red : R.mipmap.pub_newcomer_4_checkin_v1_day_normal_light);
        } else {

            //已过去的天数
            tvTitle.setText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            tvTitle.setBackgroundResource(isBigUi7 ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray_big : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray);
            ivBg.setImageResource(keepDays == 7 ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_gray : keepDays == 3 ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_gray : R.mipmap.pub_newcomer_4_checkin_v1_day_normal_dark);
        }
    }

    @Override
    public void onClaimSuccess(boolean forcePower, JSONObject data) {
        // The main panel is hidden, not removed, while the result dialog covers the screen.
        final View parentLL = findViewById(R.id.ll_parent);
        parentLL.setVisibility(View.INVISIBLE);
        final int gold = data.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

        // forcePower picks the result dialog that offers a video (video count, wheel, fail tip)
        // and routes its answer to onCheckResult; the other dialog just closes the screen through
        // onCheckCancelled.
        if (forcePower) {
            // 开启视频
            JSONObject goldRedInfoVo = data.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            // A missing nested object gives an empty tip and a video count of 0, so the dialog
            // still opens.
            final String goldRedTip = goldRedInfoVo != null ? goldRedInfoVo.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) : "";
            int videoNum = goldRedInfoVo != null ? goldRedInfoVo.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) : 0;
            CheckInResultDialog.start(weakSelf.get(), new DialogBuilder()
                    .setTitle(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    .setCoin(gold)
                    .setAppTag(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    .setFailTip(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    .setDescription(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    .setActionText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    .setType(1) // 类型（区分弹窗走任务还是签到）
                    .setVideoCount(videoNum) // 激励视频次数
                    .setSubTitle(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))// 子标题
                    .setShowWheel(true) // 是否显示转盘
                    .setCancelable(true),
                    getClassName2(),
                    //回调
                    result -> onCheckResult(goldRedTip, gold, result));

        } else {
            //不开启视频
            CheckInResultDialog.start(weakSelf.get(), new DialogBuilder()
                    .setTitle(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    .setCoin(gold)
                    .setAppTag(getAppTag())
                    .setDescription(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    .setActionText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    .setType(1)
                    .setCancelable(true), getClassName2(), fail -> onCheckCancelled(fail));
        }
    }

    private void onSignClick() {
        // The sign button always counts as a manual claim, so a paused screen drops it and sets no
        // pending resume.
        startVideoReward(false);
    }

    private void openNextPage() {
        // When no video is needed, the claim is requested at once; otherwise an ad is shown, the
        // reward video page opens, and requestVideoAd runs 2 seconds later.
        if (checkInInfo.isCheckVideoNone()) {
            AdHelper.getInstance().showAdOnce(weakSelf.get());
            requestSignIn(false, false, null);
        } else {
            AdHelper.getInstance().showAdForType(weakSelf.get(), getRewardCode(),
                    getAdPlacementId(),
                    getAdPosition(),
                    getAdSource()
            );

            handler.postDelayed(this::requestVideoAd, 2000);

            String gold = "";
            // Days 4 and 7 use fixed labels; other days format that day's coin from
            // checkinCoinList, for example checkinKeepDays 2 reads index 1, and a coin of 0 or
            // less falls back to a fixed label.
            switch (checkInInfo.checkinKeepDays) {
                case 4:
                    gold = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    break;
                case 7:
                    gold = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    break;
                default:
                    int index = checkInInfo.checkinKeepDays - 1;
                    int goldInt = checkInInfo.checkinCoinList.get(index);
                    if (goldInt > 0) {
                        gold = String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), goldInt);
                    } else {
                        gold = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    }
                    break;
            }


            Intent intent = new Intent(weakSelf.get(), RewardVideoActivity.class);
            // FLAG_ACTIVITY_NO_ANIMATION opens the video page without a transition, so it appears
            // over this screen without a visible switch.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), gold);
            startActivity(intent);
        }
    }


    /**
     * The ad's response goes through applyResult and its error listener through handleResult; both
     * lead to requestSignIn on success or to closing the screen.
     */
    private void requestVideoAd() {
        final Activity activity = weakSelf.get();
        AdHelper.getInstance().dispatchAd(activity, getRewardCode(),
                getAdPlacementId(),
                getAdPosition(),
                getAdSource(),
                false,
                null, new AdCallback() {
                    @Override
                    public void onVideoShow(String tag) {
                        // weakSelf is reached through a static helper because this is inside an
                        // anonymous class; get() can return null once the activity has been
                        // collected.
                        AdHelper.getInstance().showAdOnce((Activity) activityRefForAd(CheckInDialog.this).get());
                    }

                    @Override
                    public void onResponse(boolean isSuccess, String errorMessage) {
                        applyResult(CheckInDialog.this, isSuccess, errorMessage);

                    }

                }, new AdErrorListener() {
                    @Override
                    public void onFinished(boolean isSuccess) {
                        handleResult(isSuccess, null);
                    }
                });
    }

    // 结果弹窗回调
    private void onCheckResult(String result, int num, String text) {
        // The result dialog's answer counts as success only when it equals a fixed string; any
        // other answer, including a cancel, closes the screen.
        final boolean isSuccess = StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(text);
        if (isSuccess) {
            // The reward ad is started before the statistic is sent, and the statistic carries the
            // coin count num.
            showRewardAd(result);
            reportStatistics(num, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } else {
            closeActivity();
        }
    }

    private void showRewardAd(String result) {
        // Each path ends in postCheckIn or closeActivity: the retry lambda and a successful end
        // both submit the claim, and a failed response or failed end shows a toast and closes.
        AdHelper.getInstance().showAdWithCallbacks(weakSelf.get(), getRewardCode(),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                getAdSource(),
                () -> {
                    onVideoRetry(result);
                }, new AdCallback() {
                    @Override
                    public void onVideoShow(String tag) {
                        AdHelper.getInstance().showAdOnce((Activity) activityRefForVideo(CheckInDialog.this).get());
                    }

                    @Override
                    public void onResponse(boolean isSuccess, String errors) {
                        if (isSuccess) {
                            submitCheckIn(CheckInDialog.this, result);
                        } else {
                            ToastHelper.showToast(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                            notifyFailed(CheckInDialog.this);
                        }
                    }
                }, new AdErrorListener() {
                    @Override
                    public void onFinished(boolean isSuccess) {
                        if (isSuccess) {
                            postCheckIn(result);
                        } else {
                            ToastHelper.showToast(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                            closeActivity();
                        }
                    }
                });
    }

    /**
     * Retry path: shows one ad and then submits the claim with the tag, without waiting for that
     * ad to finish.
     */
    private void onVideoRetry(String adTag) {
        AdHelper.getInstance().showAdOnce(weakSelf.get());
        postCheckIn(adTag);
    }

    private String getAdSource(){
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    private int getRewardCode() {
        // Returns -1 when AdHelper reports ads as ignored; otherwise it returns the video type the
        // check-in data asks for.
        return AdHelper.getInstance().isAdIgnored() ? -1 : checkInInfo.checkVideoType;
    }



    /**
     * Pulses the view forever: it scales from 100% to 110% around its centre and fades alpha from
     * 1 to 0.9 over 500 ms, then reverses; null views are skipped.
     */
    private void animScaleIn(View views_) {
        if (views_ == null)
            return;
        float scal_x = 1f;
        float scal_y = 1f;
        ScaleAnimation scaleAnimation = new ScaleAnimation(scal_x, scal_x + 0.1f, scal_y, scal_y + 0.1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        AlphaAnimation mAlphaAnimation = new AlphaAnimation(1f, 0.9f);
        mAlphaAnimation.setDuration(500);
        mAlphaAnimation.setRepeatCount(1);
        mAlphaAnimation.setRepeatMode(Animation.REVERSE);
        mAlphaAnimation.setRepeatCount(Animation.INFINITE);
        mAlphaAnimation.setFillAfter(true);

        // Passing true makes both animations share the set's interpolator so scale and fade stay
        // in step.
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(mAlphaAnimation);
        // Clearing first makes a repeated refresh restart the pulse instead of stacking a second
        // one.
        views_.clearAnimation();
        views_.startAnimation(animationSet);

    }


    /**
     * The red-packet button only starts a countdown when it is displayed, and the sign button only
     * when the red-packet button is not, so one refresh starts at most one countdown.
     */
    private void refreshAll() {
        // 刷新底部状态
        refreshRedPacket();
        refreshSignButton();
    }

    private void refreshRedPacket() {
        // When red packets are off, the button is hidden and gets no click handler or countdown.
        if (!checkInInfo.isDisplayRPBtn) {
            redPacketButton.setVisibility(View.GONE);
            return;
        }
        if (checkInInfo.isCheckinReady()) {
            redPacketButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_red_btn);
            animScaleIn(redPacketButton);
            if (checkInInfo.isAutoCheckin) {
                countdown = 5;
                tickRunnable = this::tickCountdown;
                // Posting without delay runs the first tick at once; with countdown 5 the claim
                // fires on the sixth tick, about 5 seconds later.
                handler.post(tickRunnable); // 立刻开始倒计时
            }
        } else {
            redPacketButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
        }

        QfqFunctionUtil.setClickEvent(redPacketButton, this::onRedPacketClick);
        redPacketButton.setVisibility(View.VISIBLE);
    }


    private void refreshSignButton() {
        // The sign button is hidden when check-in is off, or when the red-packet button is shown
        // but not ready, which leaves the red packet as the only action.
        if (!checkInInfo.isCheckin || (checkInInfo.isDisplayRPBtn  &&  !checkInInfo.isCheckinReady())) {
            signButton.setVisibility(View.GONE);
            return;
        }

        // Beside a red-packet button the sign button has no background and shows a text label,
        // formatted with checkinFromGeneral when that value is above 0.
        if (checkInInfo.isDisplayRPBtn) {
            signButton.setBackground(null);
            if (checkInInfo.checkinFromGeneral<=0){
                signButton.setText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }else{
                signButton.setText(String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),checkInInfo.checkinFromGeneral));
            }

        } else {
            if (checkInInfo.isCheckinReady()) {
                signButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_normal_btn);
                animScaleIn(signButton);
                if (checkInInfo.isAutoCheckin) {
                    countdown = 5;
                    tickRunnable = this::tickAdCountdown;
                    handler.post(tickRunnable);         // 立即开始倒计时
                }
            } else {
                signButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
            }
            signButton.setText(null);
        }
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) signButton.getLayoutParams();
        // The top margin is converted from dp to pixels: 2 dp under the red-packet button, 18 dp
        // when the sign button stands alone.
        params.topMargin = ScreenUtils2.dpToPx(this, checkInInfo.isDisplayRPBtn ? 2 : 18);
        signButton.setLayoutParams(params);
        signButton.setVisibility(View.VISIBLE);
        QfqFunctionUtil.setClickEvent(signButton, this::onSignClick);
    }

    private void onRedPacketClick() {
        tryShowRedPacket(false);
    }

    private void startVideoReward(boolean isAuto) {
        // While paused, an automatic claim is recorded in pendingResume for onResume and a manual
        // claim is dropped; a call made while not paused clears the flag.
        if (paused) {
            if (isAuto) pendingResume = true;
            return;
        } else { pendingResume = false; }
        // Removing the tick stops a running countdown from claiming a second time after a manual
        // click.
        if (tickRunnable != null) { handler.removeCallbacks(tickRunnable);}
        if (checkInInfo.isCheckinReady()) {
            // The splash ad and statistic run only when check-in is ready; the statistic label
            // tells automatic claims from manual ones, and onRefresh continues in the base class.
            AdHelper.getInstance().showSplashAd(weakSelf.get());
            reportStatistics(0, isAuto ? StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                    : StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            onRefresh();
        } else {
            closeActivity();
        }
    }

    // 防止重复点击
    private void throttleVideoClick() {
        // QfqFunctionUtil.throttle uses a fixed key and a 2000 ms window, so double taps or a
        // click racing the auto countdown open the next page only once.
        QfqFunctionUtil.throttle(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), this::openNextPage, 2 * 1000);
    }

    private void tryShowRedPacket(boolean isAuto) {
        if (paused) {
            if (isAuto) pendingResume = true;
            return;
        } else { pendingResume = false; }
        if (tickRunnable != null) { handler.removeCallbacks(tickRunnable); }
        // Ready leads to the throttled ad flow; not ready sends a different statistic and closes
        // the screen.
        if (checkInInfo.isCheckinReady()) {
            reportStatistics(0, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            throttleVideoClick();
        } else {
            reportStatistics(0, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            closeActivity();
        }
    }

    private void tickAdCountdown() {
        // Runs once per second; while paused it stops counting and calls startVideoReward(true) at
        // once, which then only sets pendingResume.
        if (countdown > 0 && !paused) {
            countdown--;
            handler.postDelayed(tickRunnable, 1000);
        } else {
            startVideoReward(true); // 倒计时完成自动领取
        }
    }

    private void tickCountdown() {
        // Same timing as tickAdCountdown, but it ends in tryShowRedPacket(true) for the red-packet
        // button.
        if (countdown > 0 && !paused) {
            countdown--;
            handler.postDelayed(tickRunnable, 1000);
        } else {
            tryShowRedPacket(true); // 自动领取
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // The check follows super.onResume, so it sees paused as the base class leaves it; a
        // resume only retries a claim that an auto countdown left pending.
        if (paused) return;
        if (pendingResume) {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            final String tip = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + checkInInfo.isDisplayRPBtn;
            // The retry takes the same path as the button that started the countdown.
            if (checkInInfo.isDisplayRPBtn) {
                tryShowRedPacket(true);
            } else {
                startVideoReward(true);
            }
        }
    }

    @Override
    public void refreshViews() {
        super.refreshViews();
        TextView tvInfo = findViewById(R.id.tv_check_in_info);
        long remainSeconds = checkInInfo.getCheckinCountdown();
        // The info line is hidden only when no wait is left and rewards remain; with no rewards
        // left it shows a fixed message and no timer.
        if (remainSeconds <= 0L && checkInInfo.checkinRemain > 0) {
            tvInfo.setVisibility(View.GONE);
        } else {
            tvInfo.setVisibility(View.VISIBLE);
            if (checkInInfo.checkinRemain <= 0) {
                tvInfo.setText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            } else {
                // Any earlier timer is cancelled so a refresh never leaves two timers writing to
                // the same text view.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                // The extra 300 ms keeps the first tick's whole-second value at remainSeconds, for
                // example 65 s runs for 65300 ms and its first tick shows 65 instead of 64.
                CountDownTimer timer = new CountDownTimer(300L + remainSeconds * 1000L, 1000L) {
                    @Override
                    public void onFinish() {
                        // When time runs out the stored countdown is set to 0 and the buttons are
                        // refreshed, so they can switch to their ready state.
                        getState(CheckInDialog.this).checkinCountdown = 0L;
                        refreshAllOf(CheckInDialog.this);
                    }

                    @Override
                    public void onTick(long millisUntilFinished) {
                        // The cast applies before the division, so millisUntilFinished of 64300
                        // gives 64 seconds for formatTime.
                        tvInfo.setText(StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                                + CheckInDialog.this.formatTime((int) millisUntilFinished / 1000));
                    }
                };
                countDownTimer = timer.start();
            }
        }
    }

    @Override
    public void initData() {}

    /**
     * This static helper and the ones below give the anonymous callbacks access to weakSelf,
     * checkInInfo and private methods of this screen.
     */
    public static WeakReference activityRefForVideo(CheckInDialog checkInDialog) {
        return checkInDialog.weakSelf;
    }

    public static void applyResult(CheckInDialog checkInDialog, boolean isSuccess, String text) {
        checkInDialog.handleResult(isSuccess, text);
    }

    public static void notifyFailed(CheckInDialog checkInDialog) {
        checkInDialog.closeActivity();
    }

    public static void submitCheckIn(CheckInDialog checkInDialog, String text) {
        checkInDialog.postCheckIn(text);
    }

    public static WeakReference activityRefForSign(CheckInDialog checkInDialog) {
        return checkInDialog.weakSelf;
    }

    public static void callFailed(CheckInDialog checkInDialog) {
        checkInDialog.closeActivity();
    }

    public static CheckinInfo getState(CheckInDialog checkInDialog) {
        return checkInDialog.checkInInfo;
    }

    public static String getAppTagOf(CheckInDialog checkInDialog) {
        return checkInDialog.getAppTag();
    }

    public static void refreshAllOf(CheckInDialog checkInDialog) {
        checkInDialog.refreshAll();
    }

    /** The ad of a slot is over (app.ads.callback.FeedAdCallback). */
    public void onAdResult(String adTag, boolean success) {
        // Reports an ad slot's result through handleResult along with its tag.
        handleResult(success, adTag);
    }

    /** The interstitial is over (app.ads.callback.InterstitialAdCallback). */
    public void onTaskFinished(boolean success) {
        // Passes a null tag to handleResult, as the interstitial result carries none.
        handleResult(success, null);
    }

    public static void onFailedCallback(CheckInDialog checkInDialog) {
        checkInDialog.closeActivity();
    }

    public static void onRequestFailed(CheckInDialog checkInDialog) {
        checkInDialog.closeActivity();
    }

    public static WeakReference activityRefForAd(CheckInDialog checkInDialog) {
        return checkInDialog.weakSelf;
    }

    /**
     * Builds one fake ticker line and schedules the next: six random lowercase letters (codes 97
     * to 122) plus a number from 100 to 998, then an award picked by r.
     */
    private void showRandomBroast() {
        Random rand = new Random();

        String prename = "";

        for (int i = 0; i < 6; i++) {
            int home = 97 + (int) (Math.random() * 26);
            prename += (char) home;
        }

        // nextInt(899) returns 0 to 898, so middleNum is always three digits, 100 to 998.
        int middleNum = rand.nextInt(899) + 100;

        int r = rand.nextInt(100);

        String award;
        // r is an int from 0 to 99, so the decimal limits split it into 16, 8, 9, 9, 20, 9, 10 and
        // 19 values, which sum to 100 and act as percentages for each award.
        if (r <= 15) {
            award = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        } else if (r <= 23.75) {
            award = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        } else if (r <= 32.5) {
            award = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        } else if (r <= 41.25) {
            award = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        } else if (r <= 61.25) {
            award = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        } else if (r <= 70.0) {
            award = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        } else if (r <= 80.0) {
            award = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        } else {
            award = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }

        String string = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + prename + middleNum
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + award
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{});

        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(string);
        // 高亮 award 部分
        stringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))), 14, award.length() + 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        setTextView(R.id.broastTv, stringBuilder);

        // nextInt(4) + 2 gives a 2 to 5 second wait before the next line.
        broastIntervalSec = rand.nextInt(4) + 2;

        // 播报随机 2到5秒间隔
        if (broastRunnable != null) handler.removeCallbacks(broastRunnable);
        final CheckInDialog that = this;
        broastRunnable = () -> {
            that.showRandomBroast();
        };
        // Each run schedules the next, so the ticker goes on as long as the handler keeps running
        // posted callbacks.
        handler.postDelayed(broastRunnable, broastIntervalSec * 1000);
    }

    private void handleResult(boolean success, String adTag) {
        // Success asks the base class to sign in with the ad tag, and failure closes the screen.
        if (success) {
            requestSignIn(false, false, adTag);
        } else {
            closeActivity();
        }
    }

    // 广告视频播放成功后提交领取
    private void postCheckIn(String result) {
        // Submits the claim for the ad result; the reply's coin count picks either a second result
        // dialog or a toast followed by closing the screen.
        RequestBuilder.newSyncWithUrl(ApiUrls.getBaseUrl(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                .addParam(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), result).request(new AdRequestModule.RequestCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject data) {
                        // A null reply counts as 0 coins and is treated as a failure.
                        final int gold = data != null ? data.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) : 0;
                        if (gold > 0) {
                            String https = "";
                            String text = "";
                            // Amounts over 10000 are divided by 10000 as a float with a different
                            // unit label, for example 25000 formats 2.5; smaller amounts are
                            // formatted as the whole number.
                            if (gold > 10000) {
                                https = String.format(Locale.getDefault(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), (float) gold / 10000);
                                text = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                            } else {
                                https = String.format(Locale.getDefault(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), gold);
                                text = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                            }
                            CheckInResultDialog.start((Activity) activityRefForSign(CheckInDialog.this).get(), new DialogBuilder()
                                    .setTitle(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                                    .setAmount(https)
                                    .setUnit(text)
                                    .setAppTag(getAppTagOf(CheckInDialog.this))
                                    .setDescription(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                                    .setActionText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                                    .setType(1)
                                    .setCancelable(true), CheckInDialog.this.getClassName2(),
                                    fail -> onFailedCallback(CheckInDialog.this));

                        } else {
                            ToastHelper.showToast(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                            callFailed(CheckInDialog.this);
                        }
                    }

                    @Override
                    public void onErrorExt(int code, String message, JSONObject data) {
                        // Server errors show the server's message and close the screen.
                        ToastHelper.showToast(message);
                        onRequestFailed(CheckInDialog.this);
                    }
                });
    }

    private void onCheckCancelled(String fail) {
        // The dialog's value is ignored; any cancel closes the screen.
        closeActivity();
    }

    private String getAppTag() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    private String getAdPosition(){
       return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    private String getAdPlacementId(){
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

}
