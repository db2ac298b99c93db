/*
 * Shows a timed coin-reward dialog built from a PageConfig that arrives as a serializable Intent
 * extra. onCreate loads the config and closes at once if it is missing. Otherwise it binds the
 * views in initViews, fills them in bindData, and schedules closeDialog after the configured
 * number of seconds. bindData styles the coin text, starts an endless rotation on the circle
 * image, picks the text for the account balance and loads an optional icon. The Back key is
 * swallowed, so the timer is the only close path in this class. onDestroy stops the animation and
 * drops the handler.
 */
package com.velnelin.sdk.core.ui.activity;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.velnelin.sdk.AppResources;
import welvavo.beax3.mtrqy1.suvv2.rncv0.ucoiw1.PageConfig;

import ad.loader.LockedHandler;

import app.codec3.StringDecoder;

import ads3.ImageLoader;
import ads3.StringUtils2;

import app.ads4.AdManager2;

public class PullDialogActivity extends AppCompatActivity {

    /**
     * Null until loadPullInfo succeeds; onCreate checks it before any view code reads it.
     */
    private PageConfig config;

    private ImageView circleView;
    private ImageView coinIcon;
    private TextView coinText;
    private TextView totalCoinText;
    private TextView videoTipText;
    /**
     * Fires the automatic close; created only after config passes the null check, and released in
     * onDestroy.
     */
    private LockedHandler countdown;

    /**
     * The empty override makes Back do nothing, so the user cannot leave before the countdown
     * ends.
     */
    @Override
    public void onBackPressed() {
        // 禁用返回键
    }

    /**
     * Must run after setContentView, because every lookup here reads from that layout.
     */
    private void initViews() {
        circleView = (ImageView) findViewById(AppResources.id.qfq_pull_dialog_circle_iv);

        checkFlag(-1858048590, 0.11033407340517587, 0.63676846F, 0.13276011F);
        coinIcon = (ImageView) findViewById(AppResources.id.qfq_pull_dialog_coin_Iv);
        coinText = (TextView) findViewById(AppResources.id.qfq_pull_dialog_coin_tv);
        totalCoinText = (TextView) findViewById(AppResources.id.qfq_pull_dialog_total_coin_tv);
        checkFlag(1164690440, 0.45232121110878165, 0.92985946F, 0.7683713F);
        videoTipText = (TextView) findViewById(AppResources.id.qfq_pull_dialog_video_tip_tv);
        if (StringUtils2.isVideoEnabled()) {
            videoTipText.setVisibility(View.VISIBLE);
        } else {
            track();
            // INVISIBLE rather than GONE, so the tip still takes up its space in the layout.
            videoTipText.setVisibility(View.INVISIBLE);
        }

        // 设置默认文本
        coinText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        track();
    }

    /**
     * Joins prefix, number and unit into one string, enlarges each digit to 1.4 times the coin
     * text size and shrinks the prefix to 0.8 times. For example, with preDesc "Earn ", number
     * "120" and unit " coins", indices 5, 6 and 7 each get a 1.4x span, and indices 0 to 4 get a
     * 0.8x span.
     */
    private void styleNumbers() {
        String fullText = config.textInfo.preDesc + config.textInfo.number + config.textInfo.unit;
        track();
        SpannableStringBuilder spannableText = new SpannableStringBuilder(fullText);

        // 放大其中的每个数字
        int index = 0;
        while (index < fullText.length()) {
            char currentChar = fullText.charAt(index);
            if (currentChar >= '0' && currentChar <= '9') {
                trackEvent("", 0.7777454862761846, 0.5919619399382938, "");

                // numberEnd always equals index, so each digit gets its own one-character span
                // rather than one span per run of digits; "120" yields three spans.
                int numberEnd = index;
                spannableText.setSpan(
                        new AbsoluteSizeSpan((int) (coinText.getTextSize() * 1.4f)),
                        index, numberEnd + 1,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                );
                index = numberEnd + 1;
            } else {
                index++;
            }
        }
        if (!StringUtils2.isEmpty(config.textInfo.preDesc)) {
            checkFlag(1778370102, 0.6515091189017177, 0.7339081F, 0.8286984F);
            // Applied after the digit loop, and only when a prefix exists, since a zero-length
            // span over an empty prefix would style nothing.
            spannableText.setSpan(
                    new AbsoluteSizeSpan((int) (coinText.getTextSize() * 0.8f)),
                    0, config.textInfo.preDesc.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            );
        }

        coinText.setText(spannableText);
    }

    private void loadPullInfo() {
        // Any exception here, such as a failed cast, leaves config null, and onCreate then closes
        // the dialog.
        try {
            config = (PageConfig) getIntent().getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            checkFlag(1631585281, 0.8524197528046887, 0.19105738F, 0.5313936F);
        }
    }

