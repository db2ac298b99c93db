/*
 * Shows a sample image card inflated from a layout and animates it once into a compact state. The
 * card slides right, one text fades out as another fades in, the image narrows and the close
 * button's margins shrink to zero. Clicks on the close button and on the whole view are forwarded
 * to a SampleGuideListener, which is also told when the animation ends. startAnimation runs at
 * most once until reset, which cancels any running animation and puts every animated property back
 * to its starting value.
 */
package app.identify.scan.ui.count.guide;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import app.identify.scan.AppResources;

import annotation.MarkerAnnotation;
import annotation.NonNull2;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Describe: 计数示例引导视图
 */
public class SampleGuideView extends FrameLayout {
    private ImageView sampleImg, closeImg, triangleImg;
    private TextView tryText, descText;
    private LinearLayout imgLayout;
    private SampleGuideListener listener;
    private int resId;//示例图片的id
    /**
     * Horizontal slide distance in pixels; it stays 0 until startAnimation computes it, and
     * getDiff exposes the last computed value.
     */
    private int diff;
    /**
     * Set only when the animator set ends with its listener attached; it blocks further
     * startAnimation calls until reset clears it.
     */
    private boolean animationDone;
    private AnimatorSet animatorSet;

    public SampleGuideView(@NonNull @MarkerAnnotation Context context) {
        this(context, null);
    }

    public SampleGuideView(@NonNull @MarkerAnnotation Context context, @Nullable @NonNull2 AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SampleGuideView(@NonNull @MarkerAnnotation Context context, @Nullable @NonNull2 AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        animationDone = false;
        resId = AppResources.drawable.pub_identify_4_sample_rebar;
        // Inflating with attachToRoot true has to happen before init, since findViews looks up the
        // inflated children.
        LayoutInflater.from(context).inflate(AppResources.layout.pub_identify_4_view_count_sample, this, true);
        init();
    }

    private void init() {
        findViews();
        bindEvents();
    }

    private void findViews() {
        sampleImg = findViewById(AppResources.id.iv_sample);
        closeImg = findViewById(AppResources.id.iv_close);
        tryText = findViewById(AppResources.id.tv_try);
        descText = findViewById(AppResources.id.tv_desc);
        triangleImg = findViewById(AppResources.id.iv_triangle);
        imgLayout = findViewById(AppResources.id.ll_img);
    }

    private void bindEvents() {
        QfqFunctionUtil.setClickEvent(closeImg, this::onCloseClick);
        QfqFunctionUtil.setClickEvent(this, this::onSampleClick);
    }

    private void onCloseClick() {
        if (listener != null) {
            listener.close();
        }
    }

    /**
     * A click anywhere on the view sends a statistics event before notifying the listener, so the
     * event is sent even when no listener is set.
     */
    private void onSampleClick() {
        QfqStatistics.create("scanCount_function")
                .params("scanCount_function_desc", "clickPic")
                .send();
        if (listener != null) {
            listener.onSampleClick();
        }
    }

    public int getDiff() {
        return diff;
    }

    public int getResId() {
        return resId;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public void setListener(SampleGuideListener listener) {
        this.listener = listener;
    }

    public void setSampleImg(int resId) {
        try {
            // A 0 id is ignored. resId is updated before the image is set, so if setImageResource
            // throws, the exception is printed and resId already holds the new id.
            if(resId != 0){
                this.resId = resId;
                sampleImg.setImageResource(resId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void startAnimation() {
        // Three guards apply: the view must be visible, no animation may be running, and the
        // one-shot animation must not already have finished.
        if (this.getVisibility() != VISIBLE) {
            return;
        }
        if (animatorSet != null && animatorSet.isRunning()){
            return;
        }
        if (animationDone) {
            return;
        }
        // imgLayout, sampleImg and closeImg are cast to ConstraintLayout.LayoutParams, so they
        // must be direct children of a ConstraintLayout in the inflated layout.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) imgLayout.getLayoutParams();
        int viewWidth = params.leftMargin + params.rightMargin + imgLayout.getPaddingLeft() + imgLayout.getPaddingRight();
        //向右平移的距离
        diff = (int) (ScreenUtils.getScreenWidth() / 2f - ((viewWidth + SizeUtils.dp2px(67)) / 2f)) - SizeUtils.dp2px(9);
        ObjectAnimator translateAnim = ObjectAnimator.ofFloat(this, "translationX", 0, diff);//向右滑动
        ObjectAnimator alphaAnim1 = ObjectAnimator.ofFloat(tryText, "alpha", 1f, 0f);//文字一透明
        ObjectAnimator alphaAnim2 = ObjectAnimator.ofFloat(descText, "alpha", 0f, 1f);//文字二出现
        ValueAnimator widthAnim = ValueAnimator.ofInt(SizeUtils.dp2px(123), SizeUtils.dp2px(67));//预览图缩小
        //更新宽度
        widthAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                int mWidth = (int) animation.getAnimatedValue();
                if (sampleImg != null) {
                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) sampleImg.getLayoutParams();
                    params.width = mWidth;
                    sampleImg.setLayoutParams(params);
                }
            }
        });

        // The margins are captured once before starting, so each frame scales from the original
        // values instead of compounding on the previous frame's result.
        ConstraintLayout.LayoutParams closeParams = (ConstraintLayout.LayoutParams) closeImg.getLayoutParams();
        int topMargin = closeParams.topMargin;
        int rightMargin = closeParams.rightMargin;

        ValueAnimator marginAnim = ValueAnimator.ofFloat(1f, 0f);
        marginAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator valueAnimator) {
                float value = (float) valueAnimator.getAnimatedValue();
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) closeImg.getLayoutParams();
                //更新间距
                params.topMargin = (int) (topMargin * value);
                params.rightMargin = (int) (rightMargin * value);
                closeImg.setLayoutParams(params);
            }
        });

        animatorSet = new AnimatorSet();
        animatorSet.setDuration(750);
        animatorSet.setInterpolator(new LinearInterpolator());
        // All five animators run in parallel and share the set's 750ms duration and linear
        // interpolator.
        animatorSet.playTogether(alphaAnim1, alphaAnim2, widthAnim, translateAnim, marginAnim);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animationDone = true;
                if (triangleImg != null) {
                    triangleImg.setVisibility(INVISIBLE);
                }
                if (listener != null) {
                    listener.onAnimationFinished();
                }
            }
        });
        animatorSet.start();
    }

    public void reset() {
        clearAnimation();
        if (animatorSet != null) {
            // Listeners are removed before cancel because cancelling an AnimatorSet also delivers
            // onAnimationEnd. Without this, the listener would mark the animation done, hide the
            // triangle and notify the listener.
            animatorSet.removeAllListeners();
            animatorSet.cancel();
        }
        tryText.setAlpha(1f);
        descText.setAlpha(0f);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) sampleImg.getLayoutParams();
        // These restore the start values: 123dp matches the width animation's start, and 20dp is
        // written as the close button margins whatever they were when the animation began.
        params.width = SizeUtils.dp2px(123);
        sampleImg.setLayoutParams(params);

        params = (ConstraintLayout.LayoutParams) closeImg.getLayoutParams();
        params.topMargin = SizeUtils.dp2px(20);
        params.rightMargin = SizeUtils.dp2px(20);
        closeImg.setLayoutParams(params);

        setTranslationX(0);
        triangleImg.setVisibility(VISIBLE);
        animationDone = false;
    }

    public interface SampleGuideListener {
        void close();

        void onAnimationFinished();

        void onSampleClick();
    }


}
