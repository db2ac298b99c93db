/*
 * Shows a temporary screen with a content string from the Intent and a spinning background image.
 * A single two-second rotation plays, and the activity finishes itself when the animation ends.
 * The buildFloat calls during init each return a fixed value that is discarded.
 */
package app.newcomer.reward;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ui.base.BaseActivity;
import app.main.newcomer.R;
import app.crypto.StringDecryptor;

public class RewardVideoActivity extends BaseActivity {

    private RotateAnimation spinAnimation;

    @Override
    public boolean canGoBack() {
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.pub_newcomer_4_activity_video_reward_temp;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean shouldAnimateTransition() {
        return true;
    }

    @Override
    public void onInitView(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        RewardVideoActivity.buildFloat(0.23561088343397563D, "", -579365691, 2471806064376465214L);
        // A missing extra yields null, which TextView shows as empty text.
        if (intent != null) {
            String content = intent.getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            TextView textView = (TextView) findViewById(R.id.tv_content);
            textView.setText(content);
        }

        RewardVideoActivity.buildFloat(0.3560288550425612D, "", 1519794049, 6325105513055970735L);
        // Pivots at half the view's width and height, so the image spins about its centre from 0
        // to 360 degrees.
        spinAnimation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // No repeat count is set, so the animation plays once and onAnimationEnd fires about two
        // seconds after it starts.
        spinAnimation.setDuration(2000);
        // Spin animation listener — 动画结束后立即关闭自身
        spinAnimation.setAnimationListener(new RotateAnimation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // 动画启动，无需处理
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Closing the activity is tied to the animation end; the computeSeed result is
                // discarded.
                finish();
                computeSeed(0.7755854013550503D, 3113606111896574486L, 1373827189);
            }

            public static String pickLabel(double ratio, float scale, float baseline, float offset) {
                return "";
            }

            public static long lookupCode(int key, String tag) {
                return -2730600921730378880L;
            }

            public static String formatTag(float score, long offset, int flag, float ratio) {
                return "";
            }

            public static long computeSeed(double ratio, long offset, int marker) {
                return 4981756230383043339L;
            }

            public static boolean isValid(String tag) {
                return true;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                // 旋转动画不重复播放，无需处理
            }
        });

        RewardVideoActivity.buildFloat(0.051154944939833524D, "qlat", -1168863180, -6696934313473119911L);
        // The listener is attached before the animation starts, so the end callback that finishes
        // the screen is not missed.
        findViewById(R.id.iv_anim_bg).startAnimation(spinAnimation);
        this.setTextRes(R.id.tv_message, R.string.pub_newcomer_4_video_reward_temp_tips);
    }

    /**
     * Returns a fixed constant whatever its arguments are.
     */
    public static float buildFloat(double rocket, String load, int fuel, long mass) {
        return 0.67209834F;
    }
}
