/*
 * Shows a seven-day check-in screen built from a CheckinConfig that WalletManager publishes, and
 * turns check-in and red-packet taps into server requests and video ads. onCreate binds the views
 * and starts a ticker line that reschedules itself. It then subscribes to the config; each
 * accepted config goes to setupContent, which redraws the day cells, buttons and countdown text
 * and may schedule an automatic check-in five seconds later. A check-in tap posts to the server
 * and opens RewardResultActivity; its callback may load a video ad whose success submits a further
 * reward request. All delayed work shares one Handler, which is cleared on close and in onDestroy,
 * and most error paths finish the activity.
 */
package peldetix.wstgh9.miangbh4.checkin;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Random;

import app.sdk.component.AppResources;
import sdk.reward.core.ui.RewardResultActivity;
import app.base.core.http.HttpRequest;
import app.core.ads.manager.AdManager2;
import app.reward.data.model.CheckinConfig;

import org.json.JSONException;
import org.json.JSONObject;

import vendor.sdk.core.ui.view.widget.container.AdContainer;

import app.codec3.StringDecoder;

import app.ads5.EventParams;
import app.ads5.AdRequestBuilder;
import app.ads5.VideoAdListener;
import app.ads5.AdUtils;

import app.display.DisplayUtils;
import app.util9.MessageHelper;
import app.util9.ToastHelper;
import app.util9.WindowHelper;
import app.util9.DurationFormatter;

import app.checkin2.ApiUrls;
import app.checkin2.WalletManager;

import app.ads.VelmeTro;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * The static isShowing flag lets start() refuse a second launch while an instance is alive;
 * instance state is only valid after onCreate has bound views and a config has arrived.
 */
public class CheckInActivity extends AppCompatActivity {

    private TextView broadcastTv;
    /**
     * Each of the three arrays holds seven entries, filled in bindViews, where index i is day i+1;
     * updateDayViews indexes them in parallel.
     */
    private TextView[] dayStateTexts;
    private LottieAnimationView[] dayLottieViews;
    private ImageView[] dayBgViews;
    private TextView checkInInfoTv;
    private ImageButton closeBtn;
    private ImageButton redPacketBtn;
    private Button checkInBtn;

    private AdContainer adContainer;
    private LinearLayout parentLayout;

    /**
     * The config last accepted from the observer, null until then. updateCheckInButton,
     * updateCheckInInfo, updateDayViews and sendStatistics read it without a null check, so they
     * must run only after setupContent has seen it non-null.
     */
    private CheckinConfig checkInData;
    /**
     * Weak reference to this activity, set in onCreate before any ad, message or result-screen
     * call uses it.
     */
    private WeakReference<Activity> activityRef;
    /**
     * The pending ticker runnable and its last delay in seconds, always 2 to 5 once set.
     */
    private Runnable randomTextTask;
    private int randomIntervalSec = 0;
    /**
     * Holds the running countdown so updateCheckInInfo can cancel it before starting a new one and
     * onDestroy can stop it.
     */
    private CountDownTimer countDownTimer;
    /**
     * Created with the no-argument constructor on the thread that builds the activity. It carries
     * the ticker, the auto check-in and the delayed video ad, so removeCallbacksAndMessages(null)
     * stops all three at once.
     */
    private Handler handler = new Handler();
    /**
     * Copied from the config's isDisplayRPBtn before each setupContent; it switches both buttons
     * between red-packet mode and plain mode.
     */
    private boolean showRedPacket;

    /**
     * Static, so it spans instances: set in onCreate and cleared in onDestroy, and start() returns
     * early while it is true.
     */
    private static boolean isShowing;
    /**
     * Read from the launch intent. When false, onCheckInDataChanged drops one delivery and then
     * sets the flag to true, so it acts only once.
     */
    private boolean skipInitialLoad = false;

    /**
     * Message keys fixed at construction: the banner key is sent at the end of every setupContent,
     * the reward key on each check-in tap.
     */
    private final String bannerAdSlot;
    private final String rewardAdSlot;
    /**
     * The pending auto check-in. It is removed before a new one is posted and on any manual tap,
     * so at most one is queued.
     */
    private Runnable autoCheckInTask;

