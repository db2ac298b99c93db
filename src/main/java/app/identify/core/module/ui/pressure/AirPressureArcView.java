/*
 * Draws an air-pressure gauge: a 240° gradient arc, rain, sun and cloud icons at its left, top and
 * right, 21 ticks labelled 960 to 1060, a pointer bitmap rotated to the current value, and that
 * value in a rounded green box below the centre. The constructor builds the rects, paints and
 * bitmaps. onSizeChanged lays out the arc, icon rects and gradient from the view size, and onDraw
 * reads that state on every frame. setData starts an animator that drives setMAirPressure, and
 * each of those calls stores a value and requests a redraw.
 */
package app.identify.core.module.ui.pressure;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import app.identify.core.AppResources;

public class AirPressureArcView extends View {
    private Paint arcPaint;
    private Paint tickPaint;
    private Paint tickTextPaint;
    private Paint backgroundPaint;
    private Paint valuePaint;

    private SweepGradient sweepGradient;
    private RectF arcRect;
    private Rect rainRect;
    private Rect sunRect;
    private Rect cloudRect;
    private Bitmap rainIcon;
    private Bitmap sunIcon;
    private Bitmap cloudIcon;
    private Bitmap pointerIcon;

    private ObjectAnimator animator;

    private float viewCenterX;
    private float viewCenterY;
    private float dialCenterX;
    private int iconWidth;
    private int iconHeight;
    private float airPressure;

    /**
     * Gradient stop colours as resource ids; initPaints resolves them into gradientColors, keeping
     * the same order.
     */
    private int[] sweepColorIds = {
            AppResources.color.pub_identify_ff5dffb1, // 0°
            AppResources.color.pub_identify_ffffb04d, // 120°
            AppResources.color.pub_identify_fffd665d, // 240°
    };
    private int[] gradientColors;

    private void initPaints() {
        // 仪表盘画笔
        arcPaint = new Paint();
        arcPaint.setAntiAlias(true);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        // 画弧线
        arcPaint.setStyle(Paint.Style.STROKE);
        // The 30dp stroke is centred on the edge of arcRect, which is why onSizeChanged insets
        // arcRect by half this width.
        arcPaint.setStrokeWidth(SizeUtils.dp2px(30F));
        arcPaint.setShadowLayer(SizeUtils.dp2px(7f),0,SizeUtils.dp2px(2f), getResources().getColor(AppResources.color.pub_identify_80000000)); // 0x80000000 代表阴影的颜色
        // 画弧线的颜色渐变
        gradientColors = new int[sweepColorIds.length];
        for (int i = 0; i < sweepColorIds.length; i++) {
            gradientColors[i] = getResources().getColor(sweepColorIds[i]);
        }
        // 刻度画笔
        tickPaint = new Paint();
        tickPaint.setAntiAlias(true);
        tickPaint.setColor(getResources().getColor(AppResources.color.pub_identify_ffbcbcbc));
        tickPaint.setStrokeWidth(SizeUtils.dp2px(3F));
        tickPaint.setStrokeCap(Paint.Cap.ROUND);
        // 刻度文本画笔
        tickTextPaint = new Paint();
        tickTextPaint.setAntiAlias(true);
        tickTextPaint.setTextSize(SizeUtils.sp2px(12F));
        tickTextPaint.setColor(getResources().getColor(AppResources.color.pub_identify_ff727272));
        // 气压值背景画笔
        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setStyle(Paint.Style.FILL);
        // 绿色背景色
        backgroundPaint.setColor(getResources().getColor(AppResources.color.pub_identify_ff5fffb1));
        // 气压值画笔
        valuePaint = new Paint();
        valuePaint.setAntiAlias(true);
        valuePaint.setTextSize(SizeUtils.sp2px(15F));
        valuePaint.setColor(getResources().getColor(AppResources.color.pub_identify_ff353535));
    }

    public AirPressureArcView(Context context) {
        this(context, null);
    }

