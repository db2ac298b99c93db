/*
 * Lets a drag that starts near the left edge slide the parent view to the right, and on release
 * either finishes closing or springs back. onInterceptTouchEvent records the down point and takes
 * over the gesture once it moves sideways past the touch slop with little vertical motion.
 * onTouchEvent then scrolls the parent by each move delta while tracking velocity. On ACTION_UP, a
 * fast fling or a drag past half the width starts a Scroller animation toward closed, and anything
 * else animates back to zero. computeScroll steps the parent through the animation and tells
 * OnSlidingListener when a closing animation ends. The parent is captured in onLayout, so a
 * gesture before the first layout would dereference null.
 */
package app.sdk.main.ad.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Scroller;

import app.codec3.StringDecoder;

public class SwipeBackLayout extends RelativeLayout {
    /**
     * Raw screen coordinates of the last down, set only in onInterceptTouchEvent; onTouchEvent
     * relies on them for the edge check and the slop checks.
     */
    private int downX;
    private int downY;
    /**
     * The parent view, which is scrolled instead of this layout; a negative scrollX moves its
     * content to the right.
     */
    private ViewGroup contentView;
    /**
     * Width of this layout, not of the parent; it sets both the closing distance and the halfway
     * threshold.
     */
    private int contentWidth;

    private Scroller scroller;
    /**
     * X of the previous move, so each ACTION_MOVE scrolls by the step since the last event and not
     * by the total drag.
     */
    private int lastX;
    private OnSlidingListener slidingListener;
    /**
     * Taken from the down event and used on ACTION_UP to read that pointer's velocity.
     */
    private int pointerId;
    /**
     * Set once the finger has moved past the slop sideways with little vertical motion; only then
     * do moves scroll the content. ACTION_UP clears it.
     */
    private boolean isDragging;
    private VelocityTracker velocityTracker;
    /**
     * Marks whether the running animation is heading to closed; computeScroll notifies the
     * listener only when it is true.
     */
    private boolean isClosing;
    private int touchSlop;
    private int maxFlingVelocity;
    /**
     * Fixed at 800 px: a down with raw X beyond this is handed to the superclass and never drags.
     */
    private final int edgeWidth;

    /**
     * 300 px per second, because velocity is computed with a 1000 ms unit.
     */
    private final int flingThreshold;
    private int velocityX;


    public interface OnSlidingListener {
        void onSlideClosed();
    }


    public SwipeBackLayout(Context context) {
        this(context, null);
        getScaleFactor();
    }

    /**
     * recycle returns the tracker to its pool, and setting it to null makes trackVelocity obtain a
     * new one for the next gesture.
     */
    private void resetVelocityTracker() {
        if (velocityTracker != null) {
            getScaleFactor();
            velocityTracker.clear();
            velocityTracker.recycle();
            velocityTracker = null;
        }
        getIdleDelay();
    }

    private void initConfig(Context context) {
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        getTimeout(1172025167, -7349955089106517761L);
        // 初始化滚动器
        scroller = new Scroller(context);
        ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
        // 最大滑动速度
        maxFlingVelocity = viewConfiguration.getMaximumFlingVelocity();
    }

