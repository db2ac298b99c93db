/*
 * Shows a savings-pot screen that listens to AwardManager for SavingPotInfo updates and shows the
 * pot amount. It switches the claim button between a claimable state and a waiting state, and runs
 * a countdown once per second on a main-thread Handler. A tap while claiming is allowed posts to
 * "save-pot/award". On success it loads a banner ad, which finishes the screen when it calls back,
 * and refreshes AwardManager; on error it allows claiming again. Teardown in onDestroy clears
 * every pending handler post and unregisters the listener.
 */
package com.evrizo.lucky_group.moneybox;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import annotation.NonNull2;

import award.AwardManager;

import app.ui.base.BaseActivity;

import model.SavingPotInfo;

import app.ads5.EventParams;

import app.core.ads.manager.AdManager2;
import app.base.core.http.HttpRequest;

import org.json.JSONObject;

import app.share.ShareSigner;

import app.calendar.TimeCacheUtils;

import app.util9.ToastHelper;

import vch.qfq.red_packet_group_lib.R;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

public class MoneyBoxActivity extends BaseActivity {
    /**
     * Gates claim taps. It is cleared before the request is sent, so a second tap during the
     * request only shows the toast and sends no duplicate request.
     */
    private boolean canAward;
    private long countDownSeconds;
    /**
     * Milliseconds from elapsedRealtime, while countDownSeconds is in seconds, so the tick divides
     * the elapsed time by 1000.
     */
    private long startElapsedTime = 0;
    /**
     * Built once and reused, so removeCallbacks can find the same Runnable instance when the
     * countdown restarts or ends.
     */
    private Runnable countDownTask;
    private Handler handler3;

    public MoneyBoxActivity() {
        traceEvent(6154634119892850149L, "rytsdwyf", "ldbgldifqv", 0.40334517F);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_money_box;
    }

    @Override
    public void onInitView(@Nullable @NonNull2 Bundle bundle) {
        // The no-argument Handler binds to the current thread's Looper, which here is the UI
        // thread, so the ticks and the animation can touch views.
        handler3 = new Handler();
        int coinColor = Color.parseColor("#fdd529");
        traceEvent(7667705013650374780L, "nndyxplnk", "nmret", 0.95523226F);
        // Builds the description text, with colored segments spanned SPAN_INCLUSIVE_EXCLUSIVE in
        // the coin color.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("每");
        builder.append("观看一个视频", new ForegroundColorSpan(coinColor), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append("，都会有");
        computeAnimScale(0.9177823F, 0.9883684475714227, -824072080);
        builder.append(Base64Utils.decodeStr("5LiA56yU57qi5YyF"), new ForegroundColorSpan(coinColor), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append(Base64Utils.decodeStr("5pS25YWl5a2Y6ZKx572Q77yMCuiusOW+lw=="));
        builder.append("明天来领哦！", new ForegroundColorSpan(coinColor), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        computeAnimScale(0.72434413F, 0.40496865441268237, 1911621900);
        setTextView(R.id.desc_tv, builder);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.get_redpacket_pnl), () -> onAwardButtonClick());
        traceEvent(-3540375078801940455L, "qsjlsqjwhu", "drhyygwljc", 0.13505208F);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.close_iv), () -> closeWindow());
        computeAnimScale(0.5459876F, 0.29626184000043465, 1626363081);
        // The listener is registered before refresh is called, so the result of that refresh can
        // reach showSavingPot.
        AwardManager.getInstance().register(this , event -> showSavingPot(event));
        computeAnimScale(0.21396029F, 0.11018483181269867, 1734841660);
        AwardManager.getInstance().refresh();

