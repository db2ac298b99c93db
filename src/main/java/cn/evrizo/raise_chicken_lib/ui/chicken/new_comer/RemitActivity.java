/*
 * Runs a new-user payout screen that shows the amount passed in by the caller and a three-step
 * progress list, then immediately requests a reward or full-screen video ad. When the ad reports
 * success, the award is claimed from the game API, the result dialog is shown, and closing that
 * dialog refreshes the stored settings and finishes the activity. Any failure along the way also
 * goes to that settings refresh, which is the only path in this class that finishes the screen,
 * because the back key is swallowed. A CountDownTimer advances the progress list and keeps its
 * remaining time in a field, so pause cancels it and resume rebuilds it from where it stopped.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.new_comer;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.bean.new_comer.NewComerResultBean;
import cn.evrizo.raise_chicken_lib.bean.new_comer.RemitProcessBean;
import cn.evrizo.raise_chicken_lib.decoration.MLinearDecoration;
import cn.evrizo.raise_chicken_lib.ui.chicken.new_comer.adapter.RemitProcessAdapter;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import peldetix.wstgh9.miangbh4.checkin.CheckInActivity;
import app.reward.data.model.CheckinConfig;

import app.util2.Validator;

import app.core.ads.manager.AdManager2;

import app.stats.StatUtil;

import app.settings.ChickenSettings;

import annotation.MaybeNull;

import app.chicken.IndexViewModel;

import app.ads5.AdRequestBuilder;
import app.ads5.AdUtils;
import app.ads5.VideoShowListener;

import app.util9.MessageHelper;

import app.checkin2.WalletManager;

import app.chick.api.ResultCallback;
import app.chick.api.ChickGameApi;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqAESUtil;

/**
 * 汇  款  处  理  中
 * <p>
 * 新人红包
 */
public class RemitActivity extends BaseActivity {
    private TextView titleText, accountText, accountContentText, moneyText, unitText;
    private RecyclerView processRecycler;
    private RemitProcessAdapter processAdapter;
    private NestedScrollView scrollView;

    /**
     * 进度栏目数据
     */
    private List<RemitProcessBean> processList;
    private ValueAnimator animator;


    /**
     * 倒计时
     */
    private CountDownTimer countDownTimer;
    /**
     * Milliseconds left on the progress countdown, starting at 6000. It is updated on every tick
     * and set to 0 on finish, so onResume starts a timer only while it is still positive.
     */
    private long time = 6000;

