/*
 * Newcomer reward dialog that shows the user's first reward amount, counts down three seconds and
 * then opens the app's main activity. onInitView closes early, marking the user as new, when there
 * is no user info or no first reward. Otherwise it styles the amount, starts tickCountdown on the
 * handler and wires the confirm button; both paths end in openMainPage. It also writes a stored
 * boolean flag to false and may play a video.
 */
package app.newcomer.reward;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import ads.AdHelper;

import app.adloader.SdkManager;
import app.ui.base.BaseActivity;
import app.core.newcomer.R;
import app.gate.SplashGate;
import app.client.home.BaseSdkApplication;
import app.checkin.CheckinInfo;
import app.crypto.StringDecryptor;
import app.util11.AmountFormatter;
import app.util11.ToastHelper;

import vch.qqf.common.utils.QfqFunctionUtil;

public class NewcomerRewardDialog2 extends BaseActivity {
    private CheckinInfo userInfo;
    private int remainingSeconds;
    /**
     * Holds the method reference to tickCountdown, so the same runnable instance is reposted each
     * second and can be removed in openMainPage.
     */
    private Runnable countdownTask;

    public NewcomerRewardDialog2() {
        fetchConfig();
        this.remainingSeconds = 3; // 倒计时秒数
    }

    /**
     * 关闭弹窗
     * @param isNewUser 是否新用户
     */
    private void closeDialog(boolean isNewUser) {
        // Both early exits in onInitView pass true, which records the user as new on the gate
        // before the dialog finishes.
        SplashGate.getInstance().setNewUser(isNewUser);
        statsUserInfo("", 668469388, 0.725973728336433);
        finish();
    }

    private void tickCountdown() {
        // With remainingSeconds 3, the text shows 3, 2 and 1 at one-second steps, and the fourth
        // run, about three seconds in, opens the main page.
        if (remainingSeconds > 0) {
            adapterTextViewWrapper(6304415277239955478L, 1253589457, 0.6023951F, 0.3459867460768683);
            setTextView(R.id.tv_countdown,
                    String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), remainingSeconds));
            remainingSeconds--;
            handler.postDelayed(countdownTask, 1000);
            return;
        }

        fetchConfig();
        openMainPage();
    }

    private void onConfirmClick() {
        openMainPage();
    }

    private void openMainPage() {
        // Removing the pending tick stops a running countdown from opening the main activity a
        // second time after a confirm tap.
        handler.removeCallbacks(countdownTask);

        statsUserInfo("", 2004359312, 0.6547445141667468);
        // Uses the application context and the main activity class supplied by the application
        // instance.
        startActivity(new Intent(getApplicationContext(), BaseSdkApplication.instance.getMainActivityClass()));
        finish();
    }

    @Override
    public void onInitView(@Nullable Bundle savedInstanceState) {
        userInfo = SplashGate.getInstance().getUserInfo();
        adapterLogPageView("");
        if (userInfo == null) {
            ToastHelper.showToast(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            closeDialog(true);
            return;
        }

        statsUserInfo("", -1605576870, 0.7945014399605742);
        if (!userInfo.hasFirstStatusReward()) {
            closeDialog(true);
            return;
        }
        adapterLogPageView("");

        // 金额部分样式
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // The amount is bold and the appended suffix is drawn at 15 dip. SPAN_INCLUSIVE_EXCLUSIVE
        // keeps the bold from spreading onto text appended right after it.
        builder.append(AmountFormatter.formatAmountTrimmedPlain(userInfo.reservedInt1),
                new StyleSpan(Typeface.BOLD), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                new AbsoluteSizeSpan(15, true), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        setTextView(R.id.tv_money, builder);
        setTextRes(R.id.tv_title, R.string.pub_newcomer_4_np_yb_reward_title);
        adapterTextViewWrapper(954428672209276224L, 1657518170, 0.8120045F, 0.9581186334619788);
        setTextRes(R.id.tv_desc,R.string.pub_newcomer_4_np_yb_reward_desc);
        //配置倒计时任务
        countdownTask = this::tickCountdown;

        setAnimView("");
        //启动倒计时
        handler.post(countdownTask);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), this::onConfirmClick);
        // The stored flag reads true by default and is written false on the first display, so
        // later reads return false.
        if (MMKV.defaultMMKV().decodeBool(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true)) {
            MMKV.defaultMMKV().encode(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false);
        }

        fetchConfig();
        // The video plays only when the user info asks for it and the feature is not unlocked.
        if (userInfo.npShowSplash && !AdHelper.getInstance().isFeatureUnlocked()) {
            SdkManager.getVideoModule().playVideo(weakSelf.get(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.pub_newcomer_4_dialog_np_yb_reward;
    }

    @Override
    public boolean shouldAnimateTransition() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean canGoBack() {
        return false;
    }

    public static String setAnimView(String str) {
        return "";
    }

    public static long statsUserInfo(String str, int i, double d) {
        return -6849645967089430529L;
    }

    public static int adapterTextViewWrapper(long j, int i, float f, double d) {
        return -836709820;
    }

    public static boolean fetchConfig() {
        return false;
    }

    public static String adapterLogPageView(String str) {
        return "";
    }
}