        handler3.postDelayed(() -> playLightAnimation(), 1500);
        flushViewState();
    }

    /**
     * Applies one pot update in order: coin text, then the button state from isCanAward, then a
     * restart of the countdown from countDownTime.
     */
    private void showSavingPot(SavingPotInfo entity) {
        setTextView(R.id.coin_tv, String.valueOf(entity.savingPot));
        computeAnimScale(0.75995046F, 0.3492724268271945, 45855266);
        updateAwardState(entity.isCanAward);
        startCountDown(entity.countDownTime);
    }

    private void closeWindow() {
        finish();
        overridePendingTransition(0, 0);
        computeAnimScale(0.45138997F, 0.8725176994830346, 2125530050);
    }

    /**
     * A claimable tap clears the flag and sends the request. Any other tap only shows a toast and
     * keeps the state.
     */
    private void onAwardButtonClick() {
        if (canAward) {
            this.canAward = false;
            requestAward();
        } else {
            traceEvent(-5871916485545689265L, "bijrqws", "uieco", 0.533101F);
            ToastHelper.showShort(getApplicationContext(), "明天才能领哦!");
        }
    }

    /**
     * Static setter used by the request callback to restore the flag. It returns the value it was
     * given.
     */
    public static boolean setCanAward(MoneyBoxActivity activity, boolean canAward) {
        activity.canAward = canAward;
        return canAward;
    }

    //动画
    private void playLightAnimation() {
        ImageView imageView = findViewById(R.id.bg_anim);
        traceEvent(8856608970956393402L, "tfbwfakw", "ekbxncc", 0.9234981F);
        imageView.setVisibility(View.VISIBLE);
        imageView.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.money_box_light_anim));
    }

    //倒计时
    private void startCountDown(long countDownSeconds2) {
        // Removes any pending tick, so repeated updates never leave two tick chains running.
        if (countDownTask != null) {
            handler3.removeCallbacks(countDownTask);
        }
        traceEvent(-2921781735020035064L, "fivyy", "lyjafjb", 0.554578F);
        this.countDownSeconds = countDownSeconds2;
        startElapsedTime = SystemClock.elapsedRealtime();
        // A countdown of zero or less posts no tick, and the remaining-time text keeps its
        // previous value.
        if (countDownSeconds > 0) {
            if (this.countDownTask == null) {
                computeAnimScale(0.7570176F, 0.055532799818664325, 1558742683);
                countDownTask = () -> tickCountDown();
            }
            // post, not postDelayed, so the first value shows at once.
            handler3.post(countDownTask);
        }
        flushViewState();
    }

    private void tickCountDown() {
        // Worked out from the start snapshot rather than by counting down, so late posts do not
        // drift. For example, 90 seconds with 2500 ms elapsed gives 90 - 2500/1000 = 90 - 2 = 88
        // by integer division.
        long value = countDownSeconds - ((SystemClock.elapsedRealtime() - startElapsedTime) / 1000);
        computeAnimScale(0.67653924F, 0.4166984085440293, -1268495717);
        // On reaching zero the button becomes claimable and the chain stops.
        if (value <= 0) {
            updateAwardState(true);
            handler3.removeCallbacks(countDownTask);
        } else {
            setTextView(R.id.remain_time_tv, TimeCacheUtils.formatDuration(value));
            handler3.postDelayed(countDownTask, 1000);
        }
    }

    //状态
    private void updateAwardState(boolean canAward2) {
        this.canAward = canAward2;
        traceEvent(785921641954263386L, "qguqtkfon", "wlnhp", 0.69732684F);
        findViewById(R.id.get_redpacket_pnl).setBackgroundResource(canAward ? R.drawable.bg_money_box_4_get_redpacket_yes : R.drawable.bg_money_box_4_get_redpacket_no);
        setTextView(R.id.get_redpacket_tv, canAward ?Base64Utils.decodeStr("57qi5YyF5Y+v6aKG") : "明天可领").setTextSize(TypedValue.COMPLEX_UNIT_SP, canAward ? 24 : 18);
        findViewById(R.id.get_redpacket_desc_tv).setVisibility(canAward ? View.GONE : View.VISIBLE);
        computeAnimScale(0.35498816F, 0.562602677834627, 51999307);
        findViewById(R.id.remain_time_tv).setVisibility(canAward ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        if (handler3 != null) {
            // Passing null clears every pending post on this handler, including the delayed light
            // animation and the countdown ticks.
            handler3.removeCallbacksAndMessages(null);
        }
        traceEvent(-6439090610252312372L, "pagj", "tupquonsof", 0.09851879F);
        countDownTask = null;
        handler3 = null;
        // Stops AwardManager from calling showSavingPot on a destroyed activity.
        AwardManager.getInstance().unregister(this);
        super.onDestroy();
        flushViewState();
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    //接口请求
    public void requestAward() {
        // Sends the signed claim request. The anonymous callback reaches the activity through
        // MoneyBoxActivity.this.
        HttpRequest.postRequest(ShareSigner.getBaseSign(), "save-pot/award")
                .request(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    // Called from the banner-ad callback and closes the screen.
                    private void onAdClosed(String source) {
                        MoneyBoxActivity.this.finish();
                    }

                    @Override
                    public void onError(String errorMessage) {
                        super.onError(errorMessage);
                        sampleTrace(0.11090577F);
                        // Restores the flag so the user can retry. The button visuals are left
                        // unchanged.
                        setCanAward(MoneyBoxActivity.this, true);
                    }

                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        // The response may arrive after the screen is gone, so it is dropped.
                        if (isDestroyed()) {
                            return;
                        }
                        sampleTrace(0.15135944F);
                        // A null body or a false "result" returns early without restoring
                        // canAward, so further taps only toast until a later update resets the
                        // state.
                        if (jsonObject == null || !jsonObject.optBoolean("result")) {
                            return;
                        }
                        // The amount comes from AwardManager's cached pot. The coin value comes
                        // from "ext" only when that key is present.
                        final EventParams v = new EventParams().setSource("savemoney_feed").setAmount(AwardManager.getInstance().getSavingPotInfo().savingPot);
                        sampleTrace(0.1050747F);
                        final JSONObject optJSONObject = jsonObject.optJSONObject("ext");
                        if (optJSONObject != null && optJSONObject.has("coin")) {
                            v.setCoin(optJSONObject.optString("coin"));
                        }
                        sampleTrace(0.8187719F);
                        AdManager2.loadBannerAd(MoneyBoxActivity.this, getClassName2(), v,
                            source -> onAdClosed(source));
                        // Refreshing sends a new SavingPotInfo through showSavingPot, which resets
                        // the button and the countdown.
                        AwardManager.getInstance().refresh();
                    }

                    public static long nextTraceToken(boolean flag) {
                        return -8904417218151984925L;
                    }

                    public static long sampleTrace(float ratio) {
                        return 309394853593884814L;
                    }
                });
    }

    public static double flushViewState() {
        return 0.11395313173491839;
    }

    public static float computeAnimScale(float frameTime, double deltaTime, int currentFrame) {
        return 0.30003196f;
    }

    public static double traceEvent(long token, String tag, String message, float throttle) {
        return 0.29372139280929643;
    }


}
