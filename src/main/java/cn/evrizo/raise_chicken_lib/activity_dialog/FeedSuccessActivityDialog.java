/*
 * Shows a full-screen dialog after feeding. It reads the weight, the added weight and the award
 * threshold from the shared IndexViewModel, and checks whether weight minus addWeight has reached
 * the threshold. It then lays out the content by editing one ConstraintSet cloned from the content
 * layout. When the threshold is not reached, it also animates a progress bar toward the current
 * weight and fills in the money and progress texts. onInitView runs bindViews, init and setupAd in
 * that order, because init needs the bound views and showButtons reuses the set that init creates.
 * Back, close and OK all lead to openRewardAndClose.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;

import cn.evrizo.raise_chicken_lib.bean.index.IndexData;
import cn.evrizo.raise_chicken_lib.view.CustomRoundImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import app.ui.base.BaseActivity;

import java.math.BigDecimal;
import java.math.RoundingMode;

import com.adsdk.core.widget.FeedAdView;

import annotation.NonNull2;

import app.chicken.IndexViewModel;

import app.ads5.AdListenerAdapter;

import app.util9.SdkStatus;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.Base64Utils;

/**
 * Acts as its own click listener for the close and OK images, which bindViews registers.
 */
public class FeedSuccessActivityDialog extends BaseActivity implements View.OnClickListener {

    private Activity activity;
    private ImageView topBgImage, chickenImage, okButton, closeButton, smallRedPacketImage, goldImage, goldShineImage, chickenShineImage;
    private ConstraintLayout contentLayout;
    private CustomRoundImageView progressShadow;
    private View whiteBg;
    private TextView addWeightText, addMoneyText, withdrawProgressText;
    private LinearLayout parentLayout;
    private double weight, addWeight;
    private String amountText;
    private Group progressGroup;
    /**
     * Created in init as a clone of contentLayout and shared by init, the progress animator and
     * showButtons, each of which applies it back; it is null until init runs, which showButtons
     * checks.
     */
    private ConstraintSet constraintSet;
    private int awardWeight;
    private Animation chickenShineAnim, goldShineAnim;
    /**
     * Set in init when the rounded difference is at least awardWeight; it picks the layout branch
     * and decides whether openRewardAndClose starts the reward screen, and onDestroy clears it.
     */
    private boolean goalReached;
    private ProgressBar progressBar;
    private ValueAnimator progressAnimator;
    private boolean shown = false;
    private FeedAdView feedAdView;

    /**
     * Passes addWeight as a double extra to the reward screen only when the goal was not reached;
     * finish runs in both cases, so this dialog always closes.
     */
    private void openRewardAndClose() {
        if (!goalReached) {
            Intent intent = new Intent(this, RedPacketRewardActivityDialog.class);
            intent.putExtra("addWeight", addWeight);
            startActivity(intent);
        }
        finish();
    }

