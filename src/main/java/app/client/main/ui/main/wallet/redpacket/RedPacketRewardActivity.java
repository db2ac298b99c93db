/*
 * Shows a red-packet reward amount, then plays a burst of light sprites that fly from the red
 * packet toward an anchor point passed in by the caller, and closes itself when the last sprite
 * finishes. start() packs the text and anchor into the Intent, and onInitView() reads them back
 * before building views. Once the content layout has been laid out, setupLights() measures the red
 * packet's screen position, builds ten sprites with staggered animations, and
 * startLightAnimations() runs them. The back key is consumed, so the page ends only through the
 * animation path or when the content is empty.
 */
package app.client.main.ui.main.wallet.redpacket;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.StringUtils;

import app.client.main.R;
import app.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import annotation.NonNull2;

/**
 * 红包打开页面
 */
public class RedPacketRewardActivity extends BaseActivity {

  /**
   * Reward text from the "content" extra, shown with a leading "+"; if empty the page finishes
   * before any view is set up.
   */
  private String content;
  private TextView moneyText;
  private RelativeLayout rootLayout;
  private ImageView lightView;
  private ConstraintLayout contentLayout;
  /**
   * Guards setupLights() so sprites and animations are created and started only once, even if
   * layout fires again.
   */
  private boolean started; // 是否启动过
  private List<AnimationSet> animationSets; // 帧动画集合
  private List<ImageView> lightViews; // 帧动画view集合
  /**
   * Screen point of the red packet (on-screen location plus pivot); every translation is measured
   * from here toward the anchor.
   */
  private int[] redPacketLocation = new int[2]; // 红包view所在位置
  private int[] anchorLocation; // 锚点所在位置
  /**
   * Target of the flight in screen pixels, from the "animAnchorLocation" extra; stays 0 when that
   * extra is missing or too short.
   */
  public int animAnchorX;  // 锚点x坐标
  public int animAnchorY; // 锚点y坐标

