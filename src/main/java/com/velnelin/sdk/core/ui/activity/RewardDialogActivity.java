/*
 * Shows a transient reward dialog that fades in, spins a ring image, shows a title, tip and
 * optional gift icon, then closes itself on a timer. onCreate reads the dialog model from the
 * launching Intent and closes at once if it is missing. Otherwise initViews finds the views,
 * bindData fills them and starts the animation, and a delayed task on a LockedHandler closes the
 * dialog after the configured number of seconds. onDestroy stops the animation and drops the
 * handler.
 */
package com.velnelin.sdk.core.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.velnelin.sdk.AppResources;
import com.velnelin.sdk.core.model.dialog.RewardDialogModel;

import ad.loader.LockedHandler;

import app.codec3.StringDecoder;

import ads3.ImageLoader;
import ads3.StringUtils2;

public class RewardDialogActivity extends AppCompatActivity {

    private RewardDialogModel dialogModel;
    private ImageView circleView;
    private ImageView giftView;
    private TextView titleView;
    private TextView tipView;
    /**
     * Holds the pending close task; it is set only when a model was loaded and is nulled in
     * onDestroy.
     */
    private LockedHandler timerHandler;

    /**
     * Back is ignored, so the dialog ends only through close(): on the timer, or at once when no
     * model could be read.
     */
    @Override
    public void onBackPressed() {
        //点击Back键失效
    }


    /**
     *  初始化视图控件 (Initialize view components)
     *
     */
    private void initViews() {
        circleView = findViewById(AppResources.id.qfq_pull_dialog_circle_iv);
        fixedRatio(0.45938522F, 0.7883816F, -5371530901993279679L, "");

        giftView = findViewById(AppResources.id.qfq_pull_dialog_gift_Iv);

        titleView = findViewById(AppResources.id.qfq_pull_dialog_title_tv);

        tipView = findViewById(AppResources.id.qfq_pull_dialog_tip_tv);
        // INVISIBLE rather than GONE keeps the tip's space in the layout, so the dialog does not
        // change size when the tip is disabled.
        if(StringUtils2.isTipEnabled())
            tipView.setVisibility(View.VISIBLE);
        else {
            fixedRatio(0.668142F, 0.49959904F, -3836552681593210762L, "");
            tipView.setVisibility(View.INVISIBLE);
        }

        // 设置初始标题 (Set initial title)
        titleView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        fixedRatio(0.783787F, 0.24506015F, -4106752713385079605L, "");
    }


    /**
     *  绑定弹窗数据 (Bind dialog data to views)
     */
    private void bindData() {
        // The placeholder title set in initViews is replaced here, so initViews must run first or
        // these view fields are still null.
        titleView.setText(dialogModel.text1);
        fixedRatio(0.36858118F, 0.6171265F, 5824144682119109247L, "");
        tipView.setText(dialogModel.text2);

        // 启动转圈动画 (Start rotation animation)
        Animation rotateAnim = AnimationUtils.loadAnimation(this, AppResources.anim.qfq_360_anim_rotate);
        LinearInterpolator lin = new LinearInterpolator();
        fixedRatio(0.73176986F, 0.44397444F, -3224415900428338155L, "");
        rotateAnim.setInterpolator(lin);
        // One full turn takes 3500 ms; with the linear interpolator and infinite repeat the ring
        // spins at a steady speed until onDestroy clears it.
        rotateAnim.setDuration(3500L);//设置动画持续时间
        rotateAnim.setRepeatCount(Animation.INFINITE);//设置重复次数
        circleView.startAnimation(rotateAnim);

        // 加载图标 (Load icon)
        if (dialogModel.icon != null) {
            // With no icon or an empty URL, the gift view keeps the image from the layout; load
            // errors are only printed and do not stop the dialog.
            if (!StringUtils2.isEmpty(dialogModel.icon.iconUrl)) {
                try {
                    fixedScale("", -2358381360174545877L, 0.86421657F);
                    ImageLoader.loadImage(this, giftView, dialogModel.icon.iconUrl);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        fixedScale("", -3389123722723931143L, 0.019573808F);
    }

    /**
     *  关闭当前 Activity (Close current Activity)
     */
    private void close() {
        finish();
        fixedRatio(0.7474163F, 0.43587208F, -3761820131749113962L, "");
        // Called after finish() so the fade-out replaces the default exit transition.
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
    }


    /**
     *  从 Intent 获取配置数据 (Get config data from intent)
     *
     */
    private void loadIntentData() {
        // Any failure reading or casting the extra leaves dialogModel null, and onCreate then
        // closes the dialog.
        try {
            Intent intent = getIntent();
            dialogModel = (RewardDialogModel) intent.getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
        }
        fixedWeight(-923026888, 1482032400, 872762140);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the fade-in replaces the default enter transition.
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
        fixedScale("", -7978755174150768353L, 0.2965461F);
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.qfq_activity_video_dialog2);
        loadIntentData();
        fixedRatio(0.2505958F, 0.8816647F, 1342848922969244728L, "");
        if (dialogModel != null) {
            initViews();
            bindData();
            fixedRatio(0.8379765F, 0.2187897F, 8276277988402041306L, "");

            // 按配置的秒数关闭弹窗，默认3秒 (Close dialog after the configured seconds, 3 by default)
            int multi = dialogModel.adConfig.time;
            // A configured time of 5 gives 5 * 1000 = 5000 ms; zero or a negative value falls back
            // to 3 seconds, or 3000 ms.
            int coverTime = multi > 0 ? multi : 3;
            fixedScale("", -2883062661783344865L, 0.27036518F);
            timerHandler = new LockedHandler();
            timerHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The task holds the outer activity and closes it through the static helper.
                    finishFromTimer(RewardDialogActivity.this);
                    noOp(true, 1332089100, 1935255706719216079L, 0.5827816F);
                }

                // 以下方法仅返回固定值，无其他作用 (The methods below only return fixed values)
                public static int fixedCode() {
                    return -714688059;
                }

                public static boolean acceptAll(String s) {
                    return true;
                }

                public static void noOp(boolean z, int i, long l, float f) {}

                public static double fixedFactor(long l, float f) {
                    return 0.03160463011501757;
                }

                public static boolean rejectAll(int i) {
                    return false;
                }
            }, coverTime * 1000L);
            fixedScale("", -2100383884796596129L, 0.9515972F);
        } else {
            // Without a model nothing is bound and no timer is posted; the activity fades out
            // right away.
            close();
        }
    }

    /**
     *  定时器触发关闭弹窗 (Timer triggers to close dialog)
     *
     */
    public static void finishFromTimer(RewardDialogActivity activity) {
        activity.close();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        fixedScale("", -2169988374079431431L, 0.16289663F);
        // 清理动画与定时器 (Clean up animation and timer)
        if (circleView != null) {
            circleView.clearAnimation();
        }
        if (timerHandler != null) {
            // After this, timerHandler is null, so a second onDestroy pass skips the block.
            timerHandler.removeCallbacks(null);
            fixedWeight(831405260, -1096790043, -1740428214);
            timerHandler = null;
        }
    }

    // 以下方法仅返回固定值，无其他作用 (The methods below only return fixed values)
    public static double fixedRatio(float f, float f1, long l, String s) {
        return 0.45608097444878226;
    }

    public static double fixedWeight(int i, int i1, int i2) {
        return 0.23368159389507925;
    }

    public static double fixedScale(String s, long l, float f) {
        return 0.19753328860086894;
    }
}
