/*
 * Draws a vertical thermometer: a rounded card, a tube-and-bulb outline, a scale from -24 to 49
 * with labels every ten degrees, and a gradient-filled column whose height follows an integer
 * temperature. onSizeChanged derives every anchor point from the view size and padding. onDraw
 * then rebuilds two Bézier paths from those points on each frame: one for the empty tube, and one
 * for the filled column, which shares the tube's lower outline but has its top at the current
 * level. setCurrentTempValue animates the reading upward from -24 through an ObjectAnimator that
 * calls setMCurrentTempValue, which stores the value and requests a redraw.
 */
package app.identify.thermometer;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import app.core.main.AppResources;

public class ThermometerView2 extends View {

    /**
     * Cubic Bézier control distance, as a fraction of the radius, that lets one curve approximate
     * a quarter circle; with a 25dp radius the control points sit about 13.8dp from the curve
     * ends.
     */
    private static final float KAPPA = 0.5522848f;
    private float bulbRadius;
    /**
     * bulbRadius times KAPPA, computed once in initView; onSizeChanged uses it to place the
     * control points of the two quarter-circle curves at the bottom of the bulb.
     */
    private float bulbCurveOffset;

    private PointF tubeTop;
    /**
     * Despite its name, this is the lowest point of the round bottom: the cubic curves in onDraw
     * end here, and the circle they approximate is centred bulbRadius above it.
     */
    private PointF bulbCenter;

    private PointF tubeLeftTop;
    private PointF tubeLeftBottom;

    private PointF tubeRightTop;
    private PointF tubeRightBottom;

    private PointF levelControlLeft;
    private PointF levelControlRight;
    private PointF tubeRightControlPoint;
    private PointF leftControlPoint;
    private PointF rightControlPoint;
    private PointF leftCurveStart;
    private PointF bulbLeftControl;
    private PointF rightCurveStart;
    private PointF bulbRightControl;

    private PointF leftTickAnchor;
    private PointF rightTickAnchor;
    private PointF labelBaseAnchor;
    private PointF rightLabelAnchor;
    /**
     * Vertical pixel distance between the bottom tick (-24) and the top tick (49).
     */
    private float scaleSpan;
    /**
     * scaleSpan split into 73 gaps, so tick indices 0 to 73 exactly fill the span.
     */
    private float pixelsPerDegree;

    private PointF levelPoint;
    private PointF levelRightPoint;
    private PointF levelRightTopPoint;
    private PointF levelControlMid;
    private PointF bulbTopPoint;
    private PointF bulbTopLeftPoint;

    private Paint outlinePaint;
    private Paint fillPaint;
    private Paint backgroundPaint;
    private Paint tickPaint;
    private Paint minorTickPaint;
    private Paint tickTextPaint;
    private Paint unitPaint;
    private Paint mercuryPaint;
    private LinearGradient mercuryShader;

    private Path mercuryPath;
    private Path levelPath;

    private Bitmap bulbBitmap;
    private RectF outerRect;
    private RectF innerRect;
    private float centerX;
    private RectF bulbRect;

    private ObjectAnimator objectAnimator;
    /**
     * Temperature shown by the column, in degrees; the animator writes it through
     * setMCurrentTempValue.
     */
    private int currentTemp;
    public ThermometerView2(Context context) {
        this(context,null);
    }

