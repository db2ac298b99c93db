/*
 * Draws a circular progress gauge. onMeasure derives the ring radius, the centre, the bounds of
 * the centred sun icon and the bounds of the arc, and onDraw reads those values every frame. Each
 * frame draws a full light ring as the track, then the icon in the middle, then a darker arc whose
 * sweep is currentValue divided by maxValue times 360 degrees. setCurrentValue is the only way
 * progress changes: it stores the value, caps it at maxValue and schedules a redraw, so drawing
 * needs a measure pass first.
 */
package app.ui.gauge;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

import com.pub.identify.R;

/**
 * 圆形加载进度
 */
public class CircleProgressView extends View {

    private static final String TAG = CircleProgressView.class.getSimpleName();

    /**
     * paint
     */
    private Paint paint;
    /**
     * 最大值 320
     */
    private float maxValue;
    /**
     * 进度
     */
    private float currentValue;
    /**
     * 小太阳 图标
     */
    private Bitmap sunBitmap;
    /**
     * 图标实际显示size
     */
    private int iconSizePx;
    /**
     * 绘制进度弧的区域
     */
    private RectF arcBounds;
    /**
     * 绘制图标的size
     */
    private RectF iconBounds;
    /**
     * 半径
     */
    private float circleRadius;
    /**
     * 控件中心点
     */
    private PointF center;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        currentValue = 0;
        // The arc's full scale is 320 units, so a value of 320 sweeps the whole circle.
        maxValue = 320f;
        initResources();
    }

    private void initResources() {
        center = new PointF();
        // The icon is always drawn at 70dp square, whatever the view size, so a small view can let
        // it overlap the ring.
        iconSizePx = SizeUtils.dp2px(70);
        sunBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.pub_identify_4_sun_icon_2);
        iconBounds = new RectF();
        arcBounds = new RectF();
        paint = new Paint();
        //抗锯齿/防抖动
        paint.setAntiAlias(true);
        paint.setStrokeWidth(SizeUtils.dp2px(18));
        //设置空心,描边
        paint.setStyle(Paint.Style.STROKE);
        // Round caps make the ends of the progress arc rounded, extending each end by half the
        // stroke width.
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(getResources().getColor(R.color.pub_identify_ffe7f3ff));
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The colour is reset on every frame because the arc step below leaves the paint in the
        // progress colour. Without this, the next frame's track would be drawn in that colour.
        paint.setColor(getResources().getColor(R.color.pub_identify_ffe7f3ff));
        canvas.drawCircle(center.x, center.y, circleRadius, paint);
        canvas.drawBitmap(sunBitmap, null, iconBounds, null);
        paint.setColor(getResources().getColor(R.color.pub_identify_ff0086ff));
        // The sweep starts at 120 degrees, measured clockwise from the 3 o'clock direction. For
        // example, 160 of 320 gives 160 / 320 * 360 = 180 degrees.
        canvas.drawArc(arcBounds, 120, currentValue / maxValue * 360, false, paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //计算出控件大小
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int dimension = Math.min(width, height);
        // Half the stroke width is subtracted so the stroke stays inside the content box. For
        // example, a 300px box with a 36px stroke gives 150 - 18 = 132px.
        float circleRadius = dimension / 2.0f - paint.getStrokeWidth() / 2;
        this.circleRadius = circleRadius;
        // 中心点
        center.x = getMeasuredWidth() / 2f;
        center.y = getMeasuredHeight() / 2f;

        iconBounds.left = center.x - iconSizePx / 2.0f;
        iconBounds.top = center.y - iconSizePx / 2.0f;
        iconBounds.right = iconBounds.left + iconSizePx;
        iconBounds.bottom = iconBounds.top + iconSizePx;

        // The arc's box is the square circumscribing the ring, so the arc lies on top of the track
        // circle drawn in onDraw.
        arcBounds.left = center.x - circleRadius;
        arcBounds.top = center.y - circleRadius;
        arcBounds.right = arcBounds.left + circleRadius * 2.0f;
        arcBounds.bottom = arcBounds.top + circleRadius * 2.0f;
    }

    /**
     * 设置进度
     * @param currentValue
     */
    public void setCurrentValue(float currentValue) {
        this.currentValue = currentValue;
        // Only the upper bound is capped; any other value is stored as given.
        if (this.currentValue > maxValue) {
            this.currentValue = maxValue;
        }
        // postInvalidate is used because, unlike invalidate, it may be called from a thread other
        // than the UI thread.
        postInvalidate();
    }
}
