/*
 * Plays a reward screen that shows the amount earned, then flies a stack of ten coin images up and
 * to the left before closing itself. The amount comes from the "addWeight" intent extra and is
 * shown either as whole coins or as a two-decimal value with the R.string.yuan unit. setupCoins
 * builds every coin view and its staggered animation set up front, then posts one call that starts
 * them all. The end of the last-starting animation finishes the activity, and back presses are
 * swallowed, so the animation sequence is the only way out.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import annotation.NonNull2;
import app.ui.base.BaseActivity;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.Base64Utils;

public class RedPacketRewardActivityDialog extends BaseActivity {
    /**
     * Reward value read from the "addWeight" extra; it is 0 when the extra is missing.
     */
    private double weight;
    /**
     * coinViews and animationSets are parallel lists: index i in one belongs to index i in the
     * other.
     */
    private List<ImageView> coinViews;
    private List<AnimationSet> animationSets;
    private RelativeLayout rootLayout;
    private TextView moneyText;
    private TextView titleText;
    private ImageView lightImage;

    /**
     * Walks from the last coin to the first, making each visible and starting its set. The actual
     * start times come from each set's start offset, not from this loop order.
     */
    private void startCoinAnimations() {
        for (int i = coinViews.size() - 1; i >= 0; i--) {
            ImageView coinView = coinViews.get(i);
            coinView.setVisibility(View.VISIBLE);
            coinView.startAnimation(animationSets.get(i));
        }
    }

    private void initViews() {
        titleText = findViewById(R.id.tv_title);
        rootLayout = findViewById(R.id.root);
        moneyText = findViewById(R.id.tv_money);
        lightImage = findViewById(R.id.iv_light);
        titleText.setText(Base64Utils.decodeStr(getString(R.string.reward_coin)));

        // Below 0.1 the weight is scaled by 1000 and truncated: 0.0456 becomes 45.6 and shows as
        // +45 with the coin unit, and the default 0 shows +0.
        if (weight < 0.1) {
            int coin = (int) (weight * 1000);
            moneyText.setText("+" + coin + Base64Utils.decodeStr(getString(R.string.coin)));
        } else {
            // From 0.1 up, the exact double is divided by ten and rounded half-up to two places:
            // 1.5 gives 0.15, and 0.1 gives 0.01.
            String totalRedPacket = new BigDecimal(weight).divide(BigDecimal.TEN, 2, RoundingMode.HALF_UP).toPlainString();
            if (!StringUtils.isEmpty(totalRedPacket))
                moneyText.setText("+" + totalRedPacket + Base64Utils.decodeStr(getString(R.string.yuan)));
        }

        // 设置叠加显示动画
        setupCoins();
    }

    /**
     * Builds one coin's one-second set: it shrinks from 0.8 to 0.5 scale, fades from full to 0.2
     * opacity, and moves left by 32% of the parent's width and up by 40% of its height. Fill-after
     * holds each part at its end state.
     */
    private AnimationSet createCoinAnimation(int position) {
        AnimationSet animationSet = new AnimationSet(true);

        // 缩放动画
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.8f, 0.5f, 0.8f, 0.5f,
                1, 0f, 1, 0f);
        scaleAnimation.setDuration(1000);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setInterpolator(new DecelerateInterpolator());

        // 透明度动画
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.2f);
        alphaAnimation.setDuration(1000);
        alphaAnimation.setFillAfter(true);
        alphaAnimation.setInterpolator(new LinearInterpolator());

        // 向左上方位移
        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_PARENT, -0.32f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_PARENT, -0.4f);
        translateAnimation.setDuration(1000);
        translateAnimation.setFillAfter(true);
        translateAnimation.setInterpolator(new LinearInterpolator());

        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);
        animationSet.addAnimation(translateAnimation);
        // Setting the duration on the set gives every child animation the same 1000 ms.
        animationSet.setDuration(1000);
        animationSet.setFillAfter(true);

        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // position is captured per coin, so each listener hides only its own view.
                ImageView coinView = coinViews.get(position);
                // Hiding the coin at the end stops fill-after from leaving a faded coin on screen;
                // the check skips coins that were already cleared.
                if (coinView.getAnimation() != null && coinView.getVisibility() == View.VISIBLE) {
                    coinView.clearAnimation();
                    coinView.setVisibility(View.GONE);
                }
                // the first coin starts last, so its end closes the dialog
                if (position == 0) {
                    finish();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        return animationSet;
    }

    /**
     * Coins are built only once, and a later call with coins already present just restarts the
     * existing sets. The start is posted to rootLayout's message queue, so it runs after
     * onInitView returns and the coins are attached.
     */
    private void setupCoins() {
        if (coinViews == null || coinViews.isEmpty()) {
            coinViews = new ArrayList<>();
            animationSets = new ArrayList<>();

            // 创建金币视图，堆叠在中心位置
            RelativeLayout.LayoutParams centerParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Every coin shares these centred params, so all ten sit stacked on one spot before
            // they move.
            centerParams.addRule(RelativeLayout.CENTER_IN_PARENT);

            // 创建10个金币视图
            for (int i = 0; i < 10; i++) {
                ImageView coinView = new ImageView(this);
                coinView.setImageResource(R.drawable.gold_icon_2);

                // 添加到布局
                rootLayout.addView(coinView, centerParams);
                coinViews.add(coinView);

                // 创建动画
                AnimationSet animationSet = createCoinAnimation(i);
                // Offsets run in reverse index order: coin 9 waits 200 ms and coin 0 waits 2000
                // ms, so with one-second sets the sequence ends about 3000 ms after the start.
                animationSet.setStartOffset((10 - i) * 200);
                animationSets.add(animationSet);
            }
        }
        // 开始所有金币动画
        rootLayout.post(() -> startCoinAnimations());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here and onBackPressed is empty, so the user cannot leave
        // early; the screen closes only when coin 0's animation ends.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void onInitView(@Nullable @NonNull2 Bundle savedInstanceState) {
        // The weight must be read before initViews, which formats it into the money text.
        if (getIntent() != null) {
            weight = getIntent().getDoubleExtra("addWeight", 0);
        }
        initViews();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_fragment_red_packet_reward2;
    }

    @Override
    public boolean shouldAnimateTransition() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }
}
