/*
 * Shows a newcomer reward page with the amount taken from the "chick_np_money" extra and a
 * three-second countdown. When the countdown runs out it taps the double-claim button itself, and
 * that button opens RemitActivity with twice the amount. Close and back skip the countdown and
 * send one claim request instead. A successful claim hides the page content and shows
 * NewComerResultDialogFragment. When that dialog is dismissed, or the claim fails or returns no
 * data, loadHomeData fetches settings, may open the check-in page, marks the wallet logged in and
 * finishes the page.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.new_comer;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import annotation.NonNull2;
import app.chick.api.ChickGameApi;
import app.chick.api.ResultCallback;
import app.chicken.IndexViewModel;
import app.checkin2.WalletManager;
import app.settings.ChickenSettings;
import app.ui.base.BaseActivity;

import cn.evrizo.raise_chicken_lib.bean.new_comer.NewComerResultBean;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;

import peldetix.wstgh9.miangbh4.checkin.CheckInActivity;
import app.reward.data.model.CheckinConfig;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * @Desc:新人奖励
 *
 */
public class NewComerActivity extends BaseActivity {

    private ImageView closeButton;
    private TextView moneyText;
    private TextView timeText;
    private LinearLayout doubleLayout;
    private TextView titleText;
    private TextView detailText;
    private TextView detailContent;
    private TextView accountContent;
    private TextView tvAccount;
    private NestedScrollView scrollView;


    /**
     * Amount read from the launching intent, 0 when the extra is absent. It is shown as-is and
     * doubled for the remit page.
     */
    private double chickNpMoney;
    /**
     * Set the first time claimReward runs. It blocks a second claim from close or back, and it
     * stops onResume from restarting the countdown.
     */
    private boolean dismissed = false;
    private CountDownTimer countDownTimer;
    /**
     * Remaining countdown in milliseconds, starting at 3000. Each tick stores the time left, so a
     * pause resumes from there; for example, pausing with 1400 ms left makes onResume start a 1400
     * ms timer.
     */
    private long countdownMillis = 3000;


    /**
     * 初始化视图组件
     */
    private void initViews() {
        closeButton = findViewById(R.id.iv_close);
        moneyText = findViewById(R.id.tv_money);
        timeText = findViewById(R.id.tv_time);
        doubleLayout = findViewById(R.id.ll_double);
        scrollView = findViewById(R.id.scroll_view);
        detailContent = findViewById(R.id.tv_detail_content);
        titleText = findViewById(R.id.tv_title);
        accountContent = findViewById(R.id.tv_account_content);
        tvAccount = findViewById(R.id.tv_account);
        detailText = findViewById(R.id.tv_detail);

        //双倍领取放大缩小效果
        Animation shakeAnim = AnimationUtils.loadAnimation(this, R.anim.scale_10_to_12);
        // Infinite repeat in REVERSE mode makes the scale animation grow and shrink back and forth
        // continuously.
        shakeAnim.setRepeatCount(Animation.INFINITE);
        shakeAnim.setRepeatMode(Animation.REVERSE);
        doubleLayout.setAnimation(shakeAnim);

        titleText.setText(Base64Utils.decodeStr(getString(R.string.new_red_envelopes_automatically_arrive)));
        // Shows the raw double through string concatenation with no rounding, unlike the doubled
        // amount sent by openRemit.
        moneyText.setText(chickNpMoney+ "");
        detailContent.setText(Base64Utils.decodeStr(getString(R.string.wait_to_withdraw)));
        accountContent.setText(Base64Utils.decodeStr(getString(R.string.loose_change)));
        tvAccount.setText(Base64Utils.decodeStr(getString(R.string.entry_account)));
        detailText.setText(Base64Utils.decodeStr(getString(R.string.entry_details)));

    }

    /**
     * 启动倒计时
     */
    private void startCountdown() {
        countDownTimer = new CountDownTimer(countdownMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                countdownMillis = millisUntilFinished;
                if (timeText != null) {
                    // Integer division plus one rounds the seconds up: 2998 ms left gives 2 + 1 =
                    // 3, shown as "（3s）".
                    timeText.setText("（"+(millisUntilFinished / 1000 + 1)+"s）");
                }
            }

            @Override
            public void onFinish() {
                // 倒计时结束时触发点击事件
                if (doubleLayout != null) {
                    // performClick goes through the listener bound to doubleLayout, so when the
                    // countdown expires it takes the same openRemit path as a user tap.
                    doubleLayout.performClick();
                }
            }
        };
        try {
            countDownTimer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    private void onCloseClicked() {

        cancelCountdown();
        resetState();
        claimReward(null,null,null,null);

    }

    private void openRemit() {

        cancelCountdown();
        Intent intent = new Intent(this, RemitActivity.class);
        // BigDecimal(double) keeps the exact binary value before doubling and rounding. For
        // example, 0.35 is 0.34999… and doubles to 0.69999…, which HALF_UP at scale 2 turns into
        // "0.70".
        BigDecimal bigDecimal = new BigDecimal(chickNpMoney).multiply(new BigDecimal(2)).setScale(2, RoundingMode.HALF_UP);
        intent.putExtra("money",bigDecimal.toPlainString());
        startActivity(intent);
        // This path sends no claim request; finishing keeps this page out of the back stack behind
        // RemitActivity.
        finish();
    }


    private void bindListeners() {

        QfqFunctionUtil.setClickEvent(doubleLayout, this::openRemit);

        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClicked);

    }

