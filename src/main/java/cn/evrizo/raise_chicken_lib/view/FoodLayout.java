/*
 * Spawns 30dp food icons and animates each one from the bottom edge to the top in 800 ms, fading
 * it near the top and removing it when it arrives. start() launches one icon, and startDropping()
 * launches four, 200 ms apart, each added on the UI thread. Every launch goes through addFood,
 * which builds the view, attaches the animator from createFallAnimator and records that animator
 * in a shared list. When the list empties, the registered EndListener is told. Heights come from
 * onMeasure, so icons should be launched after the view has been measured.
 */
package cn.evrizo.raise_chicken_lib.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import annotation.MarkerAnnotation;

import vch.qfq.raise_chicken_lib.R;

public class FoodLayout extends RelativeLayout {


    private static final String TAG = "FoodLayout";
    /**
     * Cached by onMeasure; they stay 0 until the first measure pass, and they set where each icon
     * starts.
     */
    private int measuredHeight;
    private int measuredWidth;
    private Drawable foodDrawable;
    private int iconWidth;
    private int iconHeight;
    /**
     * Single-element array holding the food drawable; addFood always uses index 0.
     */
    private Drawable[] drawables;
    private Random random;
    /**
     * One LayoutParams instance shared by every icon ImageView, sized to the icon and aligned to
     * the parent's bottom.
     */
    private LayoutParams layoutParams;

    /**
     * Animators of icons still in flight, created on the first addFood; its size serves as the
     * count that decides when EndListener fires.
     */
    private List<ValueAnimator> animators;
    private EndListener endListener;
    //插值器
    private Interpolator[] interpolators;




    public FoodLayout(Context context) {
        this(context,null);
    }

    public FoodLayout(Context context, AttributeSet attrs) {
        this(context, attrs,0);

    }