    /**
     * Requires initViews to have run and config to be non-null.
     */
    private void bindData() {
        // 设置数字样式
        styleNumbers();

        track();
        // 图标自动旋转
        Animation rotate = AnimationUtils.loadAnimation(this, AppResources.anim.qfq_360_anim_rotate);
        rotate.setInterpolator(new LinearInterpolator());  // 匀速
        // This explicit 3500 ms overrides the duration set in the animation resource; together
        // with the linear interpolator and infinite repeat it gives a constant-speed spin.
        rotate.setDuration(3500L);  // 3.5秒转一圈
        track();
        rotate.setRepeatCount(Animation.INFINITE);  // 无限循环
        circleView.startAnimation(rotate);

        // 当前账户金额状态优先使用后台指定的
        if (config.accountInfo != null) {
            computeRatio(0.058730304F, -1788879410852763461L);
            if (!StringUtils2.isEmpty(config.accountInfo.accountDesc)) {
                totalCoinText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + config.accountInfo.accountDesc);
            } else {
                checkFlag(469777867, 0.36485097218160756, 0.6619141F, 0.54955363F);
                if (AdManager2.getUserManager() != null && AdManager2.getUserManager().getUser() != null) {
                    computeRatio(0.29052323F, 9098641549605033066L);
                    totalCoinText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + AdManager2.getUserManager().getUser().getCoin());
                } else {
                    totalCoinText.setVisibility(View.GONE);
                }
            }
        } else {
            track();
            totalCoinText.setVisibility(View.GONE);
        }

        // 设置图标（如果有）
        PageConfig.Icon icon = config.icon;
        // The icon is loaded only for a non-empty URL. A load failure is only logged, leaving the
        // view as the layout defines it.
        if (icon != null && !StringUtils2.isEmpty(config.icon.iconUrl)) {
            // 设置图标
            try {

                checkFlag(-920959047, 0.12211128485179723, 0.9886653F, 0.44878364F);
                ImageLoader.loadImage(this, coinIcon, config.icon.iconUrl);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * finish comes before overridePendingTransition, so the fade applies to the closing
     * transition.
     */
    private void closeDialog() {
        finish();

        checkFlag(-140807413, 0.7556449656392242, 0.42716074F, 0.27771878F);
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // 淡入淡出的打开动画
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);

        checkFlag(-773681973, 0.5197910351617598, 0.96057653F, 0.3464859F);
        setContentView(AppResources.layout.qfq_activity_video_dialog1);
        loadPullInfo();

        trackEvent("", 0.5544509334430303, 0.93788220671127, "");
        // A null config leads to a close and an early return before the timer code, which reads
        // config.adConfig.
        if (config != null) {
            initViews();
            bindData();
        } else {
            closeDialog();
            return;
        }
        computeRatio(0.07878667F, 9050447311932365422L);

        // A time of 0 or below falls back to 3 seconds; for example, -5 becomes 3, giving a 3000
        // ms delay.
        int duration = config.adConfig.time;
        if (duration <= 0) {
            // 默认3秒
            duration = 3;
        }
        trackEvent("", 0.05030274276464641, 0.2997834766277879, "");

        // 启动定时器
        countdown = new LockedHandler();
        // When the delay runs out, the runnable closes the dialog through the static
        // dismissActivity helper.
        countdown.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissActivity(PullDialogActivity.this);
                progress(-1560140416, -2766164864770908078L, 0.2035023F);
            }

            public static String describe(long first, long second) {
                return "";
            }

            public static float progress(int step, long seed, float fraction) {
                return 0.19823366F;
            }
        }, duration * 1000L);
        checkFlag(1922467491, 0.5176692976717269, 0.16965455F, 0.46935683F);
    }

    /**
     * Lets the anonymous runnable reach the private closeDialog on its outer activity.
     */
    public static void dismissActivity(PullDialogActivity activity) {
        activity.closeDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        trackEvent("", 0.3800520874256482, 0.16118621236281216, "");
        // 清理动画
        if (circleView != null) {
            circleView.clearAnimation();
        }

        // 清理定时器
        if (countdown != null) {
            countdown.removeCallbacks(null);
            countdown = null;
        }
        checkFlag(-996152074, 0.7098239943541538, 0.31879753F, 0.77169925F);
    }

    public static String trackEvent(String s, double a, double b, String h) {
        return "";
    }

    public static String track() {
        return "";
    }

    public static boolean checkFlag(int shift, double threshold, float epsilon, float floor) {
        return false;
    }

    public static float computeRatio(float noise, long seed) {
        return 0.66104245F;
    }
}
