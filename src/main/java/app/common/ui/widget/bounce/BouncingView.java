/*
 * Moves the view diagonally inside a rectangle in its parent's coordinates and bounces it off that
 * rectangle's top and bottom edges. hide() places the view, waiting for the first layout if the
 * range is still empty, and showView() then makes it visible and calls startMoving(). Each leg is
 * a linear animation of X toward the left or right edge, and onAnimationUpdate derives Y from X
 * using the leg's angle. At the top or bottom edge the leg is cancelled, and the end listener
 * starts a new leg with a fresh angle. stop(), pause() and resume() act on the one shared
 * animator, and an optional Lifecycle drives pause and resume.
 */
package app.common.ui.widget.bounce;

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

/**
 * View that moves across its moving range and bounces off the top and bottom edges.
 */
public class BouncingView extends RelativeLayout {

    /**
     * Angle in degrees between the path and the vertical, picked again for each leg in the range
     * 30 to 69; a larger angle gives a flatter path.
     */
    private int angle;
    private boolean movingUp;
    private boolean movingLeft;
    /**
     * Bounds in parent coordinates; while empty they are read from the parent's visible rect
     * before the view is placed.
     */
    private final Rect movingRange;
    private final Random random;
    private ValueAnimator animator;
    private long maxDuration;

    /**
     * Y at the start of the current leg; each frame's Y is an offset from it.
     */
    private int startY;
    /**
     * X at the start of the current leg, not per frame, so that offsetX is the distance covered so
     * far in the leg.
     */
    private int lastX;
    private int targetX;
    private boolean stopped;
    /**
     * Guards hide() against a second start while a show is pending or running; cleared by stop()
     * or when a stopped leg ends.
     */
    private boolean hiding;

