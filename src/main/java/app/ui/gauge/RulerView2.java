/*
 * Draws a vertical ruler with one tick per millimetre and two draggable sliders, and reports the
 * distance between them in ticks. onMeasure turns the padded height into a tick count and a pixel
 * gap per tick. onDraw rotates the canvas so that positions along the ruler run down the view.
 * onTouchEvent grabs the nearer slider on down, moves it on move and releases it on up. Every
 * construction, measure and move recomputes the length through updateLength, which also notifies
 * the listener.
 */
package app.ui.gauge;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

import app.AppResources;

import app.helper.DisplayUtils;

import app.progress.ProgressListener;

public class RulerView2 extends View {

    private static final String TAG = RulerView2.class.getSimpleName();

    private Paint tickPaint, textPaint, highlightPaint;
    /**
     * Distance between the sliders in tick units, not pixels.
     */
    private float currentLength;

    /**
     * Zero until the first measure pass, so a draw before then shows only tick 0.
     */
    private int tickCount;

    /**
     * Slider positions in tick units; a measure pass that changes tickCount replaces these
     * starting values.
     */
    private float startPosition;
    private float endPosition;

    /**
     * Marks which slider the current gesture moves; set on down and cleared on up.
     */
    private boolean draggingStart;
    private boolean draggingEnd;

    private int smallTickLength, largeTickLength;
    private int minorTickLength;

    private ProgressListener resultListener;


    private Bitmap slideIcon;
    private RectF thumbRect;
    private int thumbSize;

    private float tickGap; //刻度间距

    public RulerView2(Context context) {
        this(context, null);
    }