    public AirPressureArcView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here, so the rects, paints and icons exist before the first
     * onSizeChanged, which writes into arcRect and the icon rects and reads arcPaint and
     * gradientColors.
     */
    public AirPressureArcView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        iconWidth = iconHeight = SizeUtils.dp2px(28f);
        initRects();
        initPaints();
        loadIcons();
    }

    /**
     * 测量文本
     */
    private Rect measureText(String text, Paint paint) {
        // Returns null for null or empty text or a null paint, so callers must check the result;
        // onDraw checks it for the value text.
        if (StringUtils.isEmpty(text) || paint == null)
            return null;

        Rect rect = new Rect();
        paint.getTextBounds(text, 0, text.length(), rect);
        return rect;
    }

    public void setData(float airPressureValue) {
        ObjectAnimator objectAnimator = createAnimator(airPressureValue);
        objectAnimator.start();
    }

    private void loadIcons() {
        rainIcon = BitmapFactory.decodeResource(getResources(), AppResources.drawable.pub_identify_4_rain_icon);
        sunIcon = BitmapFactory.decodeResource(getResources(), AppResources.drawable.pub_identify_4_sun_icon);
        cloudIcon = BitmapFactory.decodeResource(getResources(), AppResources.drawable.pub_identify_4_cloud_icon);
        pointerIcon = BitmapFactory.decodeResource(getResources(), AppResources.drawable.pub_identify_4_pointer);
    }

    private ObjectAnimator createAnimator(float toValue) {
        // The start is fixed at 960, so every call sweeps from the left end of the scale, not from
        // the value currently shown.
        float currentValue = 960;
        if (animator == null) {
            // Created once and reused; ObjectAnimator finds setMAirPressure by reflection from the
            // name "mAirPressure", so renaming that setter stops the animation.
            animator = ObjectAnimator.ofFloat(this, "mAirPressure",currentValue);
        }
        animator.setDuration(2000L);
        // Replacing the values and starting the shared animator again restarts the sweep even if
        // an earlier one is still running.
        animator.setFloatValues(currentValue,toValue);
        return animator;
    }

    /**
     * 获取文本居中基线
     */
    public static float getTextVerticalOffset(Paint paint) {
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // Distance from the vertical middle of the text to its baseline; ascent is negative, so
        // ascent -14 and descent 4 give 18/2 - 4 = 5.
        return (fontMetrics.descent - fontMetrics.ascent) / 2 - fontMetrics.descent;
    }

    private void initRects() {
        arcRect = new RectF();
        rainRect = new Rect();
        sunRect = new Rect();
        cloudRect = new Rect();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Android angles run clockwise from three o'clock, so starting at 150° and sweeping 240°
        // goes from lower-left over the top to lower-right, leaving the bottom 120° open.
        canvas.drawArc(arcRect, 150, 240, false, arcPaint);

        if (rainIcon != null) {
            canvas.drawBitmap(rainIcon, null, rainRect, null);
        }

        if (sunIcon != null) {
            canvas.drawBitmap(sunIcon, null, sunRect, null);
        }

        if (cloudIcon != null) {
            canvas.drawBitmap(cloudIcon, null, cloudRect, null);
        }

        // Printed on each even tick and then raised by 10, which gives 11 labels from 960 to 1060.
        int labelValues = 960;
        float tickEndXPos, tickEndYPos,tickStartXPos,tickStartYPos, tickLineOuterRadius,tickLineInnerRadius;
        float labelRadius;
        double labelXPos, labelYPos;

        tickLineOuterRadius = (dialCenterX - SizeUtils.dp2px(40F));
        String labelValue;
        Rect rect;

        // 从 240° 开始，共 21 个刻度线，每隔 12° 一个刻度线
        for (int i = 0; i < 21; i++) {
            // Angles here run clockwise from twelve o'clock: i = 0 gives 240° (lower-left), i = 10
            // gives 360° (top), and i = 20 gives 480°, which is 120° (lower-right).
            double ticksAngle = (240f) + 12f * i;

            double ticksAngleArcPI = Math.toRadians(ticksAngle);
            double sinValue = Math.sin(ticksAngleArcPI);
            double cosValue = Math.cos(ticksAngleArcPI);
            tickStartXPos = (float) (dialCenterX + sinValue * tickLineOuterRadius);
            // The y offset is the negated cosine because screen y grows downward; dialCenterX also
            // serves as the vertical centre.
            tickStartYPos = (float) (dialCenterX - cosValue * tickLineOuterRadius);

            // 大刻度线，带数值标注
            if (i % 2==0) {
                tickLineInnerRadius = tickLineOuterRadius - SizeUtils.dp2px(10F);
                // Both tick kinds share tickPaint, so each branch resets cap, colour and width;
                // otherwise a major tick would keep the thin square style of the previous minor
                // one.
                tickPaint.setStrokeCap(Paint.Cap.ROUND);
                tickPaint.setColor(getResources().getColor(AppResources.color.pub_identify_ffbcbcbc));
                tickPaint.setStrokeWidth(SizeUtils.dp2px(3F));

                labelRadius = tickLineOuterRadius - SizeUtils.dp2px(30F);
                labelXPos = dialCenterX + labelRadius * sinValue;
                labelYPos = dialCenterX - labelRadius * cosValue;
                rect = measureText(labelValues + "", tickTextPaint);
                labelValue = labelValues + "";
                // Shifting by half the measured width and height centres the label on its point,
                // 30dp inside the tick ring.
                canvas.drawText(labelValue,(float)labelXPos - rect.width() / 2,(float)labelYPos+rect.height()/2,tickTextPaint);
                labelValues += 10;
            } else {
                tickLineInnerRadius = tickLineOuterRadius - SizeUtils.dp2px(5F);
                tickPaint.setStrokeCap(Paint.Cap.SQUARE);
                tickPaint.setColor(getResources().getColor(AppResources.color.pub_identify_ffd8d8d8));
                tickPaint.setStrokeWidth(SizeUtils.dp2px(1F));
            }
            tickEndXPos = (float) (dialCenterX + tickLineInnerRadius * sinValue);
            tickEndYPos = (float) (dialCenterX - tickLineInnerRadius * cosValue);

            canvas.drawLine(tickStartXPos, tickStartYPos, tickEndXPos, tickEndYPos, tickPaint);
        }

        float rotateAngle = -120f;
        // A label step is 24° for 10 units, so 2.4° per unit. Either branch gives -120 + 2.4 ×
        // (value - 960): 1010 gives 0 (straight up) and 1060 gives 120. Values outside 960 to 1060
        // leave the pointer at -120.
        if (airPressure >= 960 && airPressure <= 1060) {
            float angle = airPressure - 960;
            if (angle * 2.4f > 120){
              rotateAngle = angle * 2.4f - 120f;
            } else {
                rotateAngle = -120f + angle * 2.4f;
            }
        }

        // The pointer bitmap is drawn upright, so the canvas is rotated about the centre around it
        // and then rotated back, which keeps the value box unrotated.
        canvas.rotate(rotateAngle,viewCenterX,viewCenterY);
        // 画指针
        if (pointerIcon != null) {
            int left = (int) (viewCenterX - SizeUtils.dp2px(13F));
            Rect rectF = new Rect();
            rectF.left = left;
            rectF.right = left + SizeUtils.dp2px(26F);
            rectF.top = (int)(tickLineOuterRadius - SizeUtils.dp2px(20F));
            rectF.bottom = rectF.top + SizeUtils.dp2px(78F);
            canvas.drawBitmap(pointerIcon, null, rectF, null);
        }
        canvas.rotate(-rotateAngle,viewCenterX,viewCenterY);

        // One decimal place in the default locale, so 1013.25 shows as 1013.3.
        String data = String.format("%.1f",airPressure);
        String formatData = "formatData--->"+ data;
        rect = measureText(data,valuePaint);
        float textWidthHalf;
        if (rect != null) {
            textWidthHalf = rect.width() / 2f;
            RectF rectF = new RectF();
            // The box adds 16dp on each side of the text, starts 58dp below the centre and is the
            // text height plus 10dp tall.
            rectF.left = viewCenterX - textWidthHalf - SizeUtils.dp2px(16F);
            rectF.right = viewCenterX + textWidthHalf + SizeUtils.dp2px(16F);
            rectF.top = viewCenterY + SizeUtils.dp2px(58F);
            rectF.bottom = rectF.top + rect.height() + SizeUtils.dp2px(10F);
            canvas.drawRoundRect(rectF, SizeUtils.dp2px(14f), SizeUtils.dp2px(14f), backgroundPaint);

            // 基线
            float baseLine = rectF.top + SizeUtils.dp2px(10f) + AirPressureArcView.getTextVerticalOffset(valuePaint);
            String bl = "baseLine--->"+ baseLine;
            canvas.drawText(data,viewCenterX - textWidthHalf,baseLine,valuePaint);
        }

        Paint debugPaint = new Paint();
        debugPaint.setStrokeWidth(SizeUtils.dp2px(5F));
        debugPaint.setColor(Color.RED);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewCenterX = getWidth() / 2f;
        viewCenterY = getHeight() / 2f;
        dialCenterX = viewCenterX;
        // Stops sit at 0, 1/3 and 2/3 of the circle; past the last stop, the final colour fills
        // the rest.
        sweepGradient = new SweepGradient(viewCenterX,viewCenterY,gradientColors, new float[]{0,0.33333334F,0.6666667F});

        Matrix matrix = new Matrix();
        // A sweep gradient starts at three o'clock, so rotating it 140° puts the first colour just
        // before the arc's 150° start.
        matrix.setRotate(140F,viewCenterX,viewCenterY);
        sweepGradient.setLocalMatrix(matrix);

        arcPaint.setShader(sweepGradient);

        // arcRect 矩阵区域边界有 arcPaint.getStrokeWidth() 一半的宽度
        float halfStrokeWidth = arcPaint.getStrokeWidth() / 2f;
        arcRect.left = halfStrokeWidth;
        arcRect.right = getWidth() - halfStrokeWidth;
        arcRect.top = halfStrokeWidth;
        arcRect.bottom = getHeight() - halfStrokeWidth;

        // Icons are 28dp squares with a 2dp margin. Rain and cloud hug the left and right edges
        // with their bottoms on the vertical centre, and the sun is centred at the top.
        rainRect.left = SizeUtils.dp2px(2f);
        rainRect.top = (int) viewCenterY - iconHeight;
        rainRect.right = rainRect.left + iconWidth;
        rainRect.bottom = (int) viewCenterY;

        sunRect.top = SizeUtils.dp2px(2F);
        sunRect.bottom = sunRect.top + iconHeight;
        sunRect.left = (int) viewCenterX - iconWidth / 2;
        sunRect.right = sunRect.left + iconWidth;

        cloudRect.right = getWidth() - SizeUtils.dp2px(2F);
        cloudRect.left = cloudRect.right - iconWidth;
        cloudRect.top = (int) viewCenterY - iconHeight;
        cloudRect.bottom = cloudRect.top + iconHeight;
    }

    /**
     * The animator calls this on every frame; postInvalidate works from any thread and schedules
     * onDraw with the new value.
     */
    public void setMAirPressure(float mAirPressure) {
        this.airPressure = mAirPressure;
        postInvalidate();
    }

}
