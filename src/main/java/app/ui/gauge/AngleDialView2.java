package app.ui.gauge;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import app.AppResources;

import app.progress.ProgressListener;

/**
 * A semicircular dial pivoting at the bottom centre, with one tick per degree from 0 at the left
 * to 180 at the right. Dragging moves the pointer and reports the angle, clamped to 0..180, to
 * resultListener.
 */
public class AngleDialView2 extends View {
    private Paint arcPaint;
    private Paint tickPaint;
    private Paint indicatorPaint;
    private float radius;
    private float angle;

    private int tickLength;
    private int minorTickLength; //次刻度线长度

    private Bitmap slideIcon;
    private int thumbSize; //滑块大小
    private int thumbWidth; //滑块宽度
    private RectF thumbRect;

    private static final String TAG = AngleDialView2.class.getSimpleName();
    private Paint textPaint;

    private ProgressListener resultListener;

    public AngleDialView2(Context context) {
        this(context, null);
    }

    public AngleDialView2(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The pointer starts upright at 90, and the listener is not told this initial value.
     */
    public AngleDialView2(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        //角度
        angle = 90;
        thumbRect = new RectF();
        initDimensions();
    }

    private void initDimensions() {
        tickLength = SizeUtils.dp2px(16); //刻度线长度
        minorTickLength = SizeUtils.dp2px(5); //次刻度线长度
        slideIcon = ImageUtils.getBitmap(AppResources.drawable.pub_identify_4_slide_icon);
        thumbWidth = thumbSize = SizeUtils.dp2px(35);
        initPaints();
    }

    private void initPaints() {

        //底部刻度圆形
        arcPaint = new Paint();
        arcPaint.setAntiAlias(true);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(SizeUtils.dp2px(1));
        arcPaint.setColor(getResources().getColor(AppResources.color.pub_identify_ffffffff));

        //刻度线
        tickPaint = new Paint();
        tickPaint.setAntiAlias(true);
        tickPaint.setStrokeWidth(SizeUtils.dp2px(1));
        tickPaint.setColor(getResources().getColor(AppResources.color.pub_identify_ffffffff));

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(SizeUtils.sp2px(14));
        textPaint.setColor(getResources().getColor(AppResources.color.pub_identify_ffffffff));

        indicatorPaint = new Paint();
        indicatorPaint.setAntiAlias(true);
        indicatorPaint.setColor(getResources().getColor(AppResources.color.pub_identify_ff3c9ffc));
        indicatorPaint.setStrokeWidth(SizeUtils.dp2px(2));
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Half the stroke is removed so the outer circle stays inside the width. tickPaint is 1 dp
        // wide before the first draw and 2 dp afterwards, because the tick loop ends on a major
        // tick.
        radius = w / 2f - tickPaint.getStrokeWidth() / 2f;
    }

    @Override
    public void onDraw(Canvas canvas) {

        //绘制半圆圆形
        canvas.drawCircle(getWidth() / 2f, getHeight(), radius, arcPaint);

        int top = tickLength + SizeUtils.dp2px(4);

        arcPaint.setColor(getResources().getColor(AppResources.color.pub_identify_alpha_30_ffffff));
        canvas.drawCircle(getWidth() / 2f, getHeight(), radius - top, arcPaint);

        // The colour is restored because the next draw begins with the outer circle, which uses
        // arcPaint's current colour.
        arcPaint.setColor(getResources().getColor(AppResources.color.pub_identify_ffffffff));
        //绘制底部白线
        tickPaint.setStrokeWidth(SizeUtils.dp2px(1));
        canvas.drawLine(0, getHeight(), getWidth(), getHeight(), tickPaint);

        //绘制刻度线Line
        int startAngel = -90;

        // Starting at -90 turns the canvas "up" toward 0° on the left. The 180 one-degree steps
        // end at +90, and the second startAngel rotation below brings the net rotation back to 0.
        canvas.rotate(startAngel, getWidth() / 2f, getHeight());

        for (int i = 0; i < 181; i++) {
            if (i % 10 == 0) {

                tickPaint.setStrokeWidth(SizeUtils.dp2px(2));

                float x = getWidth() / 2f;

                // Ticks hang from the top edge, getHeight() away from the pivot, so they meet the
                // outer circle only when the height is about half the width.
                float y = arcPaint.getStrokeWidth();

                float lineHeight = y + tickLength;

                canvas.drawLine(x, y, x, lineHeight, tickPaint);

                if (i != 0 && i != 180) {

                    String text = i + "";
                    Rect rect = measureText(text);
                    int textBaseLine = textOffset(rect);
                    float textX = x - rect.width() / 2f;
                    float textY = arcPaint.getStrokeWidth() + tickLength + SizeUtils.dp2px(5.8f) + textBaseLine;
                    canvas.drawText(text, textX, textY, textPaint);
                }


            } else {

                tickPaint.setStrokeWidth(SizeUtils.dp2px(1));

                float x = getWidth() / 2f;

                float y = arcPaint.getStrokeWidth();

                float lineHeight = y + minorTickLength;

                canvas.drawLine(x, y, x, lineHeight, tickPaint);
            }

            //旋转步长
            if (i != 180) {
                canvas.rotate(1f, getWidth() / 2f, getHeight());
            }

        }

        // Once this runs the net rotation is 0, so the next rotate of angle - 90 aims the pointer:
        // 0 points left, 90 up, 180 right. An angle of 45 turns it 45° anticlockwise from upright.
        canvas.rotate(startAngel, getWidth() / 2f, getHeight());

        //旋转到当前角度
        canvas.rotate(-90f + angle, getWidth() / 2f, getHeight());
        //绘制中间滑块指示线
        canvas.drawLine(getWidth() / 2f, arcPaint.getStrokeWidth(), getWidth() / 2f, getHeight(), indicatorPaint);


        //绘制中间的滑块
        float top1 = (float) getHeight() / 2f - thumbSize;
        float left = (float) getWidth() / 2f - (float) thumbWidth / 2f;
        thumbRect.top = top1;
        thumbRect.left = left;
        thumbRect.right = left + thumbWidth;
        thumbRect.bottom = thumbRect.top + thumbSize;
        canvas.drawBitmap(slideIcon, null, thumbRect, null);
    }

    /**
     * Null or empty text yields an empty Rect, so its width adds no offset.
     */
    private Rect measureText(String text) {
        Rect rect = new Rect();
        if (!StringUtils.isEmpty(text)) {
            textPaint.getTextBounds(text, 0, text.length(), rect);
        }
        return rect;
    }


    /**
     * Returns what to add to a y so the glyph tops sit near it. With font top -30, bottom 8 and a
     * 20 px tall rect: 19 - 8 + 10 = 21.
     */
    private int textOffset(Rect rect) {

        int offset = 0;

        if (rect != null) {

            Paint.FontMetricsInt fmInt = textPaint.getFontMetricsInt();

            int fontHeight = fmInt.bottom - fmInt.top;

            //基线偏移到文本中心
            offset = fontHeight / 2 - fmInt.bottom;

            //基线偏移到文本顶部
            offset += rect.height() / 2;
        }

        return offset;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE: {
                double k;
                // Each half measures atan2 from its own horizontal at the bottom centre. Right of
                // centre, dx 100 and 100 px above the bottom give 45°, mapped to 135; the same
                // touch on the left gives 45.
                if (event.getX() > getWidth() / 2f) {
                    float x1 = event.getX();
                    float x2 = getWidth() / 2f;
                    float x = x1 - x2;
                    float y = event.getY();
                    k = Math.atan2((float) getHeight() - y, x);

                    angle = 90f - (float) Math.toDegrees(k) + 90;
                } else {
                    float x1 = getWidth() / 2f;
                    float x2 = event.getX();
                    float x = x1 - x2;
                    float y = event.getY();
                    k = Math.atan2((float) getHeight() - y, x);
                    angle = (float) Math.toDegrees(k);
                }
                // Touches below the bottom edge give negative atan2 results, which clamp to 0 on
                // the left half and 180 on the right.
                if (angle < 0) {
                    angle = 0;
                } else if (angle > 180) {
                    angle = 180;
                }

                if (resultListener != null) {
                    resultListener.onProgress(angle);
                }
                postInvalidate(); // 重绘View
            }
            break;
            case MotionEvent.ACTION_DOWN: {
                // Claiming ACTION_DOWN inside the bounds is what makes the view receive the moves.
                // Other actions fall through to super.
                if (event.getX() >= 0 &&
                        event.getX() <= getWidth() &&
                        event.getY() >= 0 &&
                        event.getY() <= getHeight()
                ) {
                    return true;
                }
            }
        }
        return super.onTouchEvent(event);
    }

    public void setResultListener(ProgressListener listener) {
        this.resultListener = listener;
    }
}
