/*
 * Draws a dimmed overlay with a clear crop frame, and lets the user resize the frame by dragging a
 * corner or move it by dragging near it. On touch down, handleTouch picks a corner within
 * cornerSize of the finger and sets dragMode. Later moves go through dragFrame to updateFrame,
 * which applies the minimum size and the edgeMargin clamps. Touches that hit no corner but fall
 * within 60 px of the frame go to a GestureDetector, whose scroll callback shifts the whole frame
 * through offsetFrame. Each touch change redraws and reports the frame to the listener, while
 * resetFrame sets the starting frame from the view size and, if set, the image matrix translation.
 */
package app.crop.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;

public class CropView extends View {

    private static final String TAG = CropView.class.getSimpleName();

    private Matrix imageMatrix;

    /**
     * Reused buffer for the nine matrix values that resetFrame reads, so no array is allocated per
     * reset.
     */
    private float[] matrixValues = new float[9];

    private GestureDetector gestureDetector;

    /**
     * onScroll distances are the previous minus the current position, so a positive distanceX
     * means the finger moved left; offsetFrame negates them.
     */
    private GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            offsetFrame(distanceX, distanceY);
            return true;
        }
    };

    private static final int MODE_TOP_LEFT = 1;
    private static final int MODE_TOP_RIGHT = 2;
    private static final int MODE_BOTTOM_RIGHT = 3;
    private static final int MODE_BOTTOM_LEFT = 4;
    /**
     * -1 means no corner drag is active; handleTouch resets it on up or cancel.
     */
    private int dragMode = -1;

    /**
     * edgeMargin stays in raw pixels, while init overwrites cornerSize and strokeWidth with
     * dp-based values, so the 100 and 6 here never take effect.
     */
    public int edgeMargin = 20; // 屏幕边界 不允许裁剪框拖过该范围
    public int cornerSize = 100;  // 长度
    public int strokeWidth = 6;   // 裁剪框宽度

    private int overlayColor = Color.argb(180, 0, 0, 0); // 掩盖颜色
    private Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RectF touchRect = new RectF();
    private RectF frameRect = new RectF();

    public CropView(Context context) {
        super(context);
        init();
    }

    public CropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CropView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {

        // The CLEAR paint in onDraw erases the overlay inside the frame; the software layer gives
        // it this view's own bitmap to erase.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null); //关掉硬件加速

        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        // drawCorners replaces this width with strokeWidth on every draw.
        borderPaint.setStrokeWidth(6f);

        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        gestureDetector = new GestureDetector(getContext(), gestureListener);

        cornerSize = SizeUtils.dp2px(18);
        strokeWidth = SizeUtils.dp2px(3);
    }

    /**
     * 2.4 times cornerSize keeps the two corner arms on one side from meeting, e.g. 18 dp arms use
     * 36 dp of a 43.2 dp minimum.
     */
    private float getMinimumFrameHeight() {
        return cornerSize * 2.4f;
    }

    private float getMinimumFrameWidth() {
        return cornerSize * 2.4f;
    }

    /**
     * Each mode moves the two edges that meet at the dragged corner to the finger and keeps the
     * opposite corner fixed.
     */
    private boolean dragFrame(MotionEvent event) {
        switch (dragMode) {
            case MODE_TOP_LEFT: {
                updateFrame(event.getX(), event.getY(), frameRect.right, frameRect.bottom);
                return true;
            }
            case MODE_TOP_RIGHT: {
                updateFrame(frameRect.left, event.getY(), event.getX(), frameRect.bottom);
                return true;
            }
            case MODE_BOTTOM_RIGHT: {
                updateFrame(frameRect.left, frameRect.top, event.getX(), event.getY());
                return true;
            }
            case MODE_BOTTOM_LEFT: {
                updateFrame(event.getX(), frameRect.top, frameRect.right, event.getY());
                return true;
            }
        }
        return false;
    }

    /**
     * If an axis would fall below its minimum, that whole axis keeps its current edges while the
     * other axis still follows. For example, with top 100, bottom 300, a 108 px minimum and the
     * top dragged to 200, 300 - 200 = 100 is below 108, so top stays 100. The margin clamps then
     * run after the size check.
     */
    private void updateFrame(float left, float top, float right, float bottom) {
        if (bottom - top < getMinimumFrameHeight()) {
            top = frameRect.top;
            bottom = frameRect.bottom;
        }
        if (right - left < getMinimumFrameWidth()) {
            left = frameRect.left;
            right = frameRect.right;
        }

        left = Math.max(edgeMargin, left);
        top = Math.max(edgeMargin, top);
        right = Math.min(getWidth() - edgeMargin, right);
        bottom = Math.min(getHeight() - edgeMargin, bottom);

        frameRect.set(left, top, right, bottom);
        invalidate();
        notifyFrameChanged();
    }

    /**
     * Each edge is cast to int, which truncates the fraction.
     */
    public Rect getFrameRect() {
        Rect rect = new Rect();
        rect.left = (int) frameRect.left;
        rect.top = (int) frameRect.top;
        rect.right = (int) frameRect.right;
        rect.bottom = (int) frameRect.bottom;
        return rect;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The whole view is dimmed first; clearPaint then cuts the frame area back out.
        canvas.drawColor(overlayColor);
        canvas.drawRect(frameRect, clearPaint);
        drawCorners(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Every size change rebuilds the frame, which drops any adjustment the user made.
        resetFrame(w, h);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean result = handleTouch(event);
        // Only a down that hits a corner stops the parent from intercepting, so a scrolling
        // container does not take over the drag.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (result) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
        // Allows a 60 px slop around the frame. Events that are not part of a corner drag,
        // including the down, reach the detector, so it can track a scroll that moves the frame.
        RectF rectF = new RectF(frameRect.left - 60, frameRect.top - 60, frameRect.right + 60, frameRect.bottom + 60);
        if (!result && rectF.contains(event.getX(), event.getY())) {
            getParent().requestDisallowInterceptTouchEvent(true);
            gestureDetector.onTouchEvent(event);
            return true;
        }
        return result;
    }

    /**
     * Recomputes the frame from the measured size; before measurement both are 0.
     */
    public void setData(Matrix matrix) {
        this.imageMatrix = matrix;
        resetFrame(getMeasuredWidth(), getMeasuredHeight());
        invalidate();
    }

    public void setOnFrameChangeListener(OnFrameChangeListener onFrameChangeListener) {

        this.frameChangeListener = onFrameChangeListener;
    }

    /**
     * Without a matrix, the frame is inset 12% left and right and 5% top and bottom. For example,
     * w 1000 and h 2000 give left 120, top 100, right 880 and bottom 1900.
     */
    public void resetFrame(int w, int h) {
        //x偏移
        frameRect.left = (int) (w * 0.12);
        //y偏移
        frameRect.top = (int) (h * 0.05);
        if (imageMatrix != null) {
            imageMatrix.getValues(matrixValues);
            int transX = (int) matrixValues[Matrix.MTRANS_X];
            int transY = (int) matrixValues[Matrix.MTRANS_Y] + edgeMargin;

            // Both tests reduce to a truncated translation of at least 0. In that case the frame
            // is inset by the translation plus edgeMargin, e.g. transX 0 gives left 20 and right w
            // - 20.
            if (transX + edgeMargin >= edgeMargin) {
                frameRect.left = (int) matrixValues[Matrix.MTRANS_X] + edgeMargin;
            }
            if (transY >= edgeMargin) {
                frameRect.top = (int) matrixValues[Matrix.MTRANS_Y] + edgeMargin;
            }
        }
        // Right and bottom mirror left and top, so the frame stays centred in the view.
        frameRect.right = w - frameRect.left;
        frameRect.bottom = h - frameRect.top;

        String frameInfo = "frameRect--->" + frameRect.toString();
    }

    /**
     * Shrinks the step so the frame stops at the margins. With left 30, margin 20 and dx 25, left
     * - dx is 5, below 20, so dx becomes 10 and left ends at 20. Negative steps, which move the
     * frame right or down, are limited the same way against width or height minus edgeMargin.
     */
    private void offsetFrame(float dx, float dy) {
        if (dx > 0) {
            if (frameRect.left - dx < edgeMargin) {
                dx = frameRect.left - edgeMargin;
            }
        } else {
            if (frameRect.right - dx > getWidth() - edgeMargin) {
                dx = frameRect.right - getWidth() + edgeMargin;
            }
        }

        if (dy > 0) {
            if (frameRect.top - dy < edgeMargin) {
                dy = frameRect.top - edgeMargin;
            }
        } else {
            if (frameRect.bottom - dy > getHeight() - edgeMargin) {
                dy = frameRect.bottom - getHeight() + edgeMargin;
            }
        }

        // The offsets are negated because scroll distances point opposite to the finger's motion.
        frameRect.offset(-dx, -dy);
        invalidate();
        notifyFrameChanged();
    }

    /**
     * Draws two arms of length cornerSize along the edges at each corner. The horizontal arms
     * start half a stroke outside the frame, so they cover the corner square of the vertical arm's
     * stroke.
     */
    private void drawCorners(Canvas canvas) {
        borderPaint.setStrokeWidth(strokeWidth);

        drawCornerLine(canvas, frameRect.left - strokeWidth / 2, frameRect.top, cornerSize, 0);
        drawCornerLine(canvas, frameRect.left, frameRect.top, 0, cornerSize);

        drawCornerLine(canvas, frameRect.right + strokeWidth / 2, frameRect.top, -cornerSize, 0);
        drawCornerLine(canvas, frameRect.right, frameRect.top, 0, cornerSize);

        drawCornerLine(canvas, frameRect.right, frameRect.bottom, 0, -cornerSize);
        drawCornerLine(canvas, frameRect.right + strokeWidth / 2, frameRect.bottom, -cornerSize, 0);

        drawCornerLine(canvas, frameRect.left - strokeWidth / 2, frameRect.bottom, cornerSize, 0);
        drawCornerLine(canvas, frameRect.left, frameRect.bottom, 0, -cornerSize);
    }


    private void drawCornerLine(Canvas canvas, float x1, float y1, int dx, int dy) {
        canvas.drawLine(x1, y1, x1 + dx, y1 + dy, borderPaint);
    }

    /**
     * The hit box is 2 × cornerSize square, centred on the finger. Corners are tested top-left,
     * top-right, bottom-right, then bottom-left, so when a small frame puts several in reach, the
     * first one wins.
     */
    private boolean handleTouch(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                float touchAreaSize = cornerSize;
                touchRect.set(event.getX() - touchAreaSize, event.getY() - touchAreaSize, event.getX() + touchAreaSize, event.getY() + touchAreaSize);
                if (touchRect.contains(frameRect.left, frameRect.top)) {
                    dragMode = MODE_TOP_LEFT;
                    return true;
                }

                if (touchRect.contains(frameRect.right, frameRect.top)) {
                    dragMode = MODE_TOP_RIGHT;
                    return true;
                }

                if (touchRect.contains(frameRect.right, frameRect.bottom)) {
                    dragMode = MODE_BOTTOM_RIGHT;
                    return true;
                }

                if (touchRect.contains(frameRect.left, frameRect.bottom)) {
                    dragMode = MODE_BOTTOM_LEFT;
                    return true;
                }
                return false;
            }
            case MotionEvent.ACTION_MOVE: {
                return dragFrame(event);
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                // Falls through to return false, so up and cancel never count as consumed here.
                dragMode = -1;
            }
        }
        return false;
    }


    /**
     * Set through setOnFrameChangeListener; while null, notifyFrameChanged does nothing.
     */
    private OnFrameChangeListener frameChangeListener;


    private void notifyFrameChanged() {
        if (frameChangeListener != null) {
            // Passes this view's own frameRect, which later touches keep changing.
            frameChangeListener.onFrameChanged(frameRect);
        }
    }


    /**
     * Called after each corner drag or frame move from touch; resetFrame does not call it.
     */
    public interface OnFrameChangeListener {
        void onFrameChanged(RectF frameRect);
    }
}
