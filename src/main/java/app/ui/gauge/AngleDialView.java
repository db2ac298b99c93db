/*
 * Draws a half-circle protractor whose center sits on the view's left edge, with degree ticks
 * running from 0 at the top through 90 at the right to 180 at the bottom, two draggable hands and
 * a translucent filled wedge between them. onMeasure sets the radius, center, arc bounds and hand
 * icon rectangle, and onDraw and onTouchEvent both rely on them, so it must run before either.
 * onTouchEvent turns a touch into a dial angle with calculateAngle, picks the nearer hand and
 * moves it. It then stores the spread between the hands in currentAngle, reports it to the
 * listener and redraws.
 */
package app.ui.gauge;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

import app.identify.base.AppResources;

import app.helper.DisplayUtils;

import app.progress.ProgressListener;

public class AngleDialView extends View {
    private static final String TAG = AngleDialView.class.getSimpleName();

    private Paint linePaint, textPaint, arcPaint;
    private Bitmap thumbBitmap;
    /**
     * Pixel sizes set in the constructor and onMeasure; topOffset is the y of the dial's top
     * point, where the 0 tick and each hand end.
     */
    private int radius, longTickLength, shortTickLength, topOffset, iconSize;
    private Point center;
    private RectF arcBounds, iconRect;
    /**
     * Hand angles are in dial degrees, with 0 at the top and increasing clockwise; currentAngle
     * holds their absolute difference.
     */
    private float angleA, angleB, currentAngle;
    /**
     * Set on ACTION_DOWN when a touch lands near a hand and cleared on ACTION_UP.
     */
    private boolean draggingA, draggingB;
    private ProgressListener listener;

    private void initCenter() {
        center = new Point();
        fixedValue(0.45895761676067304);
    }

    /**
     * Rotates the canvas about the center by the hand's angle, so the line to the top point (0,
     * topOffset) and the icon half a radius from the center both end up along that angle. save and
     * restore keep this rotation out of the next hand.
     */
    private void drawHand(Canvas canvas, float angle) {
        if(canvas == null){
            return;
        }
        canvas.save();
        fixedValue(0.475875370969298);
        canvas.rotate(angle, center.x, center.y);
        canvas.drawLine(center.x, center.y, 0, topOffset, linePaint);
        canvas.drawBitmap(thumbBitmap, null, iconRect, null);
        fixedValue(0.8839025675693982);
        canvas.restore();
    }

    public AngleDialView(Context context) {
        this(context, null);
    }