  /**
   * 初始化view
   */
  private void initViews() {
    rootLayout = findViewById(R.id.root);
    moneyText = findViewById(R.id.tv_money);
    lightView = findViewById(R.id.iv_light);
    contentLayout = findViewById(R.id.cl_content);
    moneyText.setText("+" + this.content);
    // Positions are only valid after layout, so measurement waits for the first global layout pass
    // of the content layout.
    contentLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

      @Override
      public void onGlobalLayout() {
        Log.e("TAG", "onGlobalLayout");
        // Removed at once so later layout passes do not re-measure or re-run the setup.
        contentLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // Posting defers the read until the current layout and draw pass has settled.
        contentLayout.post(() -> {
          // 获取红包的显示位置
          int[] pos = new int[2];
          contentLayout.getLocationOnScreen(pos);
          pos[0] += contentLayout.getPivotX();
          pos[1] += contentLayout.getPivotY();
          redPacketLocation = pos;

          Log.e("TAG", "pos[0]--->" + pos[0]);
          Log.e("TAG", "pos[1]--->" + pos[1]);
          //初始化光和动画
          setupLights();
        });
      }
    });
  }

  @Override
  public int getLayoutRes() {
    return R.layout.pub_identify_4_dialog_fragment_red_packet_reward2;
  }

  @Override
  public void onBackPressed() {

  }

  @Override
  public boolean shouldAnimateTransition() {
    return true;
  }

  @Override
  public int getStatusBarColor() {
    return Color.BLACK;
  }

  /**
   * A null context is ignored; anchorLocation is expected as {x, y} screen coordinates.
   */
  public static void start(Context context, String content, int[] anchorLocation) {
    if (null == context) {
      return;
    }
    Intent intent = new Intent(context, RedPacketRewardActivity.class);
    intent.putExtra("content", content);
    intent.putExtra("animAnchorLocation", anchorLocation);
    context.startActivity(intent);
  }

  /**
   * 创建一个帧动画
   * 总时间为1秒
   */
  private AnimationSet createRewardAnimation(int index) {
    // Shrinks each sprite from 0.8 to 0.5 scale around its top-left corner while it fades and
    // moves.
    ScaleAnimation scaleAnimation = new ScaleAnimation(0.8f, 0.5f, 0.8f, 0.5f,
      Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
    scaleAnimation.setDuration(1000);
    scaleAnimation.setFillAfter(true);
    scaleAnimation.setInterpolator(new DecelerateInterpolator());

    AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0.2f);
    alphaAnimation.setDuration(1000);
    alphaAnimation.setFillAfter(true);
    alphaAnimation.setInterpolator(new LinearInterpolator());

    Log.e("TAG", "redPacketLocation[0]-->" + redPacketLocation[0]);
    Log.e("TAG", "redPacketLocation[1]-->" + redPacketLocation[1]);
    // Offset from the red packet to the anchor, e.g. anchor (500, 1600) and packet point (540,
    // 900) give transX = -40, transY = 700.
    int transX = animAnchorX - redPacketLocation[0];
    int transY = animAnchorY - redPacketLocation[1];
    Log.e("TAG", "transX--->" + transX);
    Log.e("TAG", "transY--->" + transY);
    TranslateAnimation animationTrans = new TranslateAnimation(Animation.ABSOLUTE, 0,
      Animation.ABSOLUTE, transX,
      Animation.ABSOLUTE, 0,
      Animation.ABSOLUTE, transY);
    animationTrans.setDuration(1000);
    animationTrans.setFillAfter(true);
    animationTrans.setInterpolator(new LinearInterpolator());

    // With true, the set's own interpolator is shared by all three child animations.
    AnimationSet animationSet = new AnimationSet(true);
    animationSet.addAnimation(scaleAnimation);
    animationSet.addAnimation(alphaAnimation);
    animationSet.addAnimation(animationTrans);
    animationSet.setDuration(1000);
    animationSet.setFillAfter(true);
    animationSet.setAnimationListener(new Animation.AnimationListener() {
      @Override
      public void onAnimationStart(Animation animation) {
      }

      @Override
      public void onAnimationEnd(Animation animation) {
        // The listener captures index, so it hides exactly the sprite this set was built for once
        // its flight ends.
        ImageView imageView = lightViews.get(index);
        if (imageView.getAnimation() != null && imageView.getVisibility() == View.VISIBLE) {
          imageView.clearAnimation();
          imageView.setVisibility(View.GONE);
        }
        //当开启的最后位光编程最远的一颗光点时结束动画，关闭自己页面
        if (index == 0) {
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
   * 初始化开光效果需要的光效果view，和动画
   * 为了准备一个个的浮动到红包上面形成跳动效果
   */
  private void setupLights() {
    if (started) {
      return;
    }

    started = true;
    if (lightViews == null || lightViews.isEmpty()) {
      //初始化
      lightViews = new ArrayList<>();
      animationSets = new ArrayList<>();

      RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
      layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);

      // Ten sprites share one centered layout params object and are stacked in the middle of the
      // root layout.
      for (int i = 0; i < 10; i++) {
        //创建光晕
        ImageView imageView = new ImageView(this);
        imageView.setImageResource(R.drawable.pub_identify_4_reward_pop_4_ic_img_1);

        rootLayout.addView(imageView, layoutParams);
        lightViews.add(imageView);
        AnimationSet lightAnimation = createRewardAnimation(i);
        // Later sprites start earlier: i = 9 starts at 200 ms, i = 0 at 2000 ms, giving a 200 ms
        // stagger.
        lightAnimation.setStartOffset((10 - i) * 200);
        animationSets.add(lightAnimation);
      }
    }

    // Posted so the newly added sprites are attached before their animations start.
    rootLayout.post(() -> startLightAnimations());
  }

  /**
   * 开启光效果作为动画开始的效果G
   */
  private void startLightAnimations() {
    // Each sprite is made visible and started; the actual launch times come from the start
    // offsets, not this loop order.
    for (int i = lightViews.size() - 1; i >= 0; i--) {
      ImageView imageView = lightViews.get(i);
      imageView.setVisibility(View.VISIBLE);
      imageView.startAnimation(animationSets.get(i));
    }
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Consuming the back key keeps the user from leaving while the sprites are in flight.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public void onInitView(@Nullable @NonNull2 Bundle savedInstanceState) {
    if (getIntent() != null) {
      content = getIntent().getStringExtra("content");
      anchorLocation = getIntent().getIntArrayExtra("animAnchorLocation");
      if (anchorLocation != null) {
        // Missing elements default to 0 rather than failing, so a one-element array yields only an
        // x anchor.
        animAnchorX = anchorLocation.length > 0 ? anchorLocation[0] : 0;
        animAnchorY = anchorLocation.length > 1 ? anchorLocation[1] : 0;
        Log.e("TAG", "mAnimAnchorX--->" + animAnchorX);
        Log.e("TAG", "mAnimAnchorY--->" + animAnchorY);
      }
    }
    if (StringUtils.isEmpty(this.content)) {
      finish();
      return;
    }
    initViews();
  }
}
