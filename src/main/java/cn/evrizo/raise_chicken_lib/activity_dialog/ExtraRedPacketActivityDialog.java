/*
 * Shows a full-screen dialog-style activity that displays the progress of one mission as a bar and
 * percentage, flies its card in, and offers an open button and a close button. On creation it
 * reads the mission from the shared IndexViewModel data, binds views, posts a delayed reveal of
 * the close button, then runs the intro animation, whose end starts a looping finger-and-button
 * pulse. The open button shows a coin dialog and asks RewardManager for the chicken reward.
 * Closing, by button or back, either loads a reward ad first or finishes directly, depending on
 * AdConfig2. Each exit path sets the view model's finished flag to false, after creation set it to
 * true.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import app.ui.base.BaseActivity;
import annotation.NonNull2;

import cn.evrizo.raise_chicken_lib.bean.index.IndexData;
import cn.evrizo.raise_chicken_lib.bean.index.IndexMissionData;
import cn.evrizo.raise_chicken_lib.dialog_fragment.CoinLoadDialogFragment;
import cn.evrizo.raise_chicken_lib.dialog_fragment.LoadingDialogFragment;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import adlistener.AdListeners;
import adcallback.AdCallbackHelper;

import app.chicken.IndexViewModel;

import app.adloader.SdkManager;

import app.adcallback.RewardAdListener;

import app.ad2.RewardManager;
import app.ad2.AdConfig2;

import ads.model.AdRequest;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class ExtraRedPacketActivityDialog extends BaseActivity {
    /**
     * Cloned from contentLayout in bindViews; every later visibility and bias change goes through
     * this set so a following applyTo cannot restore an older stored value.
     */
    private ConstraintSet constraintSet;
    private ImageView closeImage;
    private ImageView openImage;
    private ConstraintLayout contentLayout;
    private ProgressBar progressBar;
    private TextView progressText;
    private ImageView fingerImage;
    private LottieAnimationView lottieView;
    /**
     * Looping pulse started after the intro; it repeats forever, so onDestroy must cancel it.
     */
    private AnimatorSet animatorSet;

    //领取金币对话框
    private CoinLoadDialogFragment coinDialog;
    //广告加载对话框
    private LoadingDialogFragment loadingFragment;
    //金币请求状态
    private boolean coinRequesting = false;
    //广告请求状态
    private boolean adRequesting = false;
    //当前任务进度
    private int progress;
    //剩余次数
    private int remainCount;


    @Override
    public int getLayoutRes() {
        return R.layout.activity_dialog_extra_red_packet;
    }

    @Override
    public void onInitView(@Nullable @NonNull2 Bundle savedInstanceState) {
        // Runs first because init reads progress; bindViews must run before init, which uses
        // constraintSet and the views.
        loadMissionProgress();
        bindViews();
        bindClickListeners();
        init();
        startOpenAnimation();
        IndexViewModel.getInstance().finished.setValue(true);
    }

    /**
     * 加载任务进度
     */
    private void loadMissionProgress() {
        IndexData indexData = IndexViewModel.getInstance().getIndexData();
        // When the data, the list or a type-1 entry is missing, progress and remainCount keep
        // their default of 0.
        if (indexData != null && indexData.getIndexMissionDataList() != null && !indexData.getIndexMissionDataList().isEmpty()) {
            for (IndexMissionData indexMissionData : indexData.getIndexMissionDataList()) {
                if (indexMissionData.getType() == 1) {
                    // Current over total progress is scaled to a percentage; the next line caps it
                    // at 100 so the bar and text never exceed full.
                    progress = (int) (indexMissionData.getCurrentProgress() / indexMissionData.getTotalProgress() * 100);
                    progress = Math.min(progress, 100);
                    remainCount = indexMissionData.getRemain();
                    break;
                }
            }
        }
    }

    /**
     * 绑定视图
     */
    private void bindViews() {
        closeImage = findViewById(R.id.iv_close);
        openImage = findViewById(R.id.iv_open);
        contentLayout = findViewById(R.id.cl_content);
        progressBar = findViewById(R.id.pb);
        progressText = findViewById(R.id.tv_current_progress);
        fingerImage = findViewById(R.id.iv_finger);
        lottieView = findViewById(R.id.lottie_aperture_bg);

        constraintSet = new ConstraintSet();
        // Captures the layout's current constraints, including the initial visibility of the close
        // button and finger.
        constraintSet.clone(contentLayout);
    }

    /**
     * 绑定点击事件
     */
    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(closeImage, this::onCloseClicked);
        QfqFunctionUtil.setClickEvent(openImage, this::requestCoinReward);
    }

    /**
     * 初始化UI状态
     */
    private void init() {
        // The handler is inherited, not declared here, so it is created on the main looper if the
        // base class has not.
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.postDelayed(this::showCloseButton, 3000);
        progressBar.setProgress(progress);
        progressText.setText(progress + "%");
        // Shifts the percentage label left of the bar's fill point: progress 50 gives bias 0.3,
        // while progress 10 gives -0.1, which the next line clamps to 0.
        float horizontalBias = progress / 100f - 0.2f;
        constraintSet.setHorizontalBias(progressText.getId(), horizontalBias > 0 ? horizontalBias : 0);
        constraintSet.applyTo(contentLayout);
    }

    /**
     * 开始开场动画
     */
    private void startOpenAnimation() {
        // A large camera distance, scaled by density, keeps the Y-axis flip from being distorted
        // or clipped near the camera.
        contentLayout.setCameraDistance(
                (contentLayout.getResources().getDisplayMetrics().density) * 16000);

        ObjectAnimator rotationAnimator = ObjectAnimator.ofFloat(contentLayout, "rotationY", 180, 0);
        // Inside the 1000 ms set, the flip waits 500 ms, so the card rises and grows face-down
        // before turning over.
        rotationAnimator.setStartDelay(500);
        ObjectAnimator goTopAnimator = ObjectAnimator.ofFloat(contentLayout, "translationY", ScreenUtils.getScreenHeight(), 0);
        // Scale keyframes hold at 0.2 through the middle of the run, then grow quickly to full
        // size.
        ObjectAnimator goDefaultXAnimator = ObjectAnimator.ofFloat(contentLayout, "scaleX", 0, 0.2f, 0.2f, 0.2f, 0.4f, 0.8f, 1f);
        ObjectAnimator goDefaultYAnimator = ObjectAnimator.ofFloat(contentLayout, "scaleY", 0, 0.2f, 0.2f, 0.2f, 0.4f, 0.8f, 1f);
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(contentLayout, "alpha", 0, 1);

        AnimatorSet openAnimatorSet = new AnimatorSet();
        openAnimatorSet.setDuration(1000);
        openAnimatorSet.playTogether(goTopAnimator, goDefaultXAnimator, goDefaultYAnimator, alphaAnimator, rotationAnimator);
        openAnimatorSet.setInterpolator(new LinearInterpolator());
        openAnimatorSet.start();
        // The listener is added after start; this still works because the end arrives later on the
        // main thread.
        openAnimatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                onIntroAnimationEnd();
            }
        });

        // The Lottie glow appears at 800 ms, near the end of the 1000 ms intro.
        handler.postDelayed(this::showLottieBackground, 800);
    }

    /**
     * 关闭按钮点击
     */
    private void onCloseClicked() {
        handleClose();
    }

    /**
     * 延迟显示关闭按钮
     */
    private void showCloseButton() {
        constraintSet.setVisibility(closeImage.getId(), View.VISIBLE);
        constraintSet.applyTo(contentLayout);
    }

    /**
     * 显示Lottie背景动画
     */
    private void showLottieBackground() {
        lottieView.setVisibility(View.VISIBLE);
        // Avoids restarting the Lottie animation if it is already running.
        if (!lottieView.isAnimating()) {
            lottieView.playAnimation();
        }
    }

    /**
     * 开始手指点击动画
     */
    @SuppressLint("ObjectAnimatorBinding")
    private void onIntroAnimationEnd() {
        constraintSet.setVisibility(fingerImage.getId(), View.VISIBLE);
        constraintSet.applyTo(contentLayout);

        ObjectAnimator scaleX = ObjectAnimator.ofFloat(openImage, "scaleX", 1, 0.8f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(openImage, "scaleY", 1, 0.8f);
        scaleX.setRepeatMode(ValueAnimator.REVERSE);
        scaleY.setRepeatMode(ValueAnimator.REVERSE);
        scaleX.setRepeatCount(ObjectAnimator.INFINITE);
        scaleY.setRepeatCount(ObjectAnimator.INFINITE);

        // The finger moves 10 dp up and left and back, reversing without end, in step with the
        // open button shrinking to 0.8.
        ObjectAnimator transYAnimator = ObjectAnimator.ofFloat(fingerImage, "translationY", -SizeUtils.dp2px(10), 0);
        ObjectAnimator transXAnimator = ObjectAnimator.ofFloat(fingerImage, "translationX", -SizeUtils.dp2px(10), 0);
        transXAnimator.setRepeatMode(ValueAnimator.REVERSE);
        transYAnimator.setRepeatMode(ValueAnimator.REVERSE);
        transXAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        transYAnimator.setRepeatCount(ObjectAnimator.INFINITE);

        animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleX, scaleY, transXAnimator, transYAnimator);
        // Each leg lasts 500 ms, so one full press-and-release cycle of the pulse takes one
        // second.
        animatorSet.setDuration(500);
        animatorSet.start();
    }

    /**
     * 请求金币奖励
     */
    private void requestCoinReward() {
        if (coinDialog == null) {
            coinDialog = new CoinLoadDialogFragment();
        }
        // The fragment manager check avoids showing a dialog after the activity's state is torn
        // down; isAdded avoids adding the same fragment twice.
        if (!getSupportFragmentManager().isDestroyed() && !coinDialog.isAdded()) {
            coinDialog.show(getSupportFragmentManager(), "coinLoading");
        }
        // The dialog is shown on every tap, but only one reward request runs at a time; the flag
        // clears in onComplete whether or not it succeeded.
        if (coinRequesting) return;
        coinRequesting = true;
        RewardManager.getInstance().requestChickenReward(this, new RewardAdListener() {

            @Override
            public void onComplete(boolean isSuccess) {
                if (coinDialog != null) {
                    coinDialog.dismiss();
                }
                coinRequesting = false;
            }
        });
    }

    /**
     * 显示加载对话框
     */
    private void showLoadingDialog() {
        if (loadingFragment == null) {
            loadingFragment = new LoadingDialogFragment();
        }
        if (!getSupportFragmentManager().isDestroyed() && !loadingFragment.isAdded()) {
            loadingFragment.show(getSupportFragmentManager(), "loading");
        }
    }

    /**
     * 隐藏加载对话框
     */
    public void hideLoading() {
        // Dismisses only when the fragment is attached, so calling this with no dialog shown does
        // nothing.
        if (loadingFragment != null && loadingFragment.isAdded()) {
            loadingFragment.dismiss();
        }
    }

    /**
     * 处理关闭逻辑，判断是否调取广告或者直接关闭
     */
    private void handleClose() {
        // When the config flag is set, closing first plays an ad under a fixed position id;
        // otherwise the activity finishes at once.
        if (AdConfig2.getInstance().getExtraRewardWindowClosed()) {
            requestAdOrFinish("chicken_extclose_interaction");
        } else {
            IndexViewModel.getInstance().finished.setValue(false);
            finish();
        }
    }

    /**
     * 请求广告或直接关闭
     */
    private void requestAdOrFinish(String posId) {
        // An empty position id skips the ad and closes immediately.
        if (StringUtils.isEmpty(posId)) {
            IndexViewModel.getInstance().finished.setValue(false);
            finish();
            return;
        }

        // Guards against starting a second ad load while one is pending.
        if (adRequesting) return;
        adRequesting = true;
        showLoadingDialog();

        AdRequest request = new AdRequest(this, posId);
        SdkManager.getRewardModule().loadRewardAd(request, new AdListeners.AdErrorListener() {
            @Override
            public void onAdClicked() {
                // Event callbacks other than dismissal are forwarded to AdCallbackHelper with the
                // listener itself.
                AdCallbackHelper.onAdClicked(this);
            }

            @Override
            public void onAdShow() {
                AdCallbackHelper.onAdShow(this);
            }

            @Override
            public void onError(int code, String message) {
                AdCallbackHelper.onError(this, code, message);
            }

            @Override
            public void onResponse(boolean success, String message) {
                AdCallbackHelper.onResponse(this, success, message);
            }

            @Override
            public void onAdDismissed(boolean completed) {
                // Dismissal is the only callback here that closes the activity, whether or not the
                // ad was completed.
                hideLoading();
                IndexViewModel.getInstance().finished.setValue(false);
                finish();
            }

            @Override
            public void onSkip() {
                AdCallbackHelper.onSkip(this);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back press follows the same path as the close button, so it may also trigger an ad.
        handleClose();
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (animatorSet != null) {
            animatorSet.cancel();
            animatorSet = null;
        }
    }


}