    public RulerView2(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RulerView2(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        startPosition = 50f;
        endPosition = 100f;
        draggingStart = false;
        draggingEnd = false;
        initView();
    }

    private void updateLength() {
        // The absolute value keeps the length positive when the sliders cross; start 37.5 and end
        // 120 give 82.5.
        currentLength = Math.abs(startPosition - endPosition);
        if (resultListener != null) {
            resultListener.onProgress(currentLength);
        }
    }

    private void initView() {

        // No listener can be set yet during construction, so this only stores the length, which is
        // 50.
        updateLength();

        slideIcon = BitmapFactory.decodeResource(getResources(), AppResources.drawable.pub_identify_4_slide_icon_2);
        thumbSize = SizeUtils.dp2px(35);
        thumbRect = new RectF();

        // Every tick gets the minor length, every fifth tick 22 dp and every tenth tick 29 dp plus
        // a label.
        minorTickLength = SizeUtils.dp2px(14);
        largeTickLength = SizeUtils.dp2px(29);
        smallTickLength = SizeUtils.dp2px(22);

        initPaints();
    }

    private void initPaints() {
        {
            tickPaint = new Paint();
            tickPaint.setAntiAlias(true);
            tickPaint.setStrokeWidth(SizeUtils.dp2px(1f));
            tickPaint.setColor(getResources().getColor(AppResources.color.pub_identify_ff000000));
        }
        {
            textPaint = new Paint();
            textPaint.setColor(getResources().getColor(AppResources.color.pub_identify_ff000000));
            textPaint.setAntiAlias(true);
            textPaint.setTextSize(SizeUtils.sp2px(12));
        }
        {
            highlightPaint = new Paint();
            highlightPaint.setColor(getResources().getColor(AppResources.color.pub_identify_ff3c9ffc));
            highlightPaint.setAntiAlias(true);
            highlightPaint.setStrokeWidth(SizeUtils.dp2px(2));
        }
    }

    public float getCurrentLength() {
        return currentLength;
    }


    @Override
    public void onDraw(Canvas canvas) {

        // Paired with restore so the rotation does not carry over to later drawing.
        canvas.save();

        //顺时针翻转90度
        canvas.translate(getMeasuredWidth(), 0);
        // After translating by the width and rotating 90°, canvas x runs downward from the top and
        // canvas y runs leftward from the right edge, so tick positions are vertical offsets.
        canvas.rotate(90);

        for (int i = 0; i <= tickCount; i++) {

            if (i % 5 == 0) {

                int lineLength = smallTickLength;
                // Tenth ticks are labelled i / 10; tick 30 gets "3".
                if (i % 10 == 0) {
                    lineLength = largeTickLength;
                    int index = i / 10;
                    String text = index + "";
                    Rect rect = DisplayUtils.measureText(text, textPaint);
                    // Shifting left by half the text width centres the label on its tick.
                    float tX = i * tickGap + getPaddingTop() - rect.width() / 2f;
                    int tY = DisplayUtils.getTextBaseline(rect, textPaint);
                    // The label baseline is placed 10 dp beyond the end of the large tick.
                    canvas.drawText(index + "", tX, largeTickLength + SizeUtils.dp2px(10) + tY, textPaint);
                }

                // paddingTop is added along canvas x because that axis is the view's vertical axis
                // after rotation.
                canvas.drawLine(i * tickGap + getPaddingTop(), 0, i * tickGap + getPaddingTop(), lineLength, tickPaint);
            } else {
                canvas.drawLine(i * tickGap + getPaddingTop(), 0, i * tickGap + getPaddingTop(), minorTickLength, tickPaint);
            }
        }

        drawSlider(canvas, startPosition);
        drawSlider(canvas, endPosition);

        canvas.restore();
    }

    private void drawSlider(Canvas canvas, float position) {
        if (canvas == null) return;

        // Converts a tick position to pixels; position 37.5 with a 6.3 px gap and no padding gives
        // 236.25.
        float sliderX = position * tickGap + getPaddingTop();
        // The highlight line runs across the view, from the right edge for the width minus
        // horizontal padding.
        canvas.drawLine(sliderX, 0, sliderX, ((getWidth() - getPaddingLeft() - getPaddingRight())) * 1f, highlightPaint);

        //绘制中间的滑块
        thumbRect.left = sliderX - (float) thumbSize / 2;
        // In rotated coordinates this centres the thumb across the view's width.
        thumbRect.top = ((float) getMeasuredWidth() / 2) - (float) thumbSize / 2;
        thumbRect.right = thumbRect.left + thumbSize;
        thumbRect.bottom = thumbRect.top + thumbSize;
        canvas.drawBitmap(slideIcon, null, thumbRect, null);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        //获取控件真正的总长度(mm)
        int measureHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();

        // The old count is kept so the sliders are reset only when the count changes.
        int previousTickCount = tickCount;
        // The padded height in millimetres, truncated; if it comes to 150.4 mm, tickCount is 150,
        // and a 945 px height gives a 6.3 px gap.
        tickCount = (int) DisplayUtils.pxToMm(measureHeight);

        //每格间距的像素值
        tickGap = ((float) measureHeight * 1.0f) / tickCount; //像素px

        // 设置初始滑标位置
        if (tickCount != previousTickCount) {
            startPosition = 0.25f * tickCount;
            // A measure pass that changes the tick count resets both sliders to 25% and 80% of the
            // ticks, discarding any drag. With 150 ticks they sit at 37.5 and 120, a length of 82.5.
            endPosition = 0.8f * tickCount;
        }

        // Runs on every measure pass, so the listener hears the length even when nothing changed.
        updateLength();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        float touchPointY = event.getY();

        final int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                // Converts the raw touch y straight to millimetres, which is then compared as a
                // tick index.
                float index = DisplayUtils.pxToMm(touchPointY);

                // Picks the nearer slider, with ties going to start; it is grabbed only within 5
                // ticks. Index 40 with start 37.5 and end 120 grabs start.
                if (Math.abs(index - startPosition) > Math.abs(index - endPosition)) {  // 触摸在底部游标
                    if (index > endPosition - 5 && index < endPosition + 5) {
                        draggingEnd = true;
                    }
                } else {                                                                            // 触摸在顶部游标

                    if (index > startPosition - 5 && index < startPosition + 5) {
                        draggingStart = true;
                    }
                }

                // The gesture is claimed only when a slider is grabbed; otherwise it falls through
                // to super.
                if (draggingStart || draggingEnd) return true;
                break;
            }

            case MotionEvent.ACTION_MOVE: {

                // Moves outside the padded content height are ignored, leaving the slider where it
                // was.
                if (event.getY() < 0 || event.getY() > getHeight() - getPaddingTop() - getPaddingBottom())
                    return false;
                float index = DisplayUtils.pxToMm(touchPointY);
                // If neither slider is grabbed, the move still recomputes the length and consumes
                // the event.
                if (draggingStart) {
                    startPosition = index;
                } else if (draggingEnd) {
                    endPosition = index;
                }
                updateLength();
                // Schedules onDraw so the moved slider is redrawn.
                postInvalidate(); // 重绘View
                return true;
            }

            case MotionEvent.ACTION_UP: {
                // Releasing clears both flags, so the next down has to grab a slider again.
                draggingStart = false;
                draggingEnd = false;
                break;
            }
        }

        return super.onTouchEvent(event);
    }

    /**
     * The listener is called from updateLength; a later call replaces any earlier listener.
     */
    public void setResultListener(ProgressListener listener) {
        this.resultListener = listener;
    }
}
