/*
 * Keeps a view drifting in a zigzag inside a moving range. A linear animator slides X toward one
 * horizontal edge of the range, while Y shifts by that horizontal distance divided by the tangent
 * of a random tilt angle, downward until the bottom limit and upward until y reaches 0. Reaching a
 * vertical limit cancels the animator, and reaching the horizontal target ends it; either way the
 * end listener starts a new leg from the current position unless stopMoving has set the stopped
 * flag. Making the view VISIBLE runs hide(false), which places it at the top-right and starts
 * moving, while hide(true) restarts it at a random spot. A bound Lifecycle pauses and resumes the
 * animator.
 */
package cn.evrizo.raise_chicken_lib.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Random;

public class QfqFloatLayout extends RelativeLayout {
    private final Random random = new Random();
    /**
     * X at the start of the current leg.
     */
    private int currentX;
    private int targetX;
    /**
     * When true the leg heads for the left edge; updateDirection sets it from the edge the view
     * sits on.
     */
    private boolean movingRight;
    /**
     * Y at the start of the current leg; updatePosition offsets from it.
     */
    private int originalY;
    private int tiltAngle = 60;
    //最大持续时间
    private long maxDuration = 5000L;
    /**
     * Set by stopMoving; the animator's end listener checks it to choose between clearing hidden
     * and starting another leg.
     */
    private boolean stopped;
    /**
     * True while the zigzag heads upward; flipped when Y passes the bottom limit or reaches 0.
     */
    private boolean reachedBottom;
    /**
     * Guards hide() so the setVisibility(VISIBLE) call inside show() does not re-enter it; cleared
     * when the animator ends while stopped is set.
     */
    private boolean hidden;
    /**
     * Bounds of the movement; stays empty until set explicitly or filled from the parent's visible
     * rect.
     */
    private final Rect movingRange = new Rect();

    private LifecycleObserver lifecycleObserver;
    private ValueAnimator moveAnimator;

    public QfqFloatLayout(@NonNull Context context) {
        this(context, null);
    }