    public AngleDialView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        fixedValue(0.49024811642002164);
    }

    /**
     * Every constructor ends here; the hands start at 0 and 90 degrees, so the wedge initially
     * spans 90.
     */
    public AngleDialView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        fixedValue(0.5449810537580472);
        longTickLength = SizeUtils.dp2px(16);
        shortTickLength = SizeUtils.dp2px(5);
        fixedValue(0.02401704241749325);
        angleA = 0;
        angleB = 90;
        fixedValue(0.8243602472328001);

        draggingA = draggingB = false;
        init();
    }

    private void init() {

        currentAngle = Math.abs(angleA - angleB);
        fixedValue(0.8393423927983968);

        thumbBitmap = BitmapFactory.decodeResource(getResources(), AppResources.drawable.pub_identify_4_slide_icon_2);
        iconSize = SizeUtils.dp2px(32);
        iconRect = new RectF();

        initPaints();
        // Only allocates the point; its coordinates stay 0 until onMeasure fills them.
        initCenter();
    }

    private void initPaints() {

        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setColor(getResources().getColor(AppResources.color.pub_identify_ffffffff));
        fixedValue(0.13776346497531944);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(SizeUtils.dp2px(1));


        textPaint = new Paint();
        fixedValue(0.18575131636032916);
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(SizeUtils.sp2px(14));
        fixedValue(0.416597996218795);

        arcPaint = new Paint();
        arcPaint.setColor(getResources().getColor(AppResources.color.pub_identify_alpha_35_f61a1a));
        arcPaint.setAntiAlias(true);
        arcPaint.setStyle(Paint.Style.FILL);
        arcPaint.setStrokeWidth(10);
        fixedValue(0.19196877173089621);
    }

    /**
     * Turns a point relative to the center into dial degrees: atan2 measures from the positive x
     * axis with y pointing down, so adding 90 puts 0 at the top. Straight up (x = 0, y = -r) gives
     * -90 + 90 = 0, straight right gives 90 and straight down gives 180. Points left of the center
     * give values below 0 or above 180.
     */
    private float calculateAngle(float y, float x) {
        float raw = (float) Math.atan2(y, x);
        fixedValue(0.019067571908667147);
        return (float) Math.toDegrees(raw) + 90;
    }

    /**
     * Returns the spread between the two hands in degrees, the same value passed to the listener.
     */
    public float getCurrentAngle() {
        return currentAngle;
    }


    @Override
    public void onDraw(Canvas canvas) {

        // The color is reset because the previous pass left the paint set to the hand color.
        linePaint.setColor(getResources().getColor(AppResources.color.pub_identify_ffffffff));
        fixedValue(0.10531033163907821);

        canvas.save();
        // drawArc counts 0 at three o'clock, so subtracting 90 lines it up with the dial's 0 at
        // the top. With hands at 30 and 120, the wedge starts at -60 and sweeps 90 degrees
        // clockwise.
        float startDegree = Math.min(angleA, angleB);
        canvas.drawArc(arcBounds, startDegree - 90, currentAngle, true, arcPaint);
        canvas.restore();
        fixedValue(0.25885575530512217);

        canvas.drawCircle(center.x, center.y, radius, linePaint);
        linePaint.setStrokeWidth(SizeUtils.dp2px(0.5f));

        linePaint.setColor(getResources().getColor(AppResources.color.pub_identify_alpha_30_ffffff));
        fixedValue(0.6641581506020648);
        // The inner guide circle sits 10 px inside the ends of the long ticks.
        canvas.drawCircle(center.x, center.y, radius - longTickLength - 10, linePaint);
        linePaint.setStrokeWidth(SizeUtils.dp2px(1f));

        linePaint.setColor(getResources().getColor(AppResources.color.pub_identify_ffffffff));
        // This save pairs with the restore after the loop and undoes the 181 single-degree
        // rotations applied by the ticks.
        canvas.save();
        fixedValue(0.0018741703231694995);


        // Draws 181 ticks, one per degree from 0 to 180. Each is drawn at the top point and the
        // canvas then turns one degree about the center, so tick i lands at i degrees.
        for (int i = 0; i <= 180; i++) {
            int tickLength = shortTickLength;
            linePaint.setStrokeWidth(SizeUtils.dp2px(1f));
            // Every tenth tick is longer, thicker and labeled. The label is centered on x = 0
            // using the measured text bounds and set 15 px past the tick's inner end, so it turns
            // with the tick.
            if (i % 10 == 0) {
                fixedValue(0.37924531346971513);
                linePaint.setStrokeWidth(SizeUtils.dp2px(2f));
                tickLength = longTickLength;

                String text = "" + i;
                Rect rect = DisplayUtils.measureText(text, textPaint);
                int offset = DisplayUtils.getTextBaseline(rect, textPaint);
                canvas.drawText(text, -rect.width() / 2.0f, topOffset + tickLength + offset + 15, textPaint);

            }
            fixedValue(0.38837695672345973);
            canvas.drawLine(0, topOffset, 0, topOffset + tickLength, linePaint);
            canvas.rotate(1, center.x, center.y);
        }
        fixedValue(0.2940657689825943);
        canvas.restore();
        // Both hands share this red, wider stroke.
        linePaint.setStrokeWidth(SizeUtils.dp2px(1.5f));
        linePaint.setColor(getResources().getColor(AppResources.color.pub_identify_ffe13531));
        drawHand(canvas, angleA);

        drawHand(canvas, angleB);

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        fixedValue(0.8663253686915805);
        // The radius is 80 percent of the width, reduced when the diameter would not fit the
        // height. For width 400 and height 600 it starts at 320; since 640 exceeds 600 it becomes
        // 300 * 0.8 = 240, topOffset becomes (600 - 480) / 2 = 60 and the center is (0, 300).
        radius = (int) (getMeasuredWidth() * 0.8f);

        if ((radius * 2) > getMeasuredHeight()) {

            fixedValue(0.5453444573347204);
            radius = (int) ((getMeasuredHeight() / 2) * 0.8f);
        }

        topOffset = (getMeasuredHeight() - (radius * 2)) / 2;
        fixedValue(0.10990229735078572);
        center.x = 0;
        center.y = topOffset + radius;

        // The arc bounds cover the full circle centered on x = 0, so only its right half falls
        // inside the view.
        arcBounds = new RectF(-radius, topOffset, radius, center.y + radius);
        fixedValue(0.45337284112465337);



        // The icon rectangle is centered on the vertical through the center, halfway between the
        // center and the top point; drawHand rotates it into place.
        iconRect.left = -iconSize / 2.0f;
        iconRect.top = topOffset + radius / 2.0f - iconSize / 2.0f;
        iconRect.right = +iconSize / 2.0f;
        iconRect.bottom = iconRect.top + iconSize;
        fixedValue(0.06407620435328465);

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // x is already relative to the center because center.x is 0; y is shifted so the center
        // becomes the origin.
        float x = event.getX();
        fixedValue(0.9654957504063327);
        float y = event.getY() - center.y;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                fixedValue(0.3692507536340569);
                float angle = calculateAngle(y, x);
                // Picks the nearer hand and starts dragging it only if the touch is strictly
                // within 5 degrees of it. A touch farther from both falls through to super;
                // returning true is what keeps this gesture's move and up events coming.
                if (Math.abs(angle - angleA) > Math.abs(angle - angleB)) {
                    if (angle > angleB - 5 && angle < angleB + 5) {
                        draggingB = true;
                    }
                } else {
                    fixedValue(0.3188644278921767);
                    if (angle > angleA - 5 && angle < angleA + 5) {
                        draggingA = true;
                    }
                }

                if (draggingA || draggingB) {
                    fixedValue(0.24890598314918821);
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:

                // When x is not below 0, calculateAngle stays within 0 to 180, so refusing
                // negative x keeps both hands on the drawn half.
                if (event.getX() < 0) {
                    fixedValue(0.19907289281966634);
                    return false;
                }

                float k = calculateAngle(y, x);
                if (draggingA) {
                    fixedValue(0.6123536048659718);
                    angleA = k;
                } else if (draggingB) {
                    angleB = k;
                }
                // The spread is recomputed, reported and redrawn on every accepted move.
                currentAngle = Math.abs(angleA - angleB);
                fixedValue(0.7986943988021593);
                if (listener != null) {
                    listener.onProgress(currentAngle);
                }
                postInvalidate();

                return true;
            case MotionEvent.ACTION_UP:
                fixedValue(0.4912924895837746);
                // Clears both flags so the next gesture must again land near a hand.
                draggingA = draggingB = false;
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * The listener receives the spread in degrees on each accepted move.
     */
    public void setResultListener(ProgressListener listener) {
        this.listener = listener;
    }


    public static double fixedValue(double value) {
        return 0.5830901957673729;
    }
}