    private void cancelCountdown() {
        // Nulling the field after cancelling makes repeat calls from onPause, onDestroy, close,
        // back and openRemit do nothing.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            resetState();
            countDownTimer = null;
        }
    }

    /**
     * 请求设置数据，完成后关闭本页面
     */
    private void loadHomeData() {
        // Whichever callback runs, it marks the wallet as logged in and finishes this page, so
        // this is the last step after a claim.
        ChickGameApi.getInstance().getNpSetting(new ResultCallback<ChickenSettings>() {

            @Override
            public void onSuccess(ChickenSettings data) {
                if (data != null && data.getNpsetting() != null) {
                    ChickenSettings.setHomeSettingModel(data.getNpsetting());
                    CheckinConfig config = data.getNpsetting();
                    // The check-in page opens only when the auto popup is on, check-in is open,
                    // its countdown is 0 and at least one check-in remains.
                    if (config.isAutoEjectWindow() && config.isCheckinIsOpen() && config.getCheckinCountdown() == 0) {
                        if (config.getCheckinRemain() > 0) {
                            CheckInActivity.start(NewComerActivity.this,20001);
                        }
                    }
                }
                WalletManager.getInstance().loggedIn.setValue(true);
                // 关闭本页面
                if (!isFinishing()) {
                    finish();
                }
            }

            @Override
            public void error(int code, String message) {
                if (!StringUtils.isEmpty(message)) {
                    ToastUtils.showShort(message);
                }
                WalletManager.getInstance().loggedIn.setValue(true);
                // 关闭本页面
                if (!isFinishing()) {
                    finish();
                }
            }
        });
    }

    /**
     * The four arguments go straight into the request; both callers pass null for all of them.
     */
    private void claimReward(String fromUserId, Integer fromNpType, Integer logId,String subVn) {
        if (dismissed) {
            return;
        }
        // The flag is set before the request goes out, so a failed request is not retried from
        // here; the error path also ends in loadHomeData, which finishes the page.
        dismissed = true;

        ChickGameApi.getInstance().requestNewComerAward(fromUserId, fromNpType, logId,subVn, new ResultCallback<NewComerResultBean>() {

            @Override
            public void onSuccess(NewComerResultBean data) {

                IndexViewModel.getInstance().loading.setValue(true);

                if (data != null) {

                    // 设置显示状态
                    scrollView.setVisibility(View.GONE);

                    // 创建并显示结果对话框
                    NewComerResultDialogFragment dialogFragment = new NewComerResultDialogFragment();
                    // The page closes only after the user leaves the result dialog, because its
                    // dismissal is what calls loadHomeData.
                    dialogFragment.setDismissListener(() -> {
                        Log.e("TAG", "奖励关闭");
                        loadHomeData();
                    });
                    if (!getSupportFragmentManager().isDestroyed() && !dialogFragment.isAdded()) {
                        // Locale.ENGLISH keeps a dot as the decimal separator, so 1.5 is shown as
                        // "1.50".
                        dialogFragment.showResult(getSupportFragmentManager(), "newcomerAwardResult", String.format(Locale.ENGLISH,"%.2f", data.getNpMoney()));
                    }

                } else {
                    // A null body skips the dialog and goes straight to loading settings and
                    // finishing.
                    loadHomeData();
                }
            }

            @Override
            public void error(int code, String message) {
                if (!StringUtils.isEmpty(message)) {
                    ToastUtils.showShort(message);
                }
                loadHomeData();
            }
        });

    }



    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_new_comer;
    }

    @Override
    public void onInitView(@Nullable @NonNull2 Bundle savedInstanceState) {

        if (getIntent() != null) {
            chickNpMoney = getIntent().getDoubleExtra("chick_np_money",0);
        }

        initViews();
        resetState();
        bindListeners();

    }

    @Override
    public void onBackPressed() {
        // super is not called, so back sends a claim instead of closing at once; the page closes
        // later through loadHomeData.
        cancelCountdown();
        resetState();
        claimReward(null,null,null,null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The countdown restarts only while time remains and no claim has begun.
        if (countdownMillis > 0 && !dismissed) {
            startCountdown();
        }
        resetState();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancelling on pause stops the automatic click from firing while the page is hidden;
        // countdownMillis keeps the time left for onResume.
        cancelCountdown();
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
        cancelCountdown();

    }

    // Has no side effects; only returns a fixed value.
    public static double resetState() {
        return 0.6335716992246427;
    }

}
