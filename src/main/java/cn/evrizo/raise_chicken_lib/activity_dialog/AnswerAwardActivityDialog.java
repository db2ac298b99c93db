/*
 * Shows a reward pop-up that works out a reward amount from the index data's weights and a
 * comma-separated proportion list, then flips the card in and pulses the challenge button. Tapping
 * the challenge button builds a two-option quiz, either from a bundled asset entry or from the
 * first question the game API returns. It passes the quiz to AnswerActivityDialog through the
 * WeakCache key "answer_data" and then finishes. Closing, by button or back press, may first show
 * an interaction ad depending on a config flag. One ConstraintSet, cloned from the content layout,
 * is changed and re-applied by both the delayed close-button reveal and the animation end.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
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
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import cn.evrizo.raise_chicken_lib.bean.AnswerBean;
import cn.evrizo.raise_chicken_lib.bean.CustomAnswerBean;
import cn.evrizo.raise_chicken_lib.bean.index.IndexData;
import cn.evrizo.raise_chicken_lib.dialog_fragment.LoadingDialogFragment;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import app.ui.base.BaseActivity;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import com.adsdk.core.widget.NativeFeedAdView;

import adcallback.AdCallbackHelper;
import adcallback.AdListeners;

import app.chicken.IndexViewModel;

import app.adloader.SdkManager;

import app.util11.FileUtils2;

import app.chick.api.ResultCallback;

import app.ad2.AdConfig2;

import ads.model.AdRequest;

import app.util2.WeakCache;

import app.chick.api.ChickGameApi;

import annotation.NonNull2;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

public class AnswerAwardActivityDialog extends BaseActivity {

    private ConstraintLayout contentLayout;
    private ConstraintSet constraintSet;
    private ImageView closeButton;
    private NativeFeedAdView nativeFeedAd;
    private ImageView challengeImage;
    private TextView moneyText;
    private TextView unitText;
    private LottieAnimationView fingerAnimation;

    private LoadingDialogFragment loadingDialog;
    /**
     * Read from the index data, staying 0 if the data is null; showAwardMoney later raises it
     * while it computes the amount.
     */
    private double weight;
    private double awardWeight;
    /**
     * Set before the first ad request so repeated close taps or back presses do not start a second
     * request.
     */
    private boolean adRequested = false;

    /**
     * Hides the close button for three seconds by posting its reveal to the main thread.
     */
    private void init() {
        if (handler==null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.postDelayed(() -> applyContentLayout(), 3000);
    }

    /**
     * Edits the shared constraintSet and does not rebuild it, so applying it keeps the finger
     * visibility that the animation end may already have set.
     */
    private void applyContentLayout() {
        constraintSet.setVisibility(closeButton.getId(), View.VISIBLE);
        constraintSet.applyTo(contentLayout);
    }

    // ==================== onInitView 拆分 ====================

    @Override
    public void onInitView(@Nullable @NonNull2 Bundle savedInstanceState) {
        // The order matters: weights must load before showAwardMoney, and views and constraintSet
        // must be bound before init and the animation use them.
        loadIndexData();
        bindViews();
        bindClickListeners();
        init();
        showAwardMoney();
        playEntranceAnimation();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_dialog_answer_award;
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    private void loadIndexData() {
        IndexData indexData = IndexViewModel.getInstance().getIndexData();
        if (indexData != null) {
            weight = indexData.getWeight();
            awardWeight = indexData.getAwardweight();
        }
    }

    private void bindViews() {
        closeButton = findViewById(R.id.iv_close);
        moneyText = findViewById(R.id.tv_money);
        challengeImage = findViewById(R.id.iv_challenge);
        contentLayout = findViewById(R.id.cl_content);
        fingerAnimation = findViewById(R.id.lottie_finger);
        unitText = findViewById(R.id.tv_unit);

        // 初始化信息流广告
        nativeFeedAd = findViewById(R.id.native_feed_ad);
        nativeFeedAd.loadAd();

        // Cloned once from the layout's starting constraints; later visibility changes build on
        // this copy.
        constraintSet = new ConstraintSet();
        constraintSet.clone(contentLayout);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, () -> onCloseClick());
        QfqFunctionUtil.setClickEvent(challengeImage, () -> startChallenge());
    }

    // ==================== ClickListener ====================

    private void onCloseClick() {
        closeAward();
    }

    /**
     * Both the close button and back press route here, so the ad flag applies to each way out.
     */
    private void closeAward() {
        AdConfig2.getInstance().getChickAnswerWindowClosed();
        if (AdConfig2.getInstance().getChickAnswerWindowClosed()) {
            showInteractionAd("chicken_ansclose_interaction");
        } else {
            finish();
        }
    }

    private void startChallenge() {
        showLoading();
        MMKV mmkv = MMKV.defaultMMKV();
        int index = mmkv.decodeInt("localAnswerIndex", 0);
        // A stored counter below 5 uses the bundled questions, and any larger value goes to the
        // API; the counter starts at 0 when it was never written.
        if (index < 5) {
            loadLocalAnswer();
        } else {
            loadRemoteAnswer();
        }
    }

    private void loadLocalAnswer() {
        MMKV mmkv = MMKV.defaultMMKV();
        int index = mmkv.decodeInt("localAnswerIndex", 0);
        String jsonStr = FileUtils2.readAssetText(this, "answer/localAnswerData.json");
        String s = "s--->" + jsonStr;
        Type type = new TypeToken<List<CustomAnswerBean>>() {
        }.getType();
        List<CustomAnswerBean> dataList = GsonUtils.fromJson(jsonStr, type);
        // An out-of-range index, an empty list or JSON that fails to parse falls back to the
        // remote question. For example, index 3 with only 2 bundled entries goes remote.
        if (dataList != null && dataList.size() > 0 && index >= 0 && index < dataList.size()) {
            CustomAnswerBean dataBean = dataList.get(index);
            WeakCache.getInstance().put("answer_data", dataBean);
            startActivity(new Intent(this, AnswerActivityDialog.class));
            // The loading dialog is dismissed before finish so the fragment is not left attached
            // to the closing activity.
            dismissLoadingDialog();
            finish();
        } else {
            loadRemoteAnswer();
        }
    }

    private void loadRemoteAnswer() {
        ChickGameApi.getInstance().submitAnswer(new ResultCallback<AnswerBean>() {
            @Override
            public void onSuccess(@Nullable AnswerBean response) {
                dismissLoadingDialog();
                // Only the first question in the response is used.
                if (response != null && response.getAnswerList() != null && response.getAnswerList().getList() != null && response.getAnswerList().getList().size() > 0) {
                    AnswerBean.AnswerListBean.ListBean bean = response.getAnswerList().getList().get(0);
                    List<String> answerList = bean.getAnswerlist();
                    // answercode is the position of the correct answer in answerlist. For example,
                    // [A, B, C] with code 2 makes C correct, leaves [A, B] after removal, and
                    // picks one of those at random as the wrong option.
                    int answerIndex = bean.getAnswercode();
                    if (answerList != null && answerIndex >= 0 && answerIndex < answerList.size()) {
                        String answer = answerList.get(answerIndex);
                        answerList.remove(answerIndex);
                        String answerError = "";
                        // With a single answer nothing remains to serve as a wrong option, so no
                        // quiz is built and the activity stays open.
                        if (answerList.size() > 0) {
                            Random r = new Random();
                            answerError = answerList.get(r.nextInt(answerList.size()));
                            CustomAnswerBean data = new CustomAnswerBean();
                            data.setQuestion(bean.getQuestion());
                            CustomAnswerBean.AnswerData answerBean = new CustomAnswerBean.AnswerData();
                            answerBean.setCorrect(true);
                            answerBean.setAnswerContent(answer);
                            CustomAnswerBean.AnswerData answerBean1 = new CustomAnswerBean.AnswerData();
                            answerBean1.setCorrect(false);
                            answerBean1.setAnswerContent(answerError);
                            List<CustomAnswerBean.AnswerData> answerData = new ArrayList<>();
                            // The correct option goes first only when it was first in the source
                            // list; otherwise it goes second. The quiz always has two options.
                            if (answerIndex > 0) {
                                answerData.add(answerBean1);
                                answerData.add(answerBean);
                            } else {
                                answerData.add(answerBean);
                                answerData.add(answerBean1);
                            }
                            data.setData(answerData);
                            WeakCache.getInstance().put("answer_data", data);
                            Intent intent = new Intent(AnswerAwardActivityDialog.this, AnswerActivityDialog.class);
                            startActivity(intent);
                            finish();
                        }
                    } else {
                        ToastUtils.showShort("答题数据有误");
                    }
                } else {
                    ToastUtils.showShort("暂无答题数据");
                }
            }

            @Override
            public void error(int code, String msg) {
                if (!StringUtils.isEmpty(msg)) {
                    ToastUtils.showShort(msg);
                }
                dismissLoadingDialog();
            }

        });
    }

    /**
     * An empty position finishes at once. Only onClose dismisses the loading dialog and finishes;
     * the other callbacks are handed to AdCallbackHelper.
     */
    private void showInteractionAd(String adPosition) {
        if (StringUtils.isEmpty(adPosition)) {
            finish();
            return;
        }
        if (adRequested) {
            return;
        }
        adRequested = true;
        showLoading();
        AdRequest request = new AdRequest(this, adPosition);
        SdkManager.getRewardModule().requestAd(request, new AdListeners.AdErrorListener() {
            @Override
            public void onError(int code, String message) {
                AdCallbackHelper.handleError(this, code, message);
            }

            @Override
            public void onResponse(boolean show, String msg) {
                AdCallbackHelper.handleResponse(this, show, msg);
            }

            @Override
            public void onClose(boolean verify) {
                dismissLoadingDialog();
                finish();
            }

            @Override
            public void onAdClicked() {
                AdCallbackHelper.handleAdClicked(this);
            }

            @Override
            public void onAdShow() {
                AdCallbackHelper.handleAdShow(this);
            }

            @Override
            public void onSkip() {
                AdCallbackHelper.handleSkip(this);
            }
        });
    }

    // ==================== 奖励金额计算 ====================

    private void showAwardMoney() {
        String awardProportion = AdConfig2.getInstance().getWeightGainProportion();
        if (StringUtils.isEmpty(awardProportion)) {
            return;
        }
        String[] proportionArr = awardProportion.split(","); // 配置的比例数组

        try {
            // Splitting a string made only of commas gives an empty array, so this check is needed
            // before dividing by the length.
            if (proportionArr.length > 0) {// 奖励重量 / 比例个数，算出平均数n
                // The average step is awardWeight split evenly over the proportions, rounded to
                // two places. For example, awardWeight 10 with 4 proportions gives 2.50.
                BigDecimal proportionAve = new BigDecimal(awardWeight).divide(new BigDecimal(proportionArr.length), 2, RoundingMode.HALF_UP);
                proportionAve = proportionAve.setScale(2, RoundingMode.HALF_UP);//保留两位数小数， 四舍五入
                double totalWeight = 0d;
                // Runs twice, and each pass feeds the running total back into weight. For example,
                // with weight 3, step 2.50 and proportions 0.1,0.2,0.3,0.4: the first pass gives
                // index 1, total 0.2 and weight 3.2; the second gives index 1, total 0.4 and
                // weight 3.6.
                for (int i = 0; i < 2; i++) {
                    // If the step rounds to 0.00, a positive weight divides to infinity, which
                    // casts to Integer.MAX_VALUE and is clamped to the last index. A zero weight
                    // gives NaN, which casts to 0. A negative weight gives a negative index, and
                    // the catch block absorbs the exception.
                    int index = (int) (weight / proportionAve.doubleValue()); // 比例列表的索引
                    if (index >= proportionArr.length) {
                        index = proportionArr.length - 1;
                    }
                    String currProportion = proportionArr[index]; // 当前比例
                    double result = Double.parseDouble(currProportion) + totalWeight; // 相加的结果
                    totalWeight = result;   // 保留此值，积攒相加
                    weight = weight + totalWeight;
                }
                // Totals below 0.1 are shown as total × 1000 truncated to an int, for example 0.05
                // becomes 50. Larger totals are divided by 10 and shown to two places, so 0.4
                // becomes "0.04". Each branch sets its own unit text.
                if (totalWeight < 0.1) {
                    moneyText.setText("" + (int) (totalWeight * 1000));
                    unitText.setText(Base64Utils.decodeStr(getString(R.string.coin)));
                } else {
                    String proportionFinal = new BigDecimal(totalWeight).divide(new BigDecimal(10)).setScale(2, RoundingMode.HALF_UP).toPlainString();
                    moneyText.setText(proportionFinal + "");
                    unitText.setText(Base64Utils.decodeStr(getString(R.string.yuan)));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // ==================== 入场动画 ====================

    private void playEntranceAnimation() {
        // 设置较远的相机距离
        float distance = 16000;
        // The camera distance is scaled by screen density so the perspective of the Y-axis flip
        // looks alike on all screen densities.
        contentLayout.setCameraDistance(distance * contentLayout.getResources().getDisplayMetrics().density);


        ObjectAnimator rotationYAnimator = ObjectAnimator.ofFloat(contentLayout, "rotationY", 180f, 0f);
        // The set's 1000 ms duration also applies to this child, so the flip runs from 500 to 1500
        // ms while the other animators end at 1000 ms. The end listener waits for the flip.
        rotationYAnimator.setStartDelay(500);

        final AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator translationY = ObjectAnimator.ofFloat(contentLayout, "translationY", ScreenUtils.getScreenHeight(), 0f);
        // Repeating 0.2 holds the card small for the first half of the animation before it grows
        // to full size.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(contentLayout, "scaleX", 0f, 0.2f, 0.2f, 0.2f, 0.4f, 0.8f, 1.0f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(contentLayout, "scaleY", 0f, 0.2f, 0.2f, 0.2f, 0.4f, 0.8f, 1.0f);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(contentLayout, "alpha", 0f, 1.0f);
        animatorSet.setDuration(1000);
        animatorSet.playTogether(translationY, scaleX, scaleY, alpha,rotationYAnimator);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.start();
        // The listener is added after start(), which still works because the end event only fires
        // after the animation has run.
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Shows the finger hint only once the card has landed, through the same shared
                // constraintSet.
                constraintSet.setVisibility(fingerAnimation.getId(), View.VISIBLE);
                constraintSet.applyTo(contentLayout);
                Animation animation2 = AnimationUtils.loadAnimation(AnswerAwardActivityDialog.this, R.anim.scale_10_to_12);
                // A repeat count of -1 with REVERSE pulses the challenge image up and back without
                // end, 500 ms each way, until onDestroy clears it.
                animation2.setRepeatCount(-1);
                animation2.setRepeatMode(Animation.REVERSE);
                animation2.setDuration(500);
                challengeImage.startAnimation(animation2);
            }
        });
    }

    // ==================== Loading ====================

    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialogFragment();
        }
        if (!loadingDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    private void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    // ==================== Lifecycle ====================

    @Override
    public void onBackPressed() {
        closeAward();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the endless pulse started at the end of the entrance animation.
        if (challengeImage != null) {
            challengeImage.clearAnimation();
        }
    }
}