    /**
     * Values below -24 are raised to -24, the bottom of the scale; there is no upper clamp here,
     * but onDraw stops the column at the tube apex.
     */
    public void setCurrentTempValue(int temp) {
        ObjectAnimator animator = getObjectAnimator(Math.max(-24,temp));
        animator.start();
    }
    /**
     * The tick, minor-tick and label paints are shared by every tick drawn in onDraw; mercuryPaint
     * gets its gradient shader in onDraw, where the column top is known.
     */
    private void initPaints() {
        outlinePaint = new Paint();
        outlinePaint.setAntiAlias(true);
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setStrokeWidth(SizeUtils.dp2px(4));
        outlinePaint.setColor(getResources().getColor(AppResources.color.pub_identify_fff5faff));
        // The card's shadow is blurred 11dp and offset 2dp upward.
        outlinePaint.setShadowLayer(SizeUtils.dp2px(11),0, -SizeUtils.dp2px(2),getResources().getColor(AppResources.color.pub_identify_ff9fa9b9));

        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setColor(getResources().getColor(AppResources.color.pub_identify_ffffffff));

        fillPaint = new Paint();
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(getResources().getColor(AppResources.color.pub_identify_fff2f2f2));

        tickPaint = new Paint();
        tickPaint.setAntiAlias(true);
        tickPaint.setStrokeWidth(SizeUtils.dp2px(2));
        tickPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        tickPaint.setStrokeCap(Paint.Cap.ROUND);
        tickPaint.setColor(getResources().getColor(AppResources.color.pub_identify_ff9fa1ce));

        minorTickPaint = new Paint();
        minorTickPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        minorTickPaint.setAntiAlias(true);
        minorTickPaint.setStrokeWidth(SizeUtils.dp2px(.5f));
        minorTickPaint .setColor(getResources().getColor(AppResources.color.pub_identify_ffe5e5e5));
        tickTextPaint = new Paint();
        tickTextPaint.setColor(getResources().getColor(AppResources.color.pub_identify_ff5b5da3));
        tickTextPaint.setAntiAlias(true);

        tickTextPaint.setTextSize(SizeUtils.sp2px(12F));
        unitPaint = new Paint();
        unitPaint.setColor(getResources().getColor(AppResources.color.pub_identify_ff5b5da3));
        unitPaint.setAntiAlias(true);
        unitPaint.setTextSize(SizeUtils.sp2px(17F));

        mercuryPaint = new Paint();
        mercuryPaint.setAntiAlias(true);
        mercuryPaint.setShader(mercuryShader);
        mercuryPaint.setShadowLayer(SizeUtils.dp2px(8),SizeUtils.dp2px(4),SizeUtils.dp2px(2),getResources().getColor(AppResources.color.pub_identify_ff7fc7f3));


    }

    /**
     * Order matters: onSizeChanged writes into the points and rects created here, so they must
     * exist before the first layout pass.
     */
    private void initView(Context context) {
        bulbRadius = 25f;
        bulbRadius = SizeUtils.dp2px(bulbRadius);
        bulbCurveOffset = bulbRadius*KAPPA;

        // decodeResource can return null, which is why onDraw checks bulbBitmap before drawing it.
        bulbBitmap = BitmapFactory.decodeResource(getResources(), AppResources.drawable.pub_identify_4_thermometer_bottom_sun_shine);

        initRects();
        initPoints();
        initPaths();
        initPaints();
    }

    private void initPoints() {
        tubeTop = new PointF();
        bulbCenter = new PointF();
        tubeLeftTop = new PointF();
        tubeRightTop = new PointF();
        leftTubeTop = new PointF();
        rightControlPoint = new PointF();
        tubeLeftBottom = new PointF();
        tubeRightBottom = new PointF();
        levelControlLeft = new PointF();
        levelControlRight = new PointF();
        leftControlPoint = new PointF();
        tubeRightControlPoint = new PointF();
        bulbTopPoint = new PointF();
        leftCurveStart = new PointF();
        bulbLeftControl = new PointF();
        rightCurveStart = new PointF();
        bulbRightControl = new PointF();
        leftTickAnchor = new PointF();
        rightTickAnchor = new PointF();
        labelBaseAnchor = new PointF();
        rightLabelAnchor = new PointF();
        levelPoint = new PointF();
        levelRightPoint = new PointF();
        levelRightTopPoint = new PointF();
        levelControlMid = new PointF();
        bulbTopLeftPoint = new PointF();
    }

    private void initRects() {
        outerRect = new RectF();
        innerRect = new RectF();
        bulbRect = new RectF();
    }

