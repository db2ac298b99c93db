/*
 * Shows a short reward screen: a text taken from the starting intent, a fixed description, and a
 * background view spun once through 360 degrees about its centre over 2000 ms. When the spin ends,
 * the activity finishes itself. onDestroy cancels the spin if it was created.
 */
package peldetix.wstgh9.miangbh4.checkin;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.codec3.StringDecoder;
import app.util9.WindowHelper;

import app.reward.sdk.AppResources;

import vch.qqf.common.utils.Base64Utils;

public class VideoRewardActivity extends AppCompatActivity {

    /**
     * Kept as a field so onDestroy can cancel the spin.
     */
    private RotateAnimation spinAnimation;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        WindowHelper.setStatusBarColor(this, Color.TRANSPARENT);
        reportEvent("", "");
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.activit_video_reward);
        Intent passedIntent = getIntent();
        reportEvent("", "");
        // With no intent the content view keeps its layout text; a missing extra sets null text.
        if (passedIntent != null) {
            String infoContent = passedIntent.getStringExtra(
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            TextView contentView = findViewById(AppResources.id.tv_content);
            contentView.setText(infoContent);
        }
        reportEvent("", "");
        spinAnimation = new RotateAnimation(0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // Two seconds is the whole lifetime of the screen, because the end of the spin closes it.
        spinAnimation.setDuration(2000);
        spinAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Closing depends on this callback alone; nothing else in this class finishes the
                // activity.
                finish();
                trackAnimationEnd(true, 0.1984317170574783);
            }

            // Returns a fixed value and has no side effects.
            public static float trackAnimationEnd(boolean z, double d) {
                return 0.0789054F;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        reportEvent("", "");
        View animBg = findViewById(AppResources.id.iv_anim_bg);
        animBg.startAnimation(spinAnimation);
        TextView descTv = findViewById(AppResources.id.tv_desc);
        descTv.setText(Base64Utils.decodeStr(getString(AppResources.string.component_4_video_reward_tips)));
    }

    // Returns a fixed value and has no side effects.
    public static long reportEvent(String s, String s1) {
        return 2440103028119855623L;
    }

    @Override
    public void onDestroy() {
        // The field is still null if onCreate failed before creating the animation.
        if (spinAnimation != null) {
            spinAnimation.cancel();
        }
        reportEvent("", "");
        super.onDestroy();
    }
}
