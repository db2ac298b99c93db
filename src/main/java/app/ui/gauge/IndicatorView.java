/*
 * Draws a circular indicator. It has a translucent filled disc with an outlined outer ring, an
 * inner ring at 26% of that radius, and a ball bitmap that can be moved away from the centre.
 * onMeasure fixes the centre and both radii. setXY stores pixel offsets relative to the centre and
 * requests a redraw, and onDraw places the ball at the centre plus those offsets. Callers can read
 * both radii through the getters to turn a position into offsets, but those values are zero until
 * the first measure.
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
 * 底部的刻度，可移动的的球
 */
public class IndicatorView extends View {


    private static final String TAG = IndicatorView.class.getSimpleName();
    /**
     * 画笔
     */
    private Paint paint;
    /**
     * 画布中心点XY
     */
    private PointF center;
    /**
     * 刻度外圈
     */
    private float radius;
    /**
     * 刻度内圈
     */
    private float indicatorCircleRadius;
    /**
     * 球图
     */
    private Bitmap ballBitmap;
    /**
     * 球显示大小
     */
    private int ballSize;
    /**
     * 球的位置
     */
    private RectF rect;
    /**
     * X,Y偏移量
     */
    private float offsetX, offsetY;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    /**
     * 初始化绘图工具
     */
    private void initPaint() {
        center = new PointF();
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        // The 4dp stroke width sets the ring outlines and also shrinks the radius in onMeasure.
        paint.setStrokeWidth(SizeUtils.dp2px(4));
        paint.setColor(getResources().getColor(R.color.pub_identify_ff0086ff));
        ballBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_yellow_ball_icon);
        // The ball is always drawn 36dp square; offsets move its centre, not its corner.
        ballSize = SizeUtils.dp2px(36);
        rect = new RectF();
    }

    /**
     * Returns zero until onMeasure has run, because it is only assigned there.
     */
    public float getIndicatorCircleRadius() {
        return this.indicatorCircleRadius;
    }

    public float getRadius() {
        return this.radius;
    }


    @Override
    public void onDraw(Canvas canvas) {
        // The same circle is drawn twice: filled with the translucent colour, then in stroke mode
        // to give it a solid outline. The style and colour are set again on every frame because
        // the previous frame leaves the paint in stroke mode.
        paint.setColor(getResources().getColor(R.color.pub_identify_aplha_8_009DFF));
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(center.x, center.y, radius, paint);
        paint.setColor(getResources().getColor(R.color.pub_identify_ff0086ff));
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(center.x, center.y, radius, paint);
        canvas.drawCircle(center.x, center.y, indicatorCircleRadius, paint);
        // rect is already created in initPaint; this only re-creates it if it has become null.
        if (null == rect) {
            rect = new RectF();
        }
        // The ball is centred on centre plus offset. For example, with centre (200, 200), offset
        // (30, -40) and a 72px ball, left is 194 and top is 124.
        rect.left = center.x + offsetX - ballSize / 2.0f;
        rect.top = center.y + offsetY - ballSize / 2.0f;
        rect.right = rect.left + ballSize;
        rect.bottom = rect.top + ballSize;
        canvas.drawBitmap(ballBitmap, null, rect, null);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        //取宽高的小值
        int dimension = Math.min(width, height);
        // For example, a 400px square box with an 8px stroke gives radius 200 - 4 = 196px and an
        // inner ring of 196 * 0.26 ≈ 51px.
        radius = dimension * 1.0f / 2 - paint.getStrokeWidth() / 2;
        indicatorCircleRadius = radius * 0.26f;
        center.y = getMeasuredHeight() / 2f;
        center.x = getMeasuredWidth() / 2f;
    }

    /**
     * 设置偏移量
     * 1.在测量后的使用使用该方法必须刷新view
     *
     * @param offsetX x轴偏移量
     * @param offsetY y轴偏移量
     */
    public void setXY(float offsetX, float offsetY) {
        // Offsets are not limited to either radius, so the ball can be placed outside the rings.
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        postInvalidate();
    }
}