    private void initPaths() {
        mercuryPath = new Path();
        levelPath = new Path();
    }

    @Override
    public void onDraw(Canvas canvas) {

        // The stroke is drawn first on innerRect, then outerRect is filled white on top; because
        // outerRect is inset further, the fill covers the inner band of the stroke and leaves its
        // outer rim and shadow around the card.
        canvas.drawRoundRect(innerRect, SizeUtils.dp2px(66), SizeUtils.dp2px(66), outlinePaint);
        canvas.drawRoundRect(outerRect,SizeUtils.dp2px(66),SizeUtils.dp2px(66),backgroundPaint);
        Paint paint = new Paint();
        paint.setColor(Color.RED);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth(SizeUtils.dp2px(6));
        // Empty tube shape, traced from the apex down the left wall, round the bulb bottom and
        // back up the right wall.
        mercuryPath.reset();
        mercuryPath.moveTo(tubeTop.x, tubeTop.y);
        // Rounded top: a quadratic from the apex to the left wall 12dp lower, with its control
        // point level with the apex.
        mercuryPath.quadTo(levelControlLeft.x, levelControlLeft.y, tubeLeftTop.x, tubeLeftTop.y);
        mercuryPath.lineTo(leftTubeTop.x, leftTubeTop.y);
        // Flares out from the 23dp tube to the 50dp bulb width.
        mercuryPath.quadTo(leftControlPoint.x, leftControlPoint.y, tubeLeftBottom.x, tubeLeftBottom.y);
        // Two cubic quarter circles form the lower half of the bulb circle, meeting at its lowest
        // point.
        mercuryPath.cubicTo(leftCurveStart.x, leftCurveStart.y, bulbLeftControl.x, bulbLeftControl.y, bulbCenter.x, bulbCenter.y);
        mercuryPath.cubicTo(rightCurveStart.x, rightCurveStart.y, bulbRightControl.x, bulbRightControl.y, tubeRightBottom.x, tubeRightBottom.y);
        mercuryPath.quadTo(tubeRightControlPoint.x, tubeRightControlPoint.y, rightControlPoint.x, rightControlPoint.y);
        mercuryPath.lineTo(tubeRightTop.x, tubeRightTop.y);
        mercuryPath.quadTo(levelControlRight.x, levelControlRight.y, tubeTop.x, tubeTop.y);
        canvas.drawPath(mercuryPath, fillPaint);
        // Ticks i = 0 to 73 stand for -24 to 49 degrees. i % 10 == 4 picks i = 4, 14, …, 64, which
        // carry the labels -20, -10, …, 40, so value starts at -20 and steps by 10 per major tick.
        int value = -20;
        for (int i = 0; i < 74; i++) {
            if ((i % 10 - 4) == 0) {
                // Major ticks are 11dp long and point outward from both anchors; tick i sits i *
                // pixelsPerDegree above the bottom anchor.
                canvas.drawLine(
                        leftTickAnchor.x, leftTickAnchor.y - pixelsPerDegree * i,
                        leftTickAnchor.x - SizeUtils.dp2px(11), leftTickAnchor.y - pixelsPerDegree * i, tickPaint);
                canvas.drawLine(
                        rightTickAnchor.x, rightTickAnchor.y - pixelsPerDegree * i,
                        rightTickAnchor.x + SizeUtils.dp2px(11), rightTickAnchor.y - pixelsPerDegree * i, tickPaint);
                String tip = value + "";
                // Baseline shift that centres the digits vertically on the tick line.
                float textOffset = getTextCenterOffset(tickTextPaint);
                Rect rect = measureTextBounds(tip, tickTextPaint);
                // Left labels are right-aligned by subtracting the measured width, with a 4dp gap
                // after the tick; right labels start 4dp past their tick. Both use the left
                // anchor's y, which equals the right anchor's because both come from the same
                // wall-end y.
                canvas.drawText(tip, leftTickAnchor.x - SizeUtils.dp2px(11) - SizeUtils.dp2px(4) - rect.width(), leftTickAnchor.y - pixelsPerDegree * i + textOffset, tickTextPaint);
                canvas.drawText(tip, rightTickAnchor.x + SizeUtils.dp2px(11) + SizeUtils.dp2px(4), leftTickAnchor.y - pixelsPerDegree * i + textOffset, tickTextPaint);
                value += 10;
            } else {
                // Minor ticks are 7dp long, thinner, and carry no label.
                canvas.drawLine(
                        leftTickAnchor.x, leftTickAnchor.y - pixelsPerDegree * i,
                        leftTickAnchor.x - SizeUtils.dp2px(7), leftTickAnchor.y - pixelsPerDegree * i, minorTickPaint);
                canvas.drawLine(
                        rightTickAnchor.x, rightTickAnchor.y - pixelsPerDegree * i,
                        rightTickAnchor.x + SizeUtils.dp2px(7), rightTickAnchor.y - pixelsPerDegree * i, minorTickPaint);

            }
        }

        String unit = "°C";
        Rect rect =measureTextBounds(unit,unitPaint);
        // The unit sits 5dp right of the right wall, with its baseline one text-height below the
        // apex so its top lines up with the apex.
        canvas.drawText(unit,centerX+SizeUtils.dp2px(11.5f)+SizeUtils.dp2px(5),tubeTop.y + rect.height(),unitPaint);

        // Both branches give temperature + 24, the tick index: -10 becomes 24 - 10 = 14, and 10
        // becomes 34, so -24 maps to the bottom tick.
        int level = currentTemp;
        if (level < 0) {
            level = 24 - Math.abs(level);
        } else {
            level += 24;
        }
        levelPoint.x = centerX;
        levelPoint.y = leftTickAnchor.y - level * pixelsPerDegree;
        // Larger y is lower on screen, so max keeps the column from rising above the tube apex for
        // readings far enough above 49; 49 itself lands on the top tick, 40dp below the apex.
        levelPoint.y = Math.max(levelPoint.y,tubeTop.y);
        // The column's domed top mirrors the tube's: 12dp tall, meeting the left wall at
        // levelRightPoint and the right wall at levelRightTopPoint.
        levelRightPoint.x = tubeLeftTop.x;
        levelRightPoint.y = levelPoint.y + SizeUtils.dp2px(12);
        levelRightTopPoint.x = tubeRightTop.x;
        levelRightTopPoint.y = levelPoint.y+ SizeUtils.dp2px(12);
        levelControlMid.x = levelRightPoint.x;
        levelControlMid.y = levelPoint.y;
        bulbTopLeftPoint.x = levelRightTopPoint.x;
        bulbTopLeftPoint.y = levelPoint.y;
        // The gradient runs from the column top to the bulb's lowest point, so it is rebuilt every
        // frame as the top moves.
        mercuryShader = new LinearGradient(levelPoint.x,levelPoint.y,bulbCenter.x,bulbCenter.y, getResources().getColor(AppResources.color.pub_identify_ff1eaaff),getResources().getColor(AppResources.color.pub_identify_ff1054e8), Shader.TileMode.MIRROR);
        mercuryPaint.setShader(mercuryShader);
        // Below the wall ends this is the same outline as mercuryPath; only the top segments
        // follow the level, so the bulb is always filled.
        levelPath.reset();
        levelPath.moveTo(levelPoint.x, levelPoint.y);
        levelPath.quadTo(levelControlMid.x, levelControlMid.y, levelRightPoint.x, levelRightPoint.y);
        levelPath.lineTo(leftTubeTop.x, leftTubeTop.y);
        levelPath.quadTo(leftControlPoint.x, leftControlPoint.y, tubeLeftBottom.x, tubeLeftBottom.y);
        levelPath.cubicTo(leftCurveStart.x, leftCurveStart.y, bulbLeftControl.x, bulbLeftControl.y, bulbCenter.x, bulbCenter.y);
        levelPath.cubicTo(rightCurveStart.x, rightCurveStart.y, bulbRightControl.x, bulbRightControl.y, tubeRightBottom.x, tubeRightBottom.y);
        levelPath.quadTo(tubeRightControlPoint.x, tubeRightControlPoint.y, rightControlPoint.x, rightControlPoint.y);
        levelPath.lineTo(levelRightTopPoint.x, levelRightTopPoint.y);
        levelPath.quadTo(bulbTopLeftPoint.x, bulbTopLeftPoint.y, levelPoint.x, levelPoint.y);
        canvas.drawPath(levelPath, mercuryPaint);
        // The bitmap is scaled into bulbRect and drawn over the column.
        if (bulbBitmap != null) {
            canvas.drawBitmap(bulbBitmap, null, bulbRect, null);
        }

    }