    public CheckInActivity() {
        this.bannerAdSlot = StringDecoder.decode(new byte[]{}, new byte[]{});
        this.rewardAdSlot = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Starts an endless pulse on the view: it scales from 1.0 to 1.1 around its centre and fades
     * alpha from 1.0 to 0.9, each over 500 ms, reversing and repeating without end (repeat count
     * -1). A null view only skips the start.
     */
    public static void animScaleIn(View view) {
        ScaleAnimation scaleAnimation =
                new ScaleAnimation(1f, 1.1f, 1f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(-1);

        AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0.9f);
        alphaAnimation.setDuration(500);
        alphaAnimation.setRepeatCount(1);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        alphaAnimation.setRepeatCount(-1);
        alphaAnimation.setFillAfter(true);

        // Passing true makes both child animations share the set's interpolator.
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);

        if (view != null) {
            view.startAnimation(animationSet);
        }
    }

    /**
     * findViewById returns null for an id missing from the current layout, and the result is
     * dereferenced at once, so the id must exist in the layout set in onCreate.
     */
    private TextView setTextView(@IdRes int stateResId, CharSequence stateText) {
        TextView textView = findViewById(stateResId);
        textView.setText(stateText);
        return textView;
    }

    /**
     * Builds one statistics event with the config's check-in times, keep days, the wallet coin
     * balance and a value chosen by whether the countdown is running. It then adds coins and
     * source only when they carry something. Every caller passes 0 coins except the reward paths.
     */
    private void sendStatistics(int coins, String source) {
        QfqStatistics statistics = QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}));
        statistics = statistics.params(StringDecoder.decode(new byte[]{}, new byte[]{}), checkInData.getCheckinTimes())
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), checkInData.getCheckinKeepDays())
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), WalletManager.getInstance().getCoin())
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        checkInData.getCheckinCountdown() != 0 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Zero coins means there is nothing to report, so the key is left out. For example,
        // onCloseClick passes 0, and doCheckIn passes the server's value, such as 50.
        if (coins != 0) {
            statistics.params(StringDecoder.decode(new byte[]{}, new byte[]{}), coins);
        }
        // QfqStringUtil.isStringEmpty gates the source key the same way, so an empty source adds
        // no key.
        if (!QfqStringUtil.isStringEmpty(source)) {
            statistics.params(StringDecoder.decode(new byte[]{}, new byte[]{}), source);
        }
        statistics.send();
    }

    /**
     * Removes every handler callback before finishing, so the ticker, a queued auto check-in or a
     * queued video ad from openMoreRewardPage cannot run after the close.
     */
    private void onCloseClick(View view) {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        sendStatistics(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
        finish();
    }

    /**
     * Simple name of the runtime class, passed to startWithCallback as the caller's tag.
     */
    private String getClassName() {
        return getClass().getSimpleName();
    }

    /**
     * Both the red-packet tap and the auto check-in reach openMoreRewardPage only through this
     * QfqFunctionUtil.throttle call, which uses a fixed key and a 2000 ms window.
     */
    private void onMoreRewardClick() {
        QfqFunctionUtil.throttle(StringDecoder.decode(new byte[]{}, new byte[]{}), this::openMoreRewardPage, 2000);
    }

    /**
     * Loads a non-closable video ad for a fixed placement. Success hands the returned code to
     * doCheckIn, which grants the check-in; failure finishes the screen. openMoreRewardPage queues
     * this call 2000 ms after its own start.
     */
    private void loadVideoAd() {
        AdRequestBuilder builder = new AdRequestBuilder()
                .setPlacementId(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setClosable(false);
        VideoAdListener listener = new VideoAdListener() {
            @Override
            public void onResponse(boolean isSuccess, String code) {
                if (isSuccess) {
                    CheckInActivity.this.doCheckIn(code);
                } else {
                    CheckInActivity.this.finish();
                }
            }

            @Override
            public void onVideoShow() {
                MessageHelper.sendMessage(CheckInActivity.this.activityRef.get(),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onVideoSkip() {
                AdUtils.register(this);
            }
        };
        AdManager2.loadVideoAd(this.activityRef.get(), builder, listener);
    }

    /**
     * Receives each config published by WalletManager. A closed check-in ends the screen;
     * otherwise the red-packet mode is stored and the whole screen is rebuilt.
     */
    private void onCheckInDataChanged(CheckinConfig config) {
        // Without the launch flag the first value is ignored; a reload was requested in onCreate.
        if (!skipInitialLoad) {
            // Setting the flag here makes the skip one-shot. A launch through start() already
            // carries true, so its first delivery is drawn at once.
            skipInitialLoad = true;
            return;
        }
        // A null config leaves the current screen and checkInData as they were.
        if (config != null) {
            checkInData = config;
            if (!checkInData.isCheckinIsOpen()) {
                finish();
                return;
            }
            // Must be set before setupContent, because setupRedPacketBtn, updateCheckInButton and
            // onCheckInClick branch on it.
            showRedPacket = checkInData.isDisplayRPBtn();
            setupContent();
        }
    }

    /**
     * rewardCode is used as the ad placement. placementId is sent as a message when the video
     * shows, and on success it goes to submitReward as the result title, together with msg as the
     * request value. Failure finishes the screen.
     */
    private void loadRewardAd(final String msg, String rewardCode,
                              final String placementId) {
        final AdRequestBuilder builder = new AdRequestBuilder().setPlacementId(rewardCode).setClosable(false);
        AdManager2.loadVideoAd(activityRef.get(), builder, new VideoAdListener() {
            @Override
            public void onResponse(boolean success, String code) {
                if (success) {
                    CheckInActivity.this.submitReward(msg, placementId);
                } else {
                    CheckInActivity.this.finish();
                }
            }

            @Override
            public void onVideoShow() {
                MessageHelper.sendMessage(activityRef.get(), placementId);
            }

            @Override
            public void onVideoSkip() {
                AdUtils.register(this);
            }
        });
    }

    /**
     * Posts the check-in with a fixed parameter of 1. A non-empty rewardCode adds the code, the
     * value 4 and VelmeTro.resolveValue(4). On success it reports the coins and opens the result
     * screen with the wallet coin and cash balances in its description. Every outcome, success,
     * empty data or error, finishes this activity.
     */
    private void doCheckIn(final String rewardCode) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String eventLabel = StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardCode;
        HttpRequest httpRequest = HttpRequest.postRequest(ApiUrls.buildInviteUrl(),
                StringDecoder.decode(new byte[]{}, new byte[]{})).addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        // TextUtils.isEmpty is true for both null and "", so either sends the request without the
        // ad-code parameters.
        if (!TextUtils.isEmpty(rewardCode)) {
            httpRequest.addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), rewardCode);
            httpRequest.addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
            httpRequest.addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), VelmeTro.resolveValue(4));
        }
        httpRequest.request(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onError(int code, String msg, String response) {
                super.onError(code, msg, response);
                // The server's message is shown when present; otherwise a fixed fallback text.
                ToastHelper.showShort(getApplicationContext(), TextUtils.isEmpty(msg) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : msg);
                CheckInActivity.this.finish();
            }

            @Override
            public void onSuccess(JSONObject data) {
                // A null body gets a toast instead of a result screen, and the finish below still
                // runs.
                if (data != null) {
                    int coins = data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    CheckInActivity.this.sendStatistics(coins, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    RewardResultActivity.start(CheckInActivity.this.activityRef.get(), new EventParams().setCoins(coins).setTitle(StringDecoder.decode(new byte[]{}, new byte[]{})).setDescription(QfqStringUtil.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            WalletManager.getInstance().getCoin(), WalletManager.getInstance().getCash())).setShowButton(true));
                } else {
                    ToastHelper.showShort(CheckInActivity.this.getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                CheckInActivity.this.finish();
            }
        });
    }

    /**
     * Sends a fixed message through MessageHelper on behalf of the given activity, without using
     * any instance state.
     */
    public static void showInterstitial(Activity activity) {
        MessageHelper.sendMessage(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns silently while another instance is showing. The boolean extra set to true becomes
     * skipInitialLoad in onCreate, so no reload is requested and the first config is drawn. The
     * no-animation flag pairs with the transition override in finish.
     */
    public static void start(Activity activity, int requestCode) {
        if (isShowing) {
            return;
        }
        Intent intent = new Intent(activity, CheckInActivity.class);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * True only when a config is loaded, the countdown is exactly 0 and the remaining count is
     * above 0. For example, countdown 0 with remain 0 gives false, and updateCheckInInfo then
     * shows its remain-0 text.
     */
    public boolean canCheckInToday() {
        return checkInData != null &&
                checkInData.getCheckinCountdown() == 0 &&
                checkInData.getCheckinRemain() > 0;
    }

    /**
     * Chooses one of three button states: hidden when the config's isIscheckin is false;
     * red-packet mode, a text-only button shown only when a check-in is possible; or plain mode,
     * always shown with an image background and no text. The click handler is attached in every
     * case except the first, which returns early.
     */
    private void updateCheckInButton() {
        if (!checkInData.isIscheckin()) {
            checkInBtn.setVisibility(View.GONE);
            return;
        }
        if (showRedPacket) {
            if (!canCheckInToday()) {
                checkInBtn.setVisibility(View.GONE);
            } else {
                checkInBtn.setBackground(null);
                // The count is inserted between two fixed texts. For example, 30 gives prefix +
                // "30" + suffix; 0 or less uses one fixed label instead.
                if (checkInData.getCheckinFromGeneral() > 0) {
                    checkInBtn.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) +
                            checkInData.getCheckinFromGeneral() +
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    checkInBtn.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                checkInBtn.setVisibility(View.VISIBLE);
                // The cast needs the button's parent to be a RelativeLayout, or it throws
                // ClassCastException. The top margin is 2 dp in red-packet mode and 18 dp in plain
                // mode.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) checkInBtn.getLayoutParams();
                params.topMargin = DisplayUtils.dpToPx(this, 2);
                checkInBtn.setLayoutParams(params);
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        } else {
            if (!canCheckInToday()) {
                checkInBtn.setBackgroundResource(AppResources.drawable.sign_more_btn);
            } else {
                // Only a possible check-in gets the pulsing normal background; otherwise the
                // button keeps the sign_more background, and onCheckInClick then just closes.
                animScaleIn(checkInBtn);
                checkInBtn.setBackgroundResource(AppResources.drawable.normal_btn);
            }
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) checkInBtn.getLayoutParams();
            params.topMargin = DisplayUtils.dpToPx(this, 18);
            checkInBtn.setLayoutParams(params);
            checkInBtn.setVisibility(View.VISIBLE);
            checkInBtn.setText(null);
        }
        QfqFunctionUtil.setClickEvent(checkInBtn, this::onCheckInClick);
    }

    private void onCheckInClick() {
        // In plain mode the button stays visible even when no check-in is possible, so a tap then
        // only closes. In red-packet mode the button is shown only when a check-in is possible.
        if (!showRedPacket && !canCheckInToday()) {
            finish();
            return;
        }

        if (autoCheckInTask != null) {
            handler.removeCallbacks(autoCheckInTask);
        }

        // Before the request, it stores a preference flag, reports the tap and sends the reward
        // key as a priority message, so these run even if the request fails.
        QfqPreferencesUtil.putBoolean(this, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        sendStatistics(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
        MessageHelper.sendPriorityMessage(activityRef.get(), rewardAdSlot);

        HttpRequest httpRequest = HttpRequest.postRequest(ApiUrls.buildInviteUrl(),
                        StringDecoder.decode(new byte[]{}, new byte[]{}))
                .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);

        // On success the activity stays open behind the result screen, because the result callback
        // may still need it to load the reward ad. Only error and empty-data paths finish here.
        HttpRequest.JsonCallback<JSONObject> callback = new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onError(int code, String msg, String response) {
                super.onError(code, msg, response);
                ToastHelper.showShort(getApplicationContext(),
                        TextUtils.isEmpty(msg) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : msg);
                CheckInActivity.this.finish();
            }

            @Override
            public void onSuccess(JSONObject data) {
                if (data != null) {
                    int coins = data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    JSONObject rewardData = data.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // A missing reward object gives a delay of 0 and an empty label, which later
                    // reaches submitReward as msg.
                    int delay = rewardData == null ? 0 : rewardData.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    final String eventLabel = rewardData == null ? "" : rewardData.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));

                    CheckInActivity.this.sendStatistics(coins, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    RewardResultActivity.startWithCallback(
                            CheckInActivity.this.activityRef.get(),
                            new EventParams()
                                    .setLabel(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    .setCoins(coins)
                                    .setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    .setDescription(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), WalletManager.getInstance().getCoin(), WalletManager.getInstance().getCash()))
                                    .setButtonText(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    .setDelay(delay)
                                    .setSubTitle(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    .setCloseable(true)
                                    .setShowButton(true),
                            CheckInActivity.this.getClassName(),
                            result -> {
                                // One specific result loads the reward ad with the label and
                                // reports the coins again. Any other result, including a close,
                                // finishes the activity.
                                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(result)) {
                                    loadRewardAd(eventLabel, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    CheckInActivity.this.sendStatistics(coins,
                                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                                } else {
                                    CheckInActivity.this.finish();
                                }
                            }
                    );
                    // This MMKV flag is written right after the result screen is opened, before
                    // its callback has run.
                    MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                } else {
                    ToastHelper.showShort(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    CheckInActivity.this.finish();
                }
            }

            @Override
            public void onFinish(boolean originType) {
                super.onFinish(originType);
            }
        };

        httpRequest.request(callback);
    }

    /**
     * Hidden when a check-in is possible. Otherwise a remaining count of 0 shows a fixed text with
     * no timer, and a positive count shows the time left and counts it down once per second. For
     * example, a countdown of 90 starts a 90000 ms timer, and its finish sets the countdown to 0
     * and rebuilds the screen, where canCheckInToday may now be true.
     */
    private void updateCheckInInfo() {
        if (!canCheckInToday()) {
            checkInInfoTv.setVisibility(View.VISIBLE);
            if (checkInData.getCheckinRemain() == 0) {
                checkInInfoTv.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                checkInInfoTv.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) +
                        DurationFormatter.getInstance(getApplicationContext()).
                                formatSeconds(checkInData.getCheckinCountdown()));
                // Cancelling first keeps one timer: setupContent can run again while a countdown
                // is already ticking.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                CountDownTimer newTimer = new CountDownTimer(
                        checkInData.getCheckinCountdown() * 1000,
                        1000
                ) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        checkInInfoTv
                                .setText(StringDecoder.decode(new byte[]{}, new byte[]{}) +
                                        DurationFormatter.getInstance(getApplicationContext()).
                                                formatSeconds((int) millisUntilFinished / 1000));
                    }

                    @Override
                    public void onFinish() {
                        checkInData.setCheckinCountdown(0);
                        // The rebuild also requests the native ad again, sends the statistics
                        // event and banner message, and may queue another auto check-in.
                        setupContent();
                    }
                };
                // start() returns the timer itself, so the field holds the running instance that
                // later cancel calls stop.
                countDownTimer = newTimer.start();
            }
        } else {
            checkInInfoTv.setVisibility(View.GONE);
        }
    }

    /**
     * Works only with exactly seven coin values; any other size, or null, leaves the layout's
     * texts. It fills days 1, 2, 4, 5 and 6 from indices 0, 1, 3, 4 and 5, so days 3 and 7 keep
     * their layout text.
     */
    private void updateDayCoins() {
        if (checkInData.getCheckinCoinList() == null ||
                checkInData.getCheckinCoinList().size() != 7) {
            return;
        }

        setTextView(AppResources.id.tv_day1_coin,
                String.valueOf(checkInData.getCheckinCoinList().get(0)));
        setTextView(AppResources.id.tv_day2_coin,
                String.valueOf(checkInData.getCheckinCoinList().get(1)));
        setTextView(AppResources.id.tv_day4_coin,
                String.valueOf(checkInData.getCheckinCoinList().get(3)));
        setTextView(AppResources.id.tv_day5_coin,
                String.valueOf(checkInData.getCheckinCoinList().get(4)));
        setTextView(AppResources.id.tv_day6_coin,
                String.valueOf(checkInData.getCheckinCoinList().get(5)));
    }

    /**
     * totalDays is the keep-days count. Cells 1 to min(totalDays, 7) are drawn, and cells after it
     * are left as they are. Only cell totalDays is highlighted, and only when the remaining count
     * is not 0. For example, keepDays 4 with remain 1 greys days 1 to 3 and shows day 4 in green
     * with the count and a looping Lottie. With remain 0, day 4 is greyed as well.
     */
    private void updateDayViews(int totalDays) {
        boolean hasRemaining = checkInData.getCheckinRemain() != 0;
        int maxDays = Math.min(totalDays, dayStateTexts.length);

        for (int i = 0; i < maxDays; i++) {
            int day = i + 1;
            boolean isLastDay = day == 7;
            TextView stateText = dayStateTexts[i];

            if (day == totalDays && hasRemaining) {
                stateText.setBackgroundResource(isLastDay ?
                        AppResources.drawable.ten_green_big :
                        AppResources.drawable.tian_green_bottom);
                stateText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + checkInData.getCheckinRemain() +
                        StringDecoder.decode(new byte[]{}, new byte[]{}));

                LottieAnimationView lottieView = dayLottieViews[i];
                lottieView.setVisibility(View.VISIBLE);
                lottieView.playAnimation();
                lottieView.setRepeatCount(-1);
            } else {
                // Day 3 and day 7 use their own grey artwork; every other past day uses tian_dark.
                dayBgViews[i].setBackgroundResource(
                        day == 3 ? AppResources.drawable.five_gray :
                                (isLastDay ? AppResources.drawable.ten_gray : AppResources.drawable.tian_dark)
                );
                stateText.setBackgroundResource(isLastDay ?
                        AppResources.drawable.ten_gray_big :
                        AppResources.drawable.tian_gray_bottom);
                stateText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Fills the three day arrays in order from day 1 to day 7, matching index i to day i+1 as
     * updateDayViews expects. It must run after setContentView, because every lookup is made
     * against that layout.
     */
    private void bindViews() {
        broadcastTv = findViewById(AppResources.id.broastTv);
        closeBtn = findViewById(AppResources.id.iv_close);

        dayBgViews = new ImageView[]{
                findViewById(AppResources.id.iv_day1_bg),
                findViewById(AppResources.id.iv_day2_bg),
                findViewById(AppResources.id.iv_day3_bg),
                findViewById(AppResources.id.iv_day4_bg),
                findViewById(AppResources.id.iv_day5_bg),
                findViewById(AppResources.id.iv_day6_bg),
                findViewById(AppResources.id.iv_day7_bg)
        };

        dayLottieViews = new LottieAnimationView[]{
                findViewById(AppResources.id.lv_day1),
                findViewById(AppResources.id.lv_day2),
                findViewById(AppResources.id.lv_day3),
                findViewById(AppResources.id.lv_day4),
                findViewById(AppResources.id.lv_day5),
                findViewById(AppResources.id.lv_day6),
                findViewById(AppResources.id.lv_day7)
        };

        dayStateTexts = new TextView[]{
                findViewById(AppResources.id.tv_day1_state),
                findViewById(AppResources.id.tv_day2_state),
                findViewById(AppResources.id.tv_day3_state),
                findViewById(AppResources.id.tv_day4_state),
                findViewById(AppResources.id.tv_day5_state),
                findViewById(AppResources.id.tv_day6_state),
                findViewById(AppResources.id.tv_day7_state)
        };

        checkInInfoTv = findViewById(AppResources.id.tv_check_in_info);
        // Kept hidden until updateCheckInInfo decides whether a countdown or limit text applies.
        checkInInfoTv.setVisibility(View.GONE);
        redPacketBtn = findViewById(AppResources.id.btn_red_packet);
        checkInBtn = findViewById(AppResources.id.btn_normal);
        // The first label comes from a string resource passed through Base64Utils.decodeStr.
        // updateCheckInButton later replaces or clears it.
        checkInBtn.setText(Base64Utils.decodeStr(
                getString(AppResources.string.component_4_check_in_btn_normal)));
        adContainer = findViewById(AppResources.id.ad_container);
        parentLayout = findViewById(AppResources.id.ll_parent);
    }

    /**
     * In red-packet mode it shows the pulsing red background when a check-in is possible and the
     * sign_more background otherwise. Outside red-packet mode it hides the button. It never sets
     * the button to VISIBLE, so it relies on the layout's default. The click handler is attached
     * in every mode.
     */
    private void setupRedPacketBtn() {
        if (showRedPacket) {
            if (!canCheckInToday()) {
                redPacketBtn.setBackgroundResource(AppResources.drawable.sign_more_btn);
            } else {
                animScaleIn(redPacketBtn);
                redPacketBtn.setBackgroundResource(AppResources.drawable.sign_red_btn_bg);
            }
        } else {
            redPacketBtn.setVisibility(View.GONE);
        }
        redPacketBtn.setOnClickListener(view -> onRedPacketClick(view));
    }

    /**
     * Sends msg as the only JSON field. If put throws, the exception is printed and the request
     * goes out without that field. onResponse reads status (-1 when absent), the data object and
     * its coins. The result screen opens only for status 0 with data and coins above 0, with
     * rewardKey as the title.
     */
    private void submitReward(final String msg, final String rewardKey) {
        JSONObject params = new JSONObject();
        try {
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpRequest httpRequest = HttpRequest.postRequest(ApiUrls.buildInviteUrl(),
                StringDecoder.decode(new byte[]{}, new byte[]{}));

        httpRequest.setParams(params).request(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onError(int code, String msg, String response) {
                super.onError(code, msg, response);
                CheckInActivity.this.finish();
            }

            @Override
            public void onResponse(JSONObject response) {
                super.onResponse(response);
                try {
                    int status = response.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                    JSONObject data = response.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int coins = 0;
                    if (data != null) {
                        coins = data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    // For example, status 0 with coins 0 ends here without a result screen.
                    if (status != 0 || data == null || coins <= 0) {
                        CheckInActivity.this.finish();
                        return;
                    }

                    // A missing second object throws NullPointerException, and a missing int key
                    // throws JSONException. Both are caught below, so no result screen opens.
                    JSONObject cashData = response.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));

                    RewardResultActivity.start(
                            CheckInActivity.this.activityRef.get(),
                            new EventParams()
                                    .setLabel(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    .setCoins(coins)
                                    .setTitle(rewardKey)
                                    .setDescription(QfqStringUtil.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                            cashData.getInt(StringDecoder.decode(new byte[]{}, new byte[]{})),
                                            cashData.optDouble(StringDecoder.decode(new byte[]{}, new byte[]{}))))
                                    .setShowButton(true)
                    );
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // The finally block runs on every way out of the try, including the early
                    // return above, so every response ends the activity.
                    CheckInActivity.this.finish();
                }
            }
        });
    }

    /**
     * Does nothing until a config exists. Otherwise it requests the native ad, shows the close
     * button only when the close value is 1, and redraws the day cells, the red-packet button, the
     * info text and the check-in button in that order. It may queue the auto check-in, then
     * reports the view and sends the banner message. It runs on every accepted config and when the
     * countdown ends.
     */
    private void setupContent() {
        if (checkInData == null) {
            return;
        }
        AdManager2.showNativeAdByCode(activityRef.get(), adContainer,
                StringDecoder.decode(new byte[]{}, new byte[]{}), null);

        closeBtn.setVisibility(checkInData.getCheckinCloseAble() == 1 ? View.VISIBLE : View.GONE);
        closeBtn.setOnClickListener(view -> onCloseClick(view));

        refreshDayViews(checkInData.getCheckinKeepDays());
        setupRedPacketBtn();
        updateCheckInInfo();
        updateCheckInButton();

        // Replacing the queued task means that running setupContent twice within 5 s still leads
        // to only one automatic check-in.
        if (checkInData.isIsautocheckin()) {
            if (autoCheckInTask != null) {
                handler.removeCallbacks(autoCheckInTask);
            }
            autoCheckInTask = CheckInActivity.this::onAutoCheckIn;
            handler.postDelayed(autoCheckInTask, 5000);
        }

        sendStatistics(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
        MessageHelper.sendMessage(activityRef.get(), this.bannerAdSlot);
    }

    /**
     * The first check closes the screen when no check-in is possible. Otherwise it cancels the
     * automatic check-in, reports the tap and goes through the throttled path to
     * openMoreRewardPage.
     */
    private void onRedPacketClick(View view) {
        if (!canCheckInToday()) {
            finish();
            return;
        }
        if (autoCheckInTask != null) {
            handler.removeCallbacks(autoCheckInTask);
        }
        if (canCheckInToday()) {
            sendStatistics(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
            onMoreRewardClick();
        } else {
            sendStatistics(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
            finish();
        }
    }

    /**
     * Reads the config straight from WalletManager rather than checkInData, and does nothing when
     * it is null. It sends a priority message, queues loadVideoAd for 2000 ms later and opens
     * VideoRewardActivity with a tip chosen by the keep-days count. The queued ad's success leads
     * to doCheckIn.
     */
    private void openMoreRewardPage() {
        CheckinConfig config = WalletManager.getInstance().getPaymentData().getValue();
        if (config == null) {
            return;
        }
        MessageHelper.sendPriorityMessage(activityRef.get(),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        handler.postDelayed(this::loadVideoAd, 2000);

        String tipMessage;
        int keepDays = config.getCheckinKeepDays();
        switch (keepDays) {
            case 4:
                tipMessage = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 7:
                tipMessage = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            default:
                // Coins of the next day, if the list reaches that far.
                int extraCoins = 0;
                List<Integer> coinList = config.getCheckinCoinList();
                // The list is 0-based, so index keepDays is the next day. For example, keepDays 2
                // with [10, 20, 30, …] gives 30 and the formatted tip; a shorter list or a value
                // of 0 gives the fixed tip.
                if (coinList != null && coinList.size() > keepDays) {
                    extraCoins = coinList.get(keepDays);
                }
                tipMessage = extraCoins > 0 ?
                        String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), extraCoins) :
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
        }

        Intent intent = new Intent(activityRef.get(), VideoRewardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), tipMessage);
        startActivity(intent);
    }

    /**
     * Passes the keep-days count from setupContent as the day to highlight; the null guard covers
     * the unchecked reads in both helpers.
     */
    private void refreshDayViews(int currentDay) {
        if (checkInData == null) {
            return;
        }
        updateDayCoins();
        updateDayViews(currentDay);
    }

    /**
     * Builds one ticker line from six random lowercase letters, a three-digit number and one of
     * eight texts, colours that text, and reschedules itself every 2 to 5 s. variablePart is an
     * int from 0 to 99, so the fractional limits act as 23, 32, 41 and 61. For example, 24 picks
     * the third text, and the last text covers 81 to 99.
     */
    private void updateRandomWinText() {
        Random random = new Random();
        StringBuilder randomLetters = new StringBuilder();
        for (int i = 0; i < 6; i++) {
            // Math.random() * 26 + 'a' lies in [97, 123), and the cast truncates it, so each
            // character is 'a' to 'z'.
            randomLetters.append((char)(Math.random() * 26 + 'a'));
        }
        // nextInt(899) gives 0 to 898, so the number is always 100 to 998, three digits.
        int fixedPart = random.nextInt(899) + 100;
        int variablePart = random.nextInt(100);

        String rewardText;
        if (variablePart <= 15) {
            rewardText = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (variablePart <= 23.75) {
            rewardText = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (variablePart <= 32.5) {
            rewardText = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (variablePart <= 41.25) {
            rewardText = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (variablePart <= 61.25) {
            rewardText = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (variablePart <= 70) {
            rewardText = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (variablePart <= 80) {
            rewardText = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            rewardText = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        String fullText = StringDecoder.decode(new byte[]{}, new byte[]{}) + randomLetters + fixedPart +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardText +
                StringDecoder.decode(new byte[]{}, new byte[]{});

        SpannableStringBuilder spannable = new SpannableStringBuilder(fullText);
        // The span starts at fixed offset 14. The letters and number take 9 characters, so the
        // colour lines up with rewardText only while the prefix and separator take 5 between them.
        // If fullText is shorter than 14 plus the text length, setSpan throws.
        spannable.setSpan(
                new ForegroundColorSpan(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{}))),
                14,
                14 + rewardText.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );

        broadcastTv.setText(spannable);
        // nextInt(4) + 2 gives a delay of 2 to 5 seconds.
        randomIntervalSec = random.nextInt(4) + 2;
        // Removing the previous runnable keeps a single ticker queued; onCloseClick and onDestroy
        // clear it.
        if (randomTextTask != null) {
            handler.removeCallbacks(randomTextTask);
        }
        randomTextTask = CheckInActivity.this::updateRandomWinText;
        handler.postDelayed(randomTextTask, randomIntervalSec * 1000);
    }

    /**
     * Runs 5 s after setupContent when auto check-in is enabled. It checks only the countdown: at
     * 0 it takes the same throttled path as a red-packet tap, and otherwise it only reports an
     * event.
     */
    private void onAutoCheckIn() {
        if (checkInData.getCheckinCountdown() == 0) {
            sendStatistics(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
            onMoreRewardClick();
        } else {
            sendStatistics(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0 for both animations removes the exit transition, matching the no-animation
        // flag used when starting.
        overridePendingTransition(0, 0);
    }

    /**
     * Sets the status bar colour before super.onCreate. activityRef must be set before bindViews
     * and the ticker, since later callbacks read it. If no true extra arrived, it asks
     * WalletManager for a reload and drops the first delivery. observe(this, …) ties the
     * subscription to this activity's lifecycle.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        WindowHelper.setStatusBarColor(this, 0);
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.activity_qfq_check_in_3);
        activityRef = new WeakReference<>(this);
        bindViews();
        updateRandomWinText();

        // Set before subscribing, so a start() call from elsewhere is refused from this point on.
        isShowing = true;
        Intent intent = getIntent();
        if (intent != null) {
            skipInitialLoad = intent.getBooleanExtra(
                    StringDecoder.decode(new byte[]{}, new byte[]{}), skipInitialLoad);
        }
        if (!skipInitialLoad) {
            WalletManager.getInstance().startActivityForResult(null, 0);
        }
        WalletManager.getInstance().getPaymentData().observe(this, config ->
                onCheckInDataChanged(config));
    }

    /**
     * Clears every queued handler task and cancels the countdown, so its onFinish cannot rebuild a
     * destroyed screen. It then resets isShowing so that start() works again.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        isShowing = false;
    }
}