    /**
     * A call made while an earlier run is still going is ignored; otherwise the animator runs from
     * 0 to progress over duration milliseconds, moving the bar and stretching the shadow image
     * with it.
     */
    private void animateProgress(int progress, long duration) {
        if (progressAnimator != null && progressAnimator.isRunning()) {
            return;
        }

        progressAnimator = ValueAnimator.ofInt(0, progress);

        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int animatedValue = (int) animation.getAnimatedValue();

                if (progressBar != null) {
                    progressBar.setProgress(animatedValue);
                }

                // 基于进度条当前宽度修改 pb_iv_shadow 宽度
                int progressBarWidth = progressBar.getMeasuredWidth();
                // Shadow width is the filled share of the measured bar width minus 6dp; for
                // example, a 300px bar with max 10 at value 5 gives 150px minus 6dp. Multiplying
                // before dividing keeps small values from truncating to zero.
                int newWidth = (progressBarWidth * animatedValue / progressBar.getMax()) - SizeUtils.dp2px(6);

                // Before the bar is measured its width is 0, so the result is negative and the
                // shadow is left untouched; only positive widths are applied.
                if (newWidth > 0) {
                    constraintSet.constrainWidth(R.id.pb_iv_shadow, newWidth);
                    progressShadow.setImageResource(R.drawable.pb_shadow);
                    constraintSet.applyTo(contentLayout);
                }
            }
        });

        progressAnimator.setDuration(duration);
        progressAnimator.start();
    }

    /**
     * Shrinks the view to 80% on touch down and restores it on up or cancel; returning false
     * leaves the event unconsumed, so the click listener still fires.
     */
    public void feedback(View target) {
        if (target == null) {
            return;
        }
        target.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        target.setScaleX(0.8f);
                        target.setScaleY(0.8f);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        target.setScaleX(1f);
                        target.setScaleY(1f);
                        break;
                }
                return false;
            }
        });
    }

    public void init() {
        // Without index data, weight, addWeight and awardWeight keep their zero defaults, so the
        // difference 0 meets 0 and the goal counts as reached.
        IndexData indexData = IndexViewModel.getInstance().getIndexData();
        if (indexData != null) {
            weight = indexData.getWeight();
            addWeight = IndexViewModel.getInstance().takeAddWeight();
            awardWeight = indexData.getAwardweight();
        }

        // new BigDecimal(double) keeps the exact binary value, and HALF_UP rounding to two places
        // smooths it out: weight 12.5 minus addWeight 0.3 gives 12.20.
        String differenceStr = new BigDecimal(weight).subtract(new BigDecimal(addWeight)).setScale(2, RoundingMode.HALF_UP).toPlainString();
        double difference = 0;  //差额

        if (!StringUtils.isEmpty(differenceStr)) {
            difference = Double.parseDouble(differenceStr);
        }

        // Divides addWeight by ten to three places, then the block below drops one trailing zero:
        // addWeight 5 gives 0.500 and then 0.50, while 1.23 gives 0.123 and stays as is.
        amountText = new BigDecimal(addWeight).divide(BigDecimal.TEN, 3, RoundingMode.HALF_UP).toPlainString();
        // 去掉末尾的一个 0
        try {
            if (!StringUtils.isEmpty(amountText)) {
                if (amountText.endsWith("0")) {
                    amountText = amountText.substring(0, amountText.length() - 1);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reaching or passing the threshold counts, so a difference of 12.20 against awardWeight
        // 10 sets the flag.
        if (difference >= awardWeight) {
            goalReached = true;
        }

        // addWeight is joined as a Java double string, so 3.0 prints as 3.0; the size span covers
        // only the last character of the formatted text.
        String weightStr = String.format(getResources().getString(R.string.weightAdd), addWeight + "");
        SpannableString spannableWeightStr = new SpannableString(weightStr);
        spannableWeightStr.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(15)), weightStr.length() - 1, weightStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        addWeightText.setText(spannableWeightStr);

        // 初始化动画
        chickenShineAnim = AnimationUtils.loadAnimation(this, R.anim.rotation_0_to_360);
        chickenShineAnim.setRepeatCount(Animation.INFINITE); // 无限循环
        chickenShineAnim.setDuration(2000); // 动画时长，毫秒为单位（2000ms = 2秒）
        chickenShineAnim.setInterpolator(new LinearInterpolator()); // 使用线性插值器
        chickenShineImage.startAnimation(chickenShineAnim);

        constraintSet = new ConstraintSet();
        // Cloning captures the current constraints, so the edits below change only the chosen
        // views when applyTo runs.
        constraintSet.clone(contentLayout);

        // 没有中奖
        if (goalReached) {
            // Goal reached: hides the progress group, pins the chicken image to the content
            // layout's right edge and puts OK under the chicken shine with a 20dp bottom margin;
            // no money or progress text is set here.
            constraintSet.setVisibility(R.id.progress_group, View.GONE);
            constraintSet.clear(2, R.id.iv_chicken);
            constraintSet.connect(R.id.iv_chicken, ConstraintSet.RIGHT, R.id.cl_content, ConstraintSet.RIGHT);
            constraintSet.clear(3);
            constraintSet.connect(R.id.iv_ok, ConstraintSet.TOP, R.id.iv_chicken_shine, ConstraintSet.BOTTOM);
            constraintSet.setMargin(R.id.iv_ok, ConstraintSet.BOTTOM, SizeUtils.dp2px(20));
        }
        // 中奖
        else {
            // 初始化动画
            goldShineAnim = AnimationUtils.loadAnimation(this, R.anim.rotation_0_to_360);
            // Goal not reached: starts the gold shine rotation, shows the progress group, places
            // the chicken left of the gold image and puts OK under the withdraw progress text.
            goldShineAnim.setRepeatCount(Animation.INFINITE); // 无限循环
            goldShineAnim.setDuration(2000); // 动画时长，毫秒为单位（2000ms = 2秒）
            goldShineAnim.setInterpolator(new LinearInterpolator()); // 使用线性插值器
            goldShineImage.startAnimation(goldShineAnim);

            constraintSet.setVisibility(R.id.progress_group, View.VISIBLE);
            constraintSet.clear(2, R.id.iv_chicken);
            constraintSet.connect(R.id.iv_chicken, ConstraintSet.RIGHT, R.id.iv_gold, ConstraintSet.LEFT);
            constraintSet.clear(3);
            constraintSet.connect(R.id.iv_ok, ConstraintSet.TOP, R.id.tv_withdraw_progress, ConstraintSet.BOTTOM);
            constraintSet.setMargin(R.id.iv_ok, ConstraintSet.BOTTOM, SizeUtils.dp2px(20));
            // The bar's max is awardWeight and its target is weight truncated to an int, so weight
            // 7.8 with awardWeight 10 fills to 7 of 10 over three seconds.
            progressBar.setMax(awardWeight);
            animateProgress((int) weight, 3000);

            // 设置提现金额
            String amountStr = String.format(Base64Utils.decodeStr(getResources().getString(R.string.balanceAdd)), amountText);
            SpannableString spannableAmountStr = new SpannableString(amountStr);
            spannableAmountStr.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(15)), amountStr.length() - 1, amountStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            addMoneyText.setText(spannableAmountStr);

            // 设置提现进度
            String progressStr = new BigDecimal(weight).divide(BigDecimal.TEN, 2, RoundingMode.HALF_UP)
                    .toPlainString() + "/" + awardWeight / 10 + Base64Utils.decodeStr(getString(R.string.yuan));
            String str = String.format(Base64Utils.decodeStr(getResources().getString(R.string.withdrawalProgress)), progressStr);
            SpannableString spannableStr = new SpannableString(str);

            // The spans start at a fixed index 5 whatever the text is; if the formatted string is
            // shorter, setSpan throws, the catch absorbs it, and the text is still set, perhaps
            // without styling.
            try {
                // 设置从第5个索引开始的文本颜色
                spannableStr.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.ffdc3119)), 5, str.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                // 设置从第5个索引开始的文本字体大小
                spannableStr.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(15)), 5, str.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                // 设置从第5个索引开始的文本字体加粗
                spannableStr.setSpan(new StyleSpan(Typeface.BOLD), 5, str.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            } catch (Exception e) {
                e.printStackTrace();
            }

            withdrawProgressText.setText(spannableStr);
        }
        // A single applyTo commits the edits from whichever branch ran.
        constraintSet.applyTo(contentLayout);
    }

    @Override
    public void onBackPressed() {
        // Back goes through openRewardAndClose instead of a plain finish, so the reward screen can
        // also open on back.
        openRewardAndClose();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_close || id == R.id.iv_ok) {
            openRewardAndClose();
        }
    }

    @Override
    public void onDestroy() {
        // Stops the progress animator so its listener stops touching views, then cancels both
        // shine animations and detaches them from their images.
        super.onDestroy();

        if (progressAnimator != null) {
            if (progressAnimator.isRunning()) {
                progressAnimator.pause();
            }
            progressAnimator.cancel();
            progressAnimator = null;
        }

        goalReached = false;
        amountText = null;

        if (goldShineAnim != null) {
            goldShineAnim.cancel();
        }
        if (chickenShineAnim != null) {
            chickenShineAnim.cancel();
        }
        if (chickenShineImage != null) {
            chickenShineImage.clearAnimation();
            chickenShineImage.setAnimation(null);
        }
        if (goldShineImage != null) {
            goldShineImage.clearAnimation();
            goldShineImage.setAnimation(null);
        }
    }

    @Override
    public boolean shouldAnimateTransition() {
        return true;
    }

    public void setupAd() {
        // Showing or failing the ad both reveal the buttons, so the dialog cannot be left without
        // a way to close.
        feedAdView.setListener(new AdListenerAdapter() {
            @Override
            public void onAdShow() {
                super.onAdShow();
                showButtons();
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                showButtons();
            }
        });

        // 首次加载使用不同的广告
        if (MMKV.defaultMMKV().decodeBool("FIRST_LOAD_FEED_SUCCESS_AD", true)) {
            feedAdView.setAdCode("chicken_npfeeding_feed");
            MMKV.defaultMMKV().encode("FIRST_LOAD_FEED_SUCCESS_AD", false);
        } else {
            feedAdView.setAdCode("chicken_feeding_feed");
        }

        // 条件不满足时直接显示按钮
        if (!SdkStatus.isConsentGiven()) {
            showButtons();
        }
    }

    @Override
    public void onInitView(@Nullable @NonNull2 Bundle savedInstanceState) {
        // Order matters: init uses the views bound here, and setupAd may call showButtons, which
        // relies on the set that init builds.
        bindViews();
        init();
        setupAd();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_fragment_feed_success;
    }

    public void bindViews() {
        topBgImage = findViewById(R.id.iv_top_bg);
        contentLayout = findViewById(R.id.cl_content);
        whiteBg = findViewById(R.id.iv_white_bg);
        chickenImage = findViewById(R.id.iv_chicken);
        addWeightText = findViewById(R.id.tv_add_weight);
        goldImage = findViewById(R.id.iv_gold);
        addMoneyText = findViewById(R.id.tv_add_money);
        progressBar = findViewById(R.id.pb);
        smallRedPacketImage = findViewById(R.id.iv_small_red_packet);
        withdrawProgressText = findViewById(R.id.tv_withdraw_progress);
        okButton = findViewById(R.id.iv_ok);
        progressGroup = findViewById(R.id.progress_group);
        closeButton = findViewById(R.id.iv_close);
        progressShadow = findViewById(R.id.pb_iv_shadow);
        chickenShineImage = findViewById(R.id.iv_chicken_shine);
        goldShineImage = findViewById(R.id.iv_gold_shine);
        parentLayout = findViewById(R.id.ll_parent);
        feedAdView = findViewById(R.id.ad_feed_view);

        closeButton.setOnClickListener(this);
        okButton.setOnClickListener(this);
        feedback(closeButton);
        feedback(okButton);
    }

    public void showButtons() {
        // 显示确认按钮和关闭按钮
        if (constraintSet != null) {
            // OK is shown through the constraint set, not the view directly, so a later applyTo
            // (the progress animator calls it on each update) keeps it visible instead of
            // restoring the stored visibility. Before init builds the set, only the close button
            // is shown.
            constraintSet.setVisibility(R.id.iv_ok, View.VISIBLE);
            constraintSet.applyTo(contentLayout);
        }

        closeButton.setVisibility(View.VISIBLE);
    }

    @Override
    public int getStatusBarColor() {
        return -16777216;
    }
}