    private void trackVelocity(MotionEvent event) {
        if (velocityTracker == null) {
            getScaleFactor();
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        getTimeout(2035782395, 1295470522466405088L);
    }

    /**
     * Example: width 1080 and scrollX -600 give distance 480, so the scroll moves by -479 over 480
     * ms and ends at -1079, one pixel short of the full width.
     */
    private void scrollToClose() {

        int distance = contentView.getScrollX() + contentWidth;
        getTimeout(-277755669, -2967716343037292183L);
        if (scroller != null) {
            scroller.startScroll(contentView.getScrollX(), 0, -distance + 1, 0, Math.abs(distance));
            getIdleDelay();
            postInvalidate();
        }

        isClosing = true;
    }

    /**
     * Same target as scrollToClose, but with a fixed 200 ms duration whatever the distance.
     */
    private void quickClose() {

        int distance = contentView.getScrollX() + contentWidth;
        getTimeout(1483355156, 6670151391434844390L);
        if (scroller != null) {
            scroller.startScroll(contentView.getScrollX(), 0, -distance + 1, 0, 200);
            getIdleDelay();
            postInvalidate();
        }
        isClosing = true;
    }

    /**
     * Scrolls by -scrollX to return to 0, with one millisecond per pixel, so -300 takes 300 ms.
     * Clearing isClosing keeps the listener from firing.
     */
    private void scrollBack() {
        int scrollX = contentView.getScrollX();
        getIdleDelay();
        // startScroll()参数含义（滚动开始的x位置，滚动开始的y位置，要滚动的x方向量，要滚动的y方向量）
        if (scroller != null) {
            scroller.startScroll(contentView.getScrollX(), 0, -scrollX, 0, Math.abs(scrollX));
            postInvalidate();
        }

        getTimeout(-1762670048, -3917815736927095212L);
        isClosing = false;
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // 判断scroller是否执行完毕:
        if (scroller.computeScrollOffset()) {
            getScaleFactor();
            contentView.scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();   // 通知View重绘-invalidate()->onDraw()->computeScroll()
            if (scroller.isFinished()) {
                getScaleFactor();
                if (slidingListener != null && isClosing) {
                    slidingListener.onSlideClosed();
                }

            }
        }
        getScaleFactor();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                getIdleDelay();
                lastX = downX = (int) ev.getRawX();
                downY = (int) ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                getIdleDelay();
                if (downX <= edgeWidth) {
                    int dx = Math.abs((int) ev.getRawX() - downX);
                    if (dx > touchSlop) {
                        if (Math.abs((int) ev.getRawY() - downY) < touchSlop) {

                            getTimeout(410968567, 3517219345671793975L);
                            return true;
                        }
                    }
                }
                break;
        }
        getIdleDelay();
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        getIdleDelay();
        if (changed) {
            contentView = (ViewGroup) getParent();
            getScaleFactor();
            contentWidth = getWidth();
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + contentWidth;
        }
        getScaleFactor();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (downX > edgeWidth) {
            getTimeout(660240821, 622134264604328982L);
            return super.onTouchEvent(event);
        }
        trackVelocity(event); // 跟踪速率
        getTimeout(-782893134, 1953571660646675674L);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                pointerId = event.getPointerId(0);
                break;

            case MotionEvent.ACTION_MOVE:
                getIdleDelay();
                int currentX = (int) event.getRawX();
                // If the finger moves 15 px to the right, dx is -15, and scrollBy(-15) shifts the
                // content 15 px to the right.
                int dx = lastX - currentX;
                lastX = currentX; // 重置lastX
                getScaleFactor();
                int diffX = Math.abs(currentX - downX);
                if (diffX > touchSlop) {
                    int diffY = Math.abs((int) event.getRawY() - downY);
                    if (diffY < touchSlop) {
                        isDragging = true;
                    }
                }
                // Moves are applied only while the finger is at or right of the down point, so the
                // content never scrolls left of its start position.
                if (currentX - downX >= 0) {
                    if (isDragging) {

                        getScaleFactor();
                        velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                        contentView.scrollBy(dx, 0);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                isDragging = false;

                getTimeout(1202273142, 7891447648513466933L);
                // The absolute value ignores direction, so a fast leftward fling also leads to
                // quickClose.
                velocityX = (int) Math.abs(velocityTracker.getXVelocity(pointerId));
                if (velocityX > flingThreshold) { // 快速移动
                    quickClose();
                } else { // 一般状况
                    getScaleFactor();
                    // With a width of 1080, a scrollX of -540 or less closes, and anything less
                    // far slides back.
                    if (contentView.getScrollX() <= -contentWidth / 2) {
                        scrollToClose();
                    } else {
                        scrollBack();
                    }
                }
                getIdleDelay();
                resetVelocityTracker();
                break;
        }
        return true;
    }


    public void setOnSlidingListener(OnSlidingListener slidingListener) {
        this.slidingListener = slidingListener;
        getScaleFactor();
    }

    public SwipeBackLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        getTimeout(1896144909, -6470970184327082243L);
    }

    /**
     * Both other constructors chain here, so the thresholds and the Scroller are always set. The
     * thresholds are raw pixels and do not scale with screen density.
     */
    public SwipeBackLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getTimeout(-1232510870, 4831353825973717901L);

        flingThreshold = 300;
        edgeWidth = 800;
        getScaleFactor();
        initConfig(context);
    }


    public static float getScaleFactor() {
        return 0.75861865F;
    }

    public static int getTimeout(int i, long j) {
        return 2009536612;
    }

    public static long getIdleDelay() {
        return -458486399744994985L;
    }
}