    public FoodLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        random = new Random();
        init();
    }
    /**
     * Resources must load first because the LayoutParams below is built from iconWidth and
     * iconHeight.
     */
    private void init(){
        loadResources();
        initInterpolators();
        layoutParams = new LayoutParams(iconWidth,iconHeight);
        // 相对于父布局，设置居底
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,RelativeLayout.TRUE);

        dropRunnable = new Runnable() {
            @Override
            public void run() {
                addFood();
            }
        };

    }

    private void  loadResources(){
        foodDrawable = getContext().getResources().getDrawable(R.drawable.food_icon);
        // Icon size is 30dp converted to pixels for the device density.
        iconWidth = SizeUtils.dp2px(30);
        iconHeight= SizeUtils.dp2px(30);
        drawables = new Drawable[1];
        drawables[0] = foodDrawable;
    }

    // 按方向随机取一个点：1 为左下区域，2 为右上区域
    private PointF randomPoint(int direction) {
        // Random.nextInt needs a positive bound, so this throws when half the measured width or
        // height is not larger than the icon, including before the first measure. Direction 1
        // gives x in [0, w/2 - iconWidth) and y in [h/2, h - iconHeight); any direction other than
        // 1 or 2 returns (0, 0).
        PointF point = new PointF();
        if (direction == 1) {
            point.x = random.nextInt(measuredWidth / 2 - iconWidth);
            point.y = random.nextInt(measuredHeight / 2 - iconHeight) + measuredHeight / 2;
        } else if (direction == 2) {
            point.x = random.nextInt(measuredWidth / 2 - iconWidth) + measuredWidth / 2;
            point.y = random.nextInt(measuredHeight / 2 - iconHeight);
        }
        return point;
    }


    private void addFood(){
        ImageView imageView = new ImageView(getContext());
        imageView.setImageDrawable(drawables[0]);
        imageView.setLayoutParams(layoutParams);
        imageView.setRotation(30);
        addView(imageView);
        if (animators == null) {
            animators = new ArrayList<>();
        }
        ValueAnimator valueAnimator = createFallAnimator(imageView);

        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Removes the first entry, not necessarily this animator; the list works as a
                // counter of icons in flight, and EndListener fires only when it reaches zero, for
                // example after the fourth icon of startDropping ends.
                animators.remove(0);
                if(animators.size()<=0&&endListener!=null){
                    endListener.onEnd();
                }
            }

        });

        // Recorded before start(), so the list already holds this entry when its end callback
        // removes one.
        animators.add(valueAnimator);
        valueAnimator.start();
    }

    // 透明度与缩放同时渐显
    private AnimatorSet createScaleInAnimator(ImageView imageView) {
        // Alpha 0.3 to 1 and scale 0.2 to 1 play together over 500 ms, so the icon grows from a
        // fifth of its size while fading in.
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(imageView, "alpha", 0.3f, 1.0f);
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(imageView, "scaleX", 0.2f, 1.0f);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(imageView, "scaleY", 0.2f, 1.0f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(500);
        animatorSet.playTogether(alphaAnimator, scaleXAnimator, scaleYAnimator);
        animatorSet.setTarget(imageView);
        return animatorSet;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Cached for createFallAnimator and randomPoint, which run outside the layout pass.
        measuredWidth = getMeasuredWidth();
        measuredHeight = getMeasuredHeight();
    }

    private ValueAnimator createFallAnimator(ImageView imageView) {
        // Starts with the icon's top one icon-height above the bottom edge; before the first
        // measure this is -iconHeight, so the icon is removed on its first frame.
        PointF start = new PointF(0, measuredHeight - iconHeight);
        PointF end;
        end = new PointF(0, 0);
        // With the end at the origin, PointEvaluator yields start times (1 - fraction): for a 1000
        // px high layout and a 90 px icon, y runs 910 at fraction 0, 455 at 0.5 and 0 at 1.
        ValueAnimator animator = ValueAnimator.ofObject(new PointEvaluator(), start, end);
        // Index 1 is the accelerate-decelerate interpolator, so the rise starts and ends slowly.
        animator.setInterpolator(interpolators[1]); // 插值器
        animator.addUpdateListener(animation -> {
            PointF point = (PointF) animation.getAnimatedValue();

            imageView.setX(point.x);
            imageView.setY(point.y);
            // Within the top icon-height the alpha is 1.1 minus the fraction, e.g. 0.2 at fraction
            // 0.9.
            if(point.y <iconHeight){
                imageView.setAlpha(1 - animation.getAnimatedFraction() + 0.1f);
            }

            // The last frame lands exactly on y = 0, so each icon detaches itself when its rise
            // completes.
            if(point.y<=0){
                removeView(imageView);
            }

            }
        );

        animator.setTarget(imageView);
        animator.setDuration(800);
        return animator;
    }

    private void initInterpolators(){
       // createFallAnimator reads index 1 only.
       interpolators = new Interpolator[4];
       interpolators[0] = new LinearInterpolator(); // *匀速
       interpolators[1] = new AccelerateDecelerateInterpolator();  // 先加速后减速
       interpolators[2] = new AccelerateInterpolator();  // 加速
       interpolators[3] = new DecelerateInterpolator(); // 减速
    }

    public void setEndListener(EndListener endListener){
        this.endListener = endListener;
    }

    /**
     * Launches a single icon; the view must already be measured.
     */
    public void start(){
        addFood();
    }


    /**
     * 自定义估值器，根据动画完成度 fraction [0, 1] 计算当前坐标。
     */
    public class PointEvaluator implements TypeEvaluator<PointF> {
        public PointEvaluator() {
        }

        /**
         * Arguments are ignored; both constructors build the same stateless evaluator.
         */
        public PointEvaluator(PointF startValue, PointF endValue) {
        }

        @Override
        public PointF evaluate(float fraction, PointF startValue, PointF endValue) {
            // Each coordinate is start times (1 - fraction) plus end, which moves from start + end
            // at fraction 0 to end at fraction 1; with the end at the origin, as
            // createFallAnimator passes, that is a straight line from start to the origin.
            PointF point = new PointF();
            point.x = startValue.x * (1 - fraction) + endValue.x;

            point.y = startValue.y * (1 - fraction) + endValue.y;
            return point;
        }

    }

    /**
     * Called when the count of in-flight icons falls to zero.
     */
    public interface  EndListener{
        void onEnd();
    };


    private Runnable dropRunnable;

    public void startDropping(){

        // Emits 0 to 3 with no initial delay and 200 ms between values, so icons launch at 0, 200,
        // 400 and 600 ms; the timer runs on an Rx background scheduler, hence the hop to the UI
        // thread before addView.
        Observable.intervalRange(0,4,0,200, TimeUnit.MILLISECONDS)
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@MarkerAnnotation Disposable d) {

                    }

                    @Override
                    public void onNext(@MarkerAnnotation Long aLong) {
                        ThreadUtils.runOnUiThread(()->dropFoodStep());

                    }

                    @Override
                    public void onError(@MarkerAnnotation Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void dropFoodStep(){
        addFood();
    }

}