    /**
     * Index in processList of the step currently shown as in progress. It survives timer restarts,
     * so a resumed timer continues from the same step.
     */
    private int stepIndex = 0;
    /**
     * Set just before a timer starts so that the tick CountDownTimer delivers at start is ignored
     * and only later ticks advance a step.
     */
    private boolean isCounting = false;


    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_remit;
    }

    @Override
    public boolean shouldAnimateTransition() {
        return true;
    }

    @Override
    public void onInitView(@Nullable @MaybeNull Bundle savedInstanceState) {

        titleText = findViewById(R.id.tv_remit_title);
        accountText = findViewById(R.id.tv_account);
        accountContentText = findViewById(R.id.tv_account_content);
        // Label texts are read from string resources and Base64-decoded at runtime, as are the
        // title and unit texts below.
        accountContentText.setText(Base64Utils.decodeStr(getString(R.string.loose_change)));
        accountText.setText(Base64Utils.decodeStr(getString(R.string.entry_account)));
        scrollView = findViewById(R.id.scroll_view);
        moneyText = findViewById(R.id.tv_money);
        processRecycler = findViewById(R.id.rv_process);
        processRecycler.setLayoutManager(new LinearLayoutManager(this));
        processRecycler.addItemDecoration(new MLinearDecoration(SizeUtils.dp2px(20), 1, false));

        processAdapter = new RemitProcessAdapter(this);
        processRecycler.setAdapter(processAdapter);
        titleText.setText(Base64Utils.decodeStr(getString(R.string.remitting)));
        unitText = findViewById(R.id.tv_unit);
        unitText.setText(Base64Utils.decodeStr(getString(R.string.yuan)));
        // init runs after the adapter is attached, so the items it builds reach the RecyclerView
        // directly.
        init();
    }

    /**
     * 加载数据
     */
    private void init() {
        // 支付金额
        if (getIntent() != null) {
            String money = getIntent().getStringExtra("money");
            // With no money extra, or an empty one, the amount text keeps whatever the layout
            // defines.
            if (!StringUtils.isEmpty(money)) {
                moneyText.setText(money);
            }
        }

        // 加入模拟数据
        if (processList == null) {
            processList = new ArrayList<>();
        }

        // Each call appends three steps. The first starts in the in-progress state (1) and the
        // others in state 0; the timer later moves them to done (2).
        processList.add(new RemitProcessBean(1, Base64Utils.decodeStr("5omT5qy+55Sz6K+35bey5o+Q5Lqk"), 1));
        processList.add(new RemitProcessBean(2, Base64Utils.decodeStr("55Sz6K+35oiQ5Yqf77yM5omT5qy+5aSE55CG5Lit"), 0));
        processList.add(new RemitProcessBean(3, Base64Utils.decodeStr("6KeG6aKR6L+H5ZCO5Y2z5Y+v5Yiw6LSm"), 0));

        if (processAdapter != null) {
            processAdapter.setItems(processList);
        }

        // The ad is requested as soon as the list is built, while the countdown runs on its own
        // from onResume.
        loadRewardAd();
    }

    private void loadRewardAd() {
        CheckinConfig settingModel = ChickenSettings.getHomeSettingModel();
        // A missing home setting counts as not-video, so the reward placement is used in portrait.
        boolean isVideo = settingModel != null && settingModel.isShowFullScreenVideo();
        AdRequestBuilder adRequestBuilder = new AdRequestBuilder()
                .setPlacementId(isVideo ? "np_fullscreen" : "np_reward")
                .setLandscape(isVideo)
                .setClosable(false);

        AdManager2.showRewardVideo(this, adRequestBuilder, new VideoShowListener() {
            public String showId;

            @Override
            public void onVideoShow(String id) {
                // Keeps the ad's show id for the response callback below, which reads it back
                // through this listener instance.
                showId = id;
                MessageHelper.sendMessage(RemitActivity.this, "np_award_feed");
            }

            @Override
            public void onResponse(boolean success, String video) {
                if (success) {
                    // The ad type follows the placement chosen above: 5 for full-screen, 4 for
                    // reward. The same type is passed to the show-count lookup, the report and the
                    // claim request.
                    int adType = isVideo ? 5 : 4;
                    int token = ads3.AdManager2.getShowCount(adType);
                    String showId = this.showId;
                    if (showId != null) {
                        // Only a non-null id is encrypted. A null id goes to the report and the
                        // claim as null.
                        showId = QfqAESUtil.encrypt(showId);
                    }
                    Validator.reportRewardEcpm(video, token, adType, showId);
                    submitReward(video, token, adType, showId);
                } else {
                    ToastUtils.showShort("加载失败,请稍后重试");
                    // A failed ad still leads to the settings refresh, which finishes the
                    // activity.
                    fetchUserInfo();
                }
                if ("npVideo".equals(StatUtil.currentKey())) {
                    // Outside the success block this refers to the listener's field, so the raw id
                    // from onVideoShow is sent, not the encrypted one.
                    ChickGameApi.getInstance().setMemberFlag(video, showId);
                }
            }

            @Override
            public void onVideoSkip() {
                AdUtils.register(this);
            }
        });
    }

    private void submitReward(String video, int token, int adType, String showId) {
        ChickGameApi.getInstance().requestNewComerAward(video, token, adType, showId, new ResultCallback<NewComerResultBean>() {
            @Override
            public void onSuccess(NewComerResultBean newComerResultBean) {

                // The shared loading flag is set before the result is checked, so both the null
                // and non-null outcomes leave it set.
                IndexViewModel.getInstance().loading.setValue(true);

                if (newComerResultBean != null) {
                    scrollView.setVisibility(View.GONE);
                    // 展示领钱结果dialog
                    NewComerResultDialogFragment dialog = new NewComerResultDialogFragment();
                    // The dialog's dismissal is what triggers the refresh and the finish, so the
                    // page stays open while the result is visible.
                    dialog.setDismissListener(() -> {
                        // 显示完结果弹框，关闭页面
                        Log.e("TAG", "奖励关闭");
                        fetchUserInfo();
                    });
                    // Showing a dialog on a destroyed fragment manager would throw, so the dialog
                    // is skipped in that case.
                    if (!getSupportFragmentManager().isDestroyed() && !dialog.isAdded()) {
                        // The amount is formatted with two decimals under an English locale, for
                        // example 0.3 becomes "0.30" with a dot separator.
                        dialog.showResult(getSupportFragmentManager(), "newcomerAwardResult", String.format(Locale.ENGLISH, "%.2f", newComerResultBean.getNpMoney()));
                    }

                } else {
                    fetchUserInfo();
                }
            }

            @Override
            public void error(int code, String msg) {
                if (!StringUtils.isEmpty(msg)) {
                    ToastUtils.showShort(msg);
                }
                // A claim error shows the server message when one is present and then exits
                // through the same refresh path.
                fetchUserInfo();
            }
        });
    }

    private void fetchUserInfo() {
        ChickGameApi.getInstance().getNpSetting(new ResultCallback<ChickenSettings>() {
            @Override
            public void onSuccess(ChickenSettings model) {
                if (model != null && model.getNpsetting() != null) {
                    // The new setting replaces the cached one that loadRewardAd reads.
                    ChickenSettings.setHomeSettingModel(model.getNpsetting());
                    // 每日签到单独处理
                    CheckinConfig checkinConfig = model.getNpsetting();
                    // Check-in opens on its own only when auto-eject and check-in are both
                    // enabled, no countdown remains and at least one check-in is left.
                    if (checkinConfig.isAutoEjectWindow() && checkinConfig.isCheckinIsOpen()
                            && checkinConfig.getCheckinCountdown() == 0 && checkinConfig.getCheckinRemain() > 0) {
                        CheckInActivity.start(RemitActivity.this, 20001);
                    }
                }
                // Both the success and error branches mark the wallet as logged in and close the
                // screen. The isFinishing check avoids a second finish call.
                WalletManager.getInstance().loggedIn.setValue(true);
                if (!isFinishing()) {
                    finish();
                }
            }

            @Override
            public void error(int errorCode, String errorMsg) {
                if (!StringUtils.isEmpty(errorMsg)) {
                    ToastUtils.showShort(errorMsg);
                }
                WalletManager.getInstance().loggedIn.setValue(true);
                if (!isFinishing()) {
                    finish();
                }
            }
        });
    }

    /**
     * 停止倒计时
     */
    private void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            // The field is cleared so that a later start always works on a new timer.
            countDownTimer = null;
        }
    }


    /**
     * 开启时间倒计时
     */
    private void startCountDown() {
        // Ticks come every 2 seconds from the remaining time. With 6000 ms, the first tick after
        // the skipped start tick marks step 0 done and step 1 in progress, the next does the same
        // for steps 1 and 2, and onFinish completes the last step.
        countDownTimer = new CountDownTimer(time, 2_000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The remaining time is saved before the skip check, so a pause right after
                // starting still resumes from the correct value.
                time = millisUntilFinished;
                // 跳过启动时的首次回调
                if (isCounting) {
                    isCounting = false;
                    return;
                }

                try {
                    // The bounds checks let extra ticks past the last step do nothing instead of
                    // throwing.
                    if (stepIndex >= 0 && stepIndex < processList.size()) {
                        RemitProcessBean bean = processList.get(stepIndex);
                        bean.setStatus(2); // 完成
                        // 更新完成状态：
                        if (processAdapter != null) {
                            // The payload string asks the adapter for a partial rebind of that row
                            // instead of a full one.
                            processAdapter.notifyItemChanged(stepIndex, "更新进度");
                        }
                    }


                    // The index is increased even past the end of the list, and the range check
                    // below then stops further updates.
                    stepIndex++;
                    if (stepIndex >= 0 && stepIndex < processList.size()) {
                        RemitProcessBean bean = processList.get(stepIndex);
                        bean.setStatus(1); // 处理中
                        // 更新处理中状态：
                        if (processAdapter != null) {
                            processAdapter.notifyItemChanged(stepIndex, "更新进度");
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinish() {
                if (animator != null && animator.isRunning()) {
                    animator.pause();
                    animator.cancel();
                    animator = null;
                }
                // Zero keeps onResume from starting the countdown again after it has completed.
                time = 0;
                try {
                    // The last step is completed and its text replaced whatever stepIndex reached,
                    // so the list always ends fully done.
                    int index = processList.size() - 1;
                    RemitProcessBean remitProcessBean = processList.get(index);
                    remitProcessBean.setContent("视频过后即可到账");
                    remitProcessBean.setStatus(2);
                    if (processAdapter != null) {
                        processAdapter.notifyItemChanged(index, "更新进度");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        try {
            // The flag must be set before start(), because CountDownTimer can deliver its first
            // tick as part of starting.
            isCounting = true;
            countDownTimer.start();
        } catch (Exception exception) {
            isCounting = false;
            exception.printStackTrace();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back presses are reported as handled, and together with the empty onBackPressed below
        // the user cannot leave until the refresh finishes the activity.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancelling the timer stops ticks while the screen is hidden. The saved time lets
        // onResume continue the countdown.
        cancelCountDown();
        if (animator != null && animator.isRunning()) {
            animator.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This also makes the first resume after creation start the countdown, since time begins
        // at 6000.
        if (time > 0) {
            startCountDown();
        }

        if (animator != null) {
            animator.resume();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (animator != null) {
            if (animator.isRunning()) {
                animator.pause();
                animator.cancel();
            }
            animator = null;
        }
    }
}