    /**
     * All geometry is in pixels from the new size. outerRect is inset by half the outline stroke
     * width and innerRect by a quarter of it, both inside the padding.
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float outlineHalf = 0f;
        float insetHalf = 0f;
        if (outlinePaint != null) {
            outlineHalf = outlinePaint.getStrokeWidth() / 2f;
            insetHalf = outlineHalf / 2f;
        }
        if (outerRect == null) {
            outerRect = new RectF();
        }
        outerRect.left = getPaddingLeft() + outlineHalf;
        outerRect.top = getPaddingTop() + outlineHalf;
        outerRect.right = w - outlineHalf - getPaddingRight();
        outerRect.bottom = h - outlineHalf - getPaddingBottom();
        if (innerRect == null) {
            innerRect = new RectF();
        }
        innerRect.left = getPaddingLeft() + insetHalf;
        innerRect.top = getPaddingTop() + insetHalf;
        innerRect.right = w - insetHalf - getPaddingRight();
        innerRect.bottom = h - insetHalf - getPaddingBottom();
        // Shapes are centred on the middle of the full width, not of the padded area.
        centerX = w / 2f;
        float verticalAxis = centerX;
        tubeTop.x = verticalAxis;
        tubeTop.y = innerRect.top+SizeUtils.dp2px(32);
        bulbCenter.x = verticalAxis;
        bulbCenter.y = innerRect.bottom-SizeUtils.dp2px(34);
        tubeLeftTop.x = centerX-SizeUtils.dp2px(11.5f);
        tubeRightTop.x = centerX+SizeUtils.dp2px(11.5f);
        // The tube walls sit 11.5dp either side of centre and begin 12dp below the apex, where the
        // rounded top ends.
        tubeRightTop.y=tubeLeftTop.y = tubeTop.y+SizeUtils.dp2px(12);
        leftTubeTop.x = tubeLeftTop.x;
        rightControlPoint.x = tubeRightTop.x;
        // The straight walls end 50dp above the bulb's lowest point, where the flare to the bulb
        // begins.
        leftTubeTop.y = rightControlPoint.y = bulbCenter.y - SizeUtils.dp2px(50);
        // The bulb's widest points sit 25dp, one bulbRadius, above its lowest point and 25dp
        // either side of centre, matching the quarter-circle curves.
        tubeLeftBottom.x = centerX - SizeUtils.dp2px(25);
        tubeLeftBottom.y = bulbCenter.y - SizeUtils.dp2px(25);
        tubeRightBottom.x = centerX + SizeUtils.dp2px(25);
        tubeRightBottom.y = tubeLeftBottom.y;
        levelControlLeft.x = tubeLeftTop.x;
        levelControlLeft.y = tubeTop.y;
        levelControlRight.x = tubeRightTop.x;
        levelControlRight.y = tubeTop.y;
        leftControlPoint.x = tubeLeftBottom.x;
        // The flare control points are 23 raw pixels, not dp, below the wall ends.
        leftControlPoint.y = leftTubeTop.y + 23f;
        tubeRightControlPoint.x = tubeRightBottom.x;
        tubeRightControlPoint.y = rightControlPoint.y + 23f;
        bulbTopPoint.x = centerX;
        bulbTopPoint.y = bulbCenter.y - SizeUtils.dp2px(25);
        leftCurveStart.x = tubeLeftBottom.x;
        leftCurveStart.y = tubeLeftBottom.y + bulbCurveOffset;
        bulbLeftControl.x = bulbCenter.x - bulbCurveOffset;
        bulbLeftControl.y = bulbCenter.y;
        rightCurveStart.x = bulbCenter.x + bulbCurveOffset;
        rightCurveStart.y = bulbCenter.y;
        bulbRightControl.x = tubeRightBottom.x;
        bulbRightControl.y = tubeRightBottom.y + bulbCurveOffset;
        // Tick anchors sit 10dp outside the walls and 10dp above the wall ends; leftTickAnchor.y
        // is the position of -24.
        leftTickAnchor.x = leftTubeTop.x - SizeUtils.dp2px(10);
        leftTickAnchor.y = leftTubeTop.y - SizeUtils.dp2px(10);
        rightTickAnchor.x = rightControlPoint.x + SizeUtils.dp2px(10);
        rightTickAnchor.y = rightControlPoint.y - SizeUtils.dp2px(10);
        labelBaseAnchor.x = leftTickAnchor.x;
        // Position of the top tick, 40dp below the apex.
        labelBaseAnchor.y = tubeTop.y + SizeUtils.dp2px(40);
        rightLabelAnchor.x = rightTickAnchor.x;
        rightLabelAnchor.y = labelBaseAnchor.y;
        scaleSpan = leftTickAnchor.y - labelBaseAnchor.y;
        // Example: a 730px span gives 10px per degree, so the -20 label (i = 4) sits 40px above
        // the bottom tick.
        pixelsPerDegree = scaleSpan / 73f;
        // Bitmap box running from the wall ends down to the lowest point, as wide as the bulb.
        bulbRect.top = leftTubeTop.y;
        bulbRect.bottom = bulbCenter.y;
        bulbRect.left = tubeLeftBottom.x;
        bulbRect.right = tubeRightBottom.x;
    }

    /**
     * Named so the animator's "mCurrentTempValue" property resolves to this setter; postInvalidate
     * allows the call from any thread.
     */
    public void setMCurrentTempValue(int level) {
        currentTemp = level;
        postInvalidate();
    }