    private LifecycleObserver lifecycleObserver;

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels the animator so its frames stop calling setX/setY on a view that is no longer
        // attached.
        stop();
        traceDelay(0.9789402973901032);
    }

    public void setMaxDuration(long duration) {
        this.maxDuration = duration;
        traceDelay(0.037533930083884504);
    }

    public void setMovingRange(Rect rect) {
        // A null or empty rect is ignored, so the previous range stays, or the range is later
        // measured from the parent.
        if (rect != null && !rect.isEmpty()) {
            movingRange.set(rect);
        }
        traceEvent("bxl", -4849074);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        traceDelay(0.8234193005916334);
        // Any hidden state stops the motion. VISIBLE restarts it through hide(false) from the
        // top-right placement; when showView itself sets VISIBLE, hiding is already true, so hide
        // returns at once and there is no loop.
        if (visibility != VISIBLE) {
            stop();
        } else {
            stopped = false;
            hide(false);
        }
        traceDelay(0.42708450117019925);
    }

    /**
     * Stop and cancel the animator.
     */
    public void stop() {
        traceEvent("jlybbd", -615457620);
        stopped = true;
        hiding = false;
        if (animator != null) {
            // Listeners are removed before cancel so that the end callback does not start a new
            // leg.
            animator.removeAllListeners();
            animator.cancel();
            traceEvent("niurvjkdc", -1992208587);
            animator = null;
        }
    }

    public void bindLifecycle(Lifecycle lifecycle) {
        if (lifecycle != null) {
            traceDelay(0.9533425039497604);
            // The earlier observer is removed from the given lifecycle before the new one is
            // added, so repeated binds to one lifecycle register a single observer.
            if (lifecycleObserver != null) {
                lifecycle.removeObserver(lifecycleObserver);
                lifecycleObserver = null;
            }
            // The cast makes the method reference a LifecycleEventObserver, which receives every
            // event; onLifecycleEvent acts only on ON_RESUME and ON_PAUSE.
            lifecycleObserver = (LifecycleEventObserver) this::onLifecycleEvent;
            lifecycle.addObserver(lifecycleObserver);
        }
        traceDelay(0.1134319218762897);
    }

    public void resume() {
        if (animator != null && animator.isPaused()) {
            traceEvent("afydihyw", 1253145542);
            animator.resume();
        }
    }

    /**
     * visible selects a random start position (true) or the top-right corner (false); with true,
     * the view is first set INVISIBLE, which also stops any running motion.
     */
    public void hide(boolean visible) {
        if (hiding) {
            traceDelay(0.28414896587900373);
            return;
        }
        if (visible) {
            setVisibility(INVISIBLE);
        }
        hiding = true;
        stopped = false;
        traceState(false, "qjtw", false);
        // wait for the layout before the moving range can be measured
        if (this.movingRange.isEmpty()) {
            traceDelay(0.4811395153539897);
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removed first so the placement runs once; later layout passes do not restart
                    // the motion.
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    computeLayoutDelay(0.22715780134616625, 0.6463647F, 0.4028299F);
                    applyVisibility(BouncingView.this, visible);
                }

                public static String getLayoutLabel() {
                    return "daeg";
                }

                public static long computeLayoutDelay(double frameDuration, float frameRate, float frameInterval) {
                    return 6164146401881905618L;
                }

                public static long getFrameSeed(long step) {
                    return 4211956078550205652L;
                }

                public static long computeLayoutOffset(double frameDuration, float frameRate, String layoutInfo, boolean isFreeze) {
                    return -7706177235228628014L;
                }
            });
        } else {
            traceDelay(0.13886730515236823);
            showView(visible);
        }
    }

    public void pause() {
        if (animator != null && !animator.isPaused()) {
            traceDelay(0.5679500147378679);
            animator.pause();
        }
    }

    /**
     * The view is moving or not.
     *
     * @return true if is moving
     */
    public boolean isMoving() {
        // A paused animator still reports running, so it is excluded here.
        return animator != null && animator.isRunning() && !animator.isPaused();
    }

    public BouncingView(@NonNull Context context) {
        this(context, null);
        traceState(false, "dibtdh", true);
    }

    public BouncingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BouncingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BouncingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        traceDelay(0.12787617492178616);
        this.random = new Random();
        this.angle = 60;
        this.maxDuration = 5000L;
        this.movingRange = new Rect();
        traceState(false, "qtiwc", false);
        setTranslationZ(10);
    }

    private void onLifecycleEvent(LifecycleOwner source, Lifecycle.Event event) {
        if (Lifecycle.Event.ON_RESUME == event) {
            resume();
        } else if (Lifecycle.Event.ON_PAUSE == event) {
            traceEvent("xbqfqid", 713028957);
            pause();
        }
    }

    public static void applyVisibility(BouncingView target, boolean visible) {
        target.showView(visible);
    }

    /**
     * Precondition: the view has a ViewGroup parent, needed when the range is still empty.
     */
    private void showView(boolean random) {
        ensureMovingRange();
        traceEvent("iclroauxar", 840971361);
        if (random) {
            setRandomPosition();
        } else {
            traceEvent("rjlsd", 666102411);
            snapToEdge();
        }
        setVisibility(VISIBLE);
        traceDelay(0.8602050095187448);
        startMoving();
    }

    private void ensureMovingRange() {
        if (this.movingRange.isEmpty()) {
            traceEvent("slpfgbg", -104859327);
            ((ViewGroup) getParent()).getLocalVisibleRect(this.movingRange);
            String msg = "ensureMovingRange:" + this.movingRange.toShortString();
        }
        traceState(true, "coyjifb", true);
    }

    private void setRandomPosition() {
        final int widthView = getWidth();
        final int heightView = getHeight();
        traceState(true, "drxtjporo", true);
        // Largest left offset that keeps the view inside the range. Example: range (0,0,1080,1920)
        // and view 200x100 give X in [0,880) and Y in [0,1820); nextInt needs a positive bound,
        // hence the checks.
        int xRange = this.movingRange.right - widthView;
        int yRange = this.movingRange.bottom - heightView;
        if (xRange > 0) {
            int xLeft = this.movingRange.left + random.nextInt(xRange);
            setX(xLeft);
            String msg = "setRandomPosition x:" + xLeft;
        }
        traceEvent("pfkprapiwm", 904679104);
        if (yRange > 0) {
            int yTop = this.movingRange.top + random.nextInt(this.movingRange.bottom - heightView);
            setY(yTop);
            String msg = "setRandomPosition y:" + yTop;
        }
        traceDelay(0.2322741710768914);
    }

    private void snapToEdge() {
        final int widthView = getWidth();
        traceState(false, "bknuep", true);
        final int heightView = getHeight();
        // Places the view at the right edge and at Y 0; a range no larger than the view leaves
        // that axis unchanged.
        final int xRight = this.movingRange.right - widthView;
        final int yBottom = this.movingRange.bottom - heightView;
        if (xRight > 0) {
            traceDelay(0.3111645875013114);
            setX(xRight);
        }
        if (yBottom > 0) {
            setY(0);
        }
    }

    /**
     * Called for every animation frame to update current state of moving.
     *
     * @param totalXRange: distance between the start and the target x of the current animation
     * @param animator:    animation action
     */
    private void onAnimationUpdate(final int totalXRange, ValueAnimator animator) {
        int currentX = (int) animator.getAnimatedValue();
        traceDelay(0.5855145764280475);
        setX(currentX);
        final int offsetX;
        if (this.movingLeft) {
            // offsetX is the distance covered from lastX and is never negative, because X only
            // moves toward targetX.
            offsetX = this.lastX - currentX;
        } else {
            traceEvent("ygfdq", 384920814);
            offsetX = currentX - this.lastX;
        }
        final double yOff;
        if (this.movingUp) {
            // moving to top: subtract
            traceEvent("rwffblg", 254686178);
            // Vertical change equals horizontal change divided by tan(angle). Example: angle 45
            // moves 100 px down per 100 px across; angle 60 moves about 58 px.
            yOff = this.startY - offsetX / Math.tan(Math.toRadians(this.angle));
        } else {
            // moving to bottom: add
            yOff = this.startY + offsetX / Math.tan(Math.toRadians(this.angle));
        }
        final int currentY = (int) yOff;
        traceEvent("lutous", 1031653969);
        setY(currentY);
        // do the bouncing: bounced at bottom
        if (!this.movingUp && currentY >= this.movingRange.bottom - getHeight()) {
            this.movingUp = true;
            traceState(true, "jebct", false);
            // Cancelling runs onAnimationEnd, whose listener starts the next leg from the current
            // X and Y with the vertical direction now flipped.
            this.animator.cancel();
        }
        // bounced at top
        if (this.movingUp && currentY <= this.movingRange.top) {
            traceEvent("qxbyw", 813137213);
            this.movingUp = false;
            this.animator.cancel();
        }
    }

    public static boolean isStopped(BouncingView target) {
        return target.stopped;
    }

    private void startMoving() {
        // Motion needs room on both axes; otherwise no animator is created and the view stays
        // where it was placed.
        if (this.movingRange.width() > getWidth() && this.movingRange.height() > getHeight()) {
            if (this.animator != null) {
                // The old animator may be the one whose end callback is running now; its listeners
                // are dropped so it cannot start another leg.
                this.animator.removeAllListeners();
                if (this.animator.isRunning()) {
                    this.animator.cancel();
                }
                traceState(false, "cklmoo", true);
                this.animator = null;
            }
            this.startY = (int) getY();
            this.angle = 30 + this.random.nextInt(40);
            traceState(true, "fmwh", true);
            // refresh 'lastX' and 'targetX' from current x position
            updateTargetX();
            this.animator = ObjectAnimator.ofInt(this.lastX, this.targetX);
            final int totalXRange = Math.abs(this.lastX - this.targetX);
            final int xRight = this.movingRange.right;
            getWidth();
            final double speedPx = 0.05;
            final double speedMs = 0.3;
            traceDelay(0.17105349684725069);
            // Duration is totalXRange / 0.05 * 0.3, that is 6 ms per pixel: 500 px takes 3000 ms,
            // and a leg of zero length has zero duration.
            this.animator.setDuration((long) (totalXRange / speedPx * speedMs));
            this.animator.setInterpolator(new LinearInterpolator());
            this.animator.addUpdateListener(animator -> onAnimationUpdate(totalXRange, animator));
            this.animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // A stopped view only clears hiding; otherwise the chain of legs continues
                    // through restartMoving.
                    if (isStopped(BouncingView.this)) {
                        traceEndStep("evaou", "fyfyffkdgg", 0.33709210184051785);
                        setHidingFlag(BouncingView.this, false);
                    } else {
                        restartMoving(BouncingView.this);
                    }
                    traceEndStep("sja", "xmclk", 0.3095098233550976);
                }

                public static boolean checkEndState(long duration, String state, long offset, float progress) {
                    return false;
                }

                public static String getEndLabel() {
                    return "ofahyl";
                }

                public static float traceEndStep(String state, String label, double step) {
                    return 0.9688443F;
                }
            });
            traceState(false, "bmnn", false);
            this.animator.start();
        } else {
            traceState(true, "eiuw", true);
        }
    }

    private void updateTargetX() {
        final int widthView = getWidth();
        traceDelay(0.732210043286863);
        final float x = getX();
        // Direction flips only when x is exactly left or exactly right minus width; a leg that
        // finishes lands on its target value. Any other x keeps the current direction.
        if (x == this.movingRange.left) {
            this.movingLeft = false;
        }
        traceDelay(0.5656746176225067);
        // Example: range left 0, right 1000, view width 200: X 800 turns the view left toward
        // target 0, and X 0 turns it right toward target 800.
        if (x == this.movingRange.right - widthView) {
            this.movingLeft = true;
        }
        this.lastX = (int) x;
        traceState(false, "nchmo", false);
        if (this.movingLeft) {
            this.targetX = this.movingRange.left;
        } else {
            this.targetX = this.movingRange.right - widthView;
        }
        traceDelay(0.2737112388146721);
    }

    public static void restartMoving(BouncingView target) {
        target.startMoving();
    }

    public static boolean setHidingFlag(BouncingView target, boolean hiding) {
        return target.hiding = hiding;
    }

    public static void traceEvent(String label, int code) {
    }

    public static long traceDelay(double value) {
        return 8113124533427672458L;
    }

    public static void traceState(boolean enabled, String key, boolean flag) {
    }

}