    public QfqFloatLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QfqFloatLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public QfqFloatLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int styleRes) {
        super(context, attrs, defStyleAttr, styleRes);
        // A positive Z draws this view above siblings at the default elevation.
        setTranslationZ(10f);
    }

    public void setMaxDuration(long maxDuration) {
        this.maxDuration = maxDuration;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the animator so it no longer moves a view that has left the window.
        stopMoving();
    }

    public void setMovingRange(Rect movingRange) {
        if (movingRange == null || movingRange.isEmpty()) {
            return;
        }
        // Values are copied into the owned Rect, so later changes to the caller's Rect have no
        // effect; null or empty input keeps the current range.
        this.movingRange.set(movingRange);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Any non-visible state stops movement; VISIBLE restarts it through hide(false), which
        // returns at once while hidden is still set.
        if (visibility != VISIBLE) {
            stopMoving();
        } else {
            //重新
            stopped = false;
            hide(false);
        }
    }


    public void bindLifecycle(Lifecycle lifecycle) {
        if (lifecycle == null) {
            return;
        }
        // Only one observer is kept; rebinding removes the previous one from the given lifecycle
        // before adding the new one.
        if (lifecycleObserver != null) {
            lifecycle.removeObserver(lifecycleObserver);
            lifecycleObserver = null;
        }
        lifecycleObserver = (LifecycleEventObserver) this::onLifecycleEvent;
        lifecycle.addObserver(lifecycleObserver);

    }


    public void hide(final boolean animate) {
        // Setting hidden before show() ends a recursion: show() calls setVisibility(VISIBLE),
        // which calls hide(false) again and returns here.
        if (hidden) {
            return;
        }
        hidden = true;
        stopped = false;
        // INVISIBLE stops the current leg through setVisibility, and show(true) then brings the
        // view back at a random position.
        if (animate) {
            setVisibility(INVISIBLE);
        }
        // Without a range the parent may not be laid out yet, so show waits for the next global
        // layout pass, and the listener unregisters itself after one call.
        if (movingRange.isEmpty()) {
            //还没有获取到过父布局的位置信息
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    //移除监听
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    show(animate);
                }
            });
        } else {
            show(animate);
        }

    }

    /**
     * 暂停移动
     */
    public void pauseMoving() {
        if (moveAnimator != null && !moveAnimator.isPaused()) {
            moveAnimator.pause();
        }
    }


    private void show(boolean animate) {
        // Falls back to the parent's visible rect when no range was given.
        ensureMovingRange();
        if (!animate) {
            moveToEdge();
        } else {
            setRandomPosition();
        }
        setVisibility(VISIBLE);
        startMoving();
    }

    /**
     * 主动停止移动
     */
    public void stopMoving() {
        // Cancelling triggers the animator's end callback, which sees stopped and clears hidden,
        // so the next hide() call can run.
        stopped = true;
        if (moveAnimator != null) {
            moveAnimator.cancel();
        }
    }

    /**
     * 是否正在移动
     */
    public boolean isMoving() {
        return moveAnimator != null && moveAnimator.isRunning() && !moveAnimator.isPaused();
    }

    /**
     * 恢复移动
     */
    public void resumeMoving() {
        if (moveAnimator != null && moveAnimator.isPaused()) {
            moveAnimator.resume();
        }
    }


    private void startMoving() {
        //保证可以正常移动的条件
        if (movingRange.width() <= 0 || movingRange.height() <= 0) {
            //移动范围未设置  无法移动
            return;
        }
        // Listeners are removed before cancel so the old end callback neither restarts movement
        // nor clears hidden.
        if (moveAnimator != null) {
            //取消原有的动画
            moveAnimator.removeAllListeners();
            if (moveAnimator.isRunning()) {
                moveAnimator.cancel();
            }
            moveAnimator = null;
        }


        // Each leg's Y offsets are measured from where this leg starts.
        originalY = (int) getY();
        // 初始化倾斜角度（30-69度）
        tiltAngle = random.nextInt(40) + 30;

        updateDirection();

        // ofInt with only values is the inherited ValueAnimator factory, so nothing is animated
        // directly; updatePosition applies each X value.
        moveAnimator = ObjectAnimator.ofInt(currentX, targetX);
        //两点长度
        int length = Math.abs(currentX - targetX);
        int targetMaxX = movingRange.right;
        int viewWidth = getWidth();
        // Length / 0.05 times 0.3 is 6 ms per pixel: a 500 px leg lasts 3000 ms.
        long duration = (long) (((length / 0.05) * 0.3));
        moveAnimator.setDuration(duration);
        moveAnimator.setInterpolator(new LinearInterpolator());
        moveAnimator.addUpdateListener(animator -> updatePosition(length, animator));
        moveAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                //已停止则重置标记，否则继续移动
                if (isStopped(QfqFloatLayout.this)) {
                    // A stopped leg only clears hidden; otherwise a new leg starts from the edge
                    // or vertical limit just reached, with a fresh tilt angle.
                    setHidden(QfqFloatLayout.this, false);
                } else {
                    restartMoving(QfqFloatLayout.this);
                }
            }
        });
        moveAnimator.start();
    }

    private void updatePosition(int length, ValueAnimator animator) {
        // 更新X坐标
        int value = (int) animator.getAnimatedValue();
        setX(value);
        // For a range starting at x = 0 the distance grows from 0 over the leg: heading right from
        // currentX 0, a value of 300 gives 300.
        int distance = movingRight ? length - value : value - currentX;
        //垂直倾斜运动
        int newY = (int) (!reachedBottom ? originalY + distance / Math.tan(Math.toRadians(tiltAngle)) : originalY - distance / Math.tan(Math.toRadians(tiltAngle)));
        // Y moves by distance divided by tan(tiltAngle), truncated to int: at 60 degrees, 300 px
        // across gives about 173 px down, or up once reachedBottom is set.
        setY(newY);
        //判断角度需要取向
        if (!reachedBottom && newY >= movingRange.bottom - getHeight()) {
            // Crossing the bottom limit flips the vertical direction and cancels the leg, so the
            // end listener starts the next one from this point.
            reachedBottom = true;
            moveAnimator.cancel();
        }
        // The upper limit is absolute y = 0, not movingRange.top.
        if (reachedBottom && newY <= 0) {
            reachedBottom = false;
            moveAnimator.cancel();
        }
    }

    private void updateDirection() {
        final int width = getWidth();
        float currentXFromSize = getX();
        // The flag changes only when X equals an edge exactly; anywhere else the previous
        // direction is kept.
        if (currentXFromSize == movingRange.left) {
            movingRight = false;
        }

        if (currentXFromSize == (movingRange.right - width)) {
            movingRight = true;
        }
        currentX = (int) currentXFromSize;
        //当前 X 所处位置
        if (movingRight) {
            //向左移动
            targetX = movingRange.left;

        } else {
            //向右
            targetX = movingRange.right - width;
        }

    }


    private void onLifecycleEvent(LifecycleOwner source, Lifecycle.Event event) {

        if (Lifecycle.Event.ON_RESUME == event) {
            resumeMoving();
        } else if (Lifecycle.Event.ON_PAUSE == event) {
            pauseMoving();
        }

    }

    /**
     * Places the view at the right edge and the top, each only when the range is larger than the
     * view on that axis.
     */
    private void moveToEdge() {
        final int width = getWidth();
        final int height = getHeight();
        int maxWidth = movingRange.right - width;
        int maxHeight = movingRange.bottom - height;
        if (maxWidth > 0) {
            setX(maxWidth);
        }
        if (maxHeight > 0) {
            setY(0);//位于顶端
        }
    }

    private void ensureMovingRange() {
        // The parent is cast to ViewGroup, so this needs the view attached to a ViewGroup parent.
        if (movingRange.isEmpty()) {
            ((ViewGroup) getParent()).getLocalVisibleRect(movingRange);
        }
    }

    private void setRandomPosition() {
        final int width = getWidth();
        final int height = getHeight();
        int maxWidth = movingRange.right - width;
        int maxHeight = movingRange.bottom - height;
        if (maxWidth > 0) {
            // The bound is right - width, which the guard keeps positive, so x lies in [left, left
            // + right - width); for right 1080 and width 200, x runs from left to left + 879.
            int x = movingRange.left + random.nextInt(movingRange.right - width);
            setX(x);
        }
        if (maxHeight > 0) {
            int y = movingRange.top + random.nextInt(movingRange.bottom - height);
            setY(y);
        }
    }

    /**
     * Used by the end listener in startMoving to begin the next leg.
     */
    public static void restartMoving(QfqFloatLayout layout) {
        layout.startMoving();
    }

    public static boolean isStopped(QfqFloatLayout layout) {
        return layout.stopped;
    }

    /**
     * Returns the value it stores.
     */
    public static boolean setHidden(QfqFloatLayout layout, boolean hidden) {
        layout.hidden = hidden;
        return hidden;
    }

    /**
     * 执行可见性
     *
     * @param layout
     */
    public static void applyVisibility(QfqFloatLayout layout, boolean animate) {
        // Calls show directly, skipping the hidden check that hide() applies.
        layout.show(animate);
    }
}