    /**
     * Lower end of the left straight wall, paired with rightControlPoint on the right wall.
     */
    private PointF leftTubeTop;

    public ThermometerView2(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public ThermometerView2(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Starts at the bottom of the scale, matching the value every animation starts from.
        currentTemp = -24;
        initView(context);
    }

    /**
     * Returns null for empty text or a null paint; onDraw passes only non-empty literals and
     * formatted numbers, so it always receives a Rect.
     */
    private Rect measureTextBounds(String text, Paint paint) {
        if (StringUtils.isEmpty(text) || paint == null) {
            return null;
        }
        Rect rect = new Rect();
        paint.getTextBounds(text, 0, text.length(), rect);
        return rect;
    }

    /**
     * Ascent is negative, so for example ascent -11 and descent 3 give 14 / 2 - 3 = 4; adding 4 to
     * a centre y puts the baseline where the text box is centred on that y.
     */
    public static float getTextCenterOffset(Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return (fm.descent - fm.ascent) / 2 - fm.descent;
    }
    /**
     * A single animator is reused; each call sets it to run from -24 to the target over 2 seconds,
     * so every new reading rises from the bottom of the scale.
     */
    private ObjectAnimator getObjectAnimator(int temp) {
        if(objectAnimator==null){
            // The -24 here is replaced by the setIntValues call below.
            objectAnimator = ObjectAnimator.ofInt(this,"mCurrentTempValue",-24);
        }
        objectAnimator.setDuration(2000);
        objectAnimator.setIntValues(-24,temp);
        return objectAnimator;
    }
}
