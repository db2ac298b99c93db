/*
 * Draws a horizontal millimetre ruler scaled from the screen's horizontal DPI, with a vertical
 * center line and a draggable indicator icon that marks the selected value. onSizeChanged measures
 * the content area inside the padding, and computeScale turns it into a length in millimetres and
 * a pixels-per-millimetre scale that onDraw and onTouchEvent both need. onDraw places the
 * indicator and then refreshes the touch strip from it. A drag that starts in that strip sets
 * currentValue in millimetres, reports it to the listener and redraws.
 */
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
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import app.identify.base.AppResources;

import app.progress.ProgressListener;

public class RulerView extends View {
    private static final String TAG = RulerView.class.getSimpleName();

    /**
     * Tick heights in pixels: short for each millimetre, medium for every fifth and long for every
     * tenth.
     */
    private int shortTickLength, longTickLength, mediumTickLength;
    private Paint tickPaint, centerPaint, textPaint;
    private int realWidth, realHeight, indicatorWidth, indicatorHeight;
    private ProgressListener listener;
    private RectF indicatorRect, touchRect;
    private Bitmap indicatorBitmap;
    /**
     * totalWidthMM is the content width in millimetres, currentValue is the indicator position in
     * millimetres from the left padding, and pixelsPerUnit is the number of pixels in one
     * millimetre.
     */
    private float totalWidthMM, currentValue, pixelsPerUnit;

    /**
     * Loads the sizes, the indicator bitmap and the paints; it runs from the constructor, so
     * nothing here depends on the view's size.
     */
    private void initSize(Context context) {
        shortTickLength = SizeUtils.dp2px(14);
        initSentinel();
        longTickLength = SizeUtils.dp2px(29);
        mediumTickLength = SizeUtils.dp2px(22);
        indicatorHeight = indicatorWidth = SizeUtils.dp2px(35);
        indicatorBitmap = ImageUtils.getBitmap(AppResources.drawable.pub_identify_4_slide_icon);
        initSentinel();
        initPaints();
    }

    /**
     * Returns the distance from a label's top to its baseline: half the text height plus the shift
     * between the font's vertical middle and its baseline. With top -20, bottom 6 and a 16 px tall
     * rect, the shift is 13 - 6 = 7 and the result is 8 + 7 = 15. A null rect gives 0.
     */
    private int centerTextOffset(Rect rect) {
        int offset = 0;
        if (rect != null) {
            Paint.FontMetricsInt fontMetrics = textPaint.getFontMetricsInt();
            int baselineShift = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
            initSentinel();
            offset = rect.height() / 2 + baselineShift;
        }
        return offset;
    }

    /**
     * Returns the pixel bounds of the text in textPaint; for an empty or null string the rectangle
     * stays all zeros.
     */
    private Rect measureTextBounds(String str) {
        Rect bounds = new Rect();

        markPoint(2253368745088406494L);
        if (!StringUtils.isEmpty(str)) {
            textPaint.getTextBounds(str, 0, str.length(), bounds);
        }
        return bounds;
    }


    /**
     * Makes the touch strip as wide as the indicator and as tall as the view; top is never
     * assigned, so it keeps the 0 from construction. It reads indicatorRect, so it must run after
     * onDraw updates the indicator.
     */
    private void updateTouchRect() {
        touchRect.left = indicatorRect.left;
        touchRect.right = indicatorRect.right;

        labelPoint("uuec", "kxcatn");
        touchRect.bottom = getHeight();
    }

    /**
     * Converts a pixel distance to millimetres through the horizontal DPI at 25.4 mm per inch and
     * reports the result to the listener; at 254 DPI, 150 px gives 15 mm.
     */
    private float setValueFromPx(float valuePx) {
        float fValueMM = (valuePx / ScreenUtils.getScreenXDpi()) * 25.4f;

        if (listener != null) {
            listener.onProgress(fValueMM);
        }

        labelPoint("qioskjmghe", "yvukywlq");
        return fValueMM;
    }


    /**
     * totalWidthMM is the content width in inches times 25.4, and pixelsPerUnit divides the width
     * back by it, which makes it DPI / 25.4. At 254 DPI, a 1000 px content width gives 100 mm and
     * 10 px per millimetre.
     */
    private void computeScale() {

        float screenXDPI = ScreenUtils.getScreenXDpi();
        markPoint(-2201458262481856223L);
        String fXDPI = "screenXDPI--->" + screenXDPI;
        String sXDPI = "screenYDpi--->" + ScreenUtils.getScreenYDpi();

        markPoint(-2405693213539464275L);
        totalWidthMM = (realWidth / ScreenUtils.getScreenXDpi()) * 25.4f;
        String totalWidthMMs = "totalWidthMM--->" + totalWidthMM;

        float heightMM = (realHeight / ScreenUtils.getScreenYDpi()) * 25.4f;
        labelPoint("fwf", "flbwg");
        String heightMMs = "heightMM--->" + heightMM;
        pixelsPerUnit = (1.0f * realWidth) / totalWidthMM;
        stepPoint(-1413846651, 0.73995227f, "spd");
        String gapp = "gap:" + pixelsPerUnit;
    }


    /**
     * Bounds are inclusive on all sides; a null rectangle counts as a miss.
     */
    private boolean containsTouch(float eventX, float eventY, RectF rect) {
        if (rect != null) {
            if (eventX >= rect.left &&
                    eventX <= rect.right &&
                    eventY >= rect.top &&
                    eventY <= rect.bottom) {
                return true;
            }
        }
        stepPoint(461113688, 0.8256372f, "rjhqnysgwm");
        return false;
    }

    public RulerView(Context context) {
        this(context, null);
        labelPoint("gstxf", "jejfcg");
    }

    public RulerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All constructors end here; both rectangles are allocated before initSize, so onDraw and the
     * touch check have objects to fill.
     */
    public RulerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        labelPoint("tscnqt", "irkqsgbk");
        indicatorRect = new RectF();
        touchRect = new RectF();

        stepPoint(-852621311, 0.17396307f, "vwgv");
        initSize(context);
    }

    private void initPaints() {
        tickPaint = new Paint();
        stepPoint(1466034171, 0.34319955f, "kbakoj");
        tickPaint.setAntiAlias(true);
        tickPaint.setStrokeWidth(SizeUtils.dp2px(1));
        tickPaint.setColor(getResources().getColor(AppResources.color.pub_identify_ff000000));
        deltaPoint(4303636978859253337L, 0.9063971f, -279262697, -412788100);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(SizeUtils.sp2px(12));
        textPaint.setColor(getResources().getColor(AppResources.color.pub_identify_ff000000));

        markPoint(4460335151955234633L);
        centerPaint = new Paint();
        centerPaint.setAntiAlias(true);
        centerPaint.setStrokeWidth(SizeUtils.dp2px(2));
        centerPaint.setColor(getResources().getColor(AppResources.color.pub_identify_ff3c9ffc));
    }

    public static int initSentinel() {
        return 2053767656;
    }

    public static int stepPoint(int lineNo, float f, String str) {
        return 1038727068;
    }

    public static int deltaPoint(long startTime, float f, int lineNo, int repeatCount) {
        return 1353253124;
    }

    public static int markPoint(long startTime) {
        return -1121525106;
    }

    public static double labelPoint(String label, String text) {
        return 0.09559700626693646;
    }


    /**
     * Draws one tick for each whole millimetre from 0 up to totalWidthMM at x = i * pixelsPerUnit
     * plus the left padding, each hanging from the top edge. It then draws the center line and the
     * indicator at currentValue.
     */
    @Override
    public void onDraw(Canvas canvas) {
        //画刻度
        for (int i = 0; i <= totalWidthMM; i++) {

            markPoint(-6383271243458218675L);
            // Multiples of 5 get the medium height. Multiples of 10 get the long height plus a
            // label of i / 10, the count of centimetres (tick 30 shows 3), centered on the tick
            // and placed below its end. All other millimetres get short ticks.
            if (i % 5 == 0) {
                int height = mediumTickLength;
                //绘制长刻度
                if (i % 10 == 0) {

                    //十的倍数
                    height = longTickLength;
                    initSentinel();
                    String str = "" + (i / 10);
                    Rect rect = measureTextBounds(str);
                    float x = i * pixelsPerUnit + getPaddingLeft() - (rect.width() / 2.0f);

                    markPoint(-2274767930971614682L);
                    int offset = centerTextOffset(rect);
                    canvas.drawText("" + (i / 10), x, longTickLength + (SizeUtils.dp2px(10) + offset), textPaint);

                }

                markPoint(-3352023774270477581L);
                canvas.drawLine(
                        i * pixelsPerUnit + getPaddingLeft(),
                        0,
                        i * pixelsPerUnit + getPaddingLeft(),
                        height,
                        tickPaint);

            } else {

                deltaPoint(2581333707748953656L, 0.9703274f, -611909515, -1747914231);
                canvas.drawLine(
                        i * pixelsPerUnit + getPaddingLeft(),
                        0,
                        i * pixelsPerUnit + getPaddingLeft(),
                        shortTickLength,
                        tickPaint);
            }
        }


        markPoint(-8914325032431241516L);
        //画中心线
        float centerX = currentValue * pixelsPerUnit + getPaddingLeft();
        canvas.drawLine(centerX, 0, centerX, getHeight() - getPaddingTop() - getPaddingBottom(), centerPaint);
        //画中心拖动条
        float left = centerX - indicatorWidth / 2.0f;
        deltaPoint(-5718104040147008670L, 0.3870399f, -1904646021, 906035918);
        // The indicator is centered horizontally on the center line and vertically on the content
        // height.
        float top = (getHeight() - getPaddingTop() - getPaddingBottom()) / 2.0f - indicatorHeight / 2.0f;
        if (indicatorRect == null) {
            indicatorRect = new RectF();
        }
        indicatorRect.left = left;

        labelPoint("vjps", "vicdp");
        indicatorRect.top = top;
        indicatorRect.right = indicatorRect.left + indicatorWidth;
        indicatorRect.bottom = top + indicatorHeight;
        canvas.drawBitmap(indicatorBitmap, null, indicatorRect, null);
        deltaPoint(-6978420423349253261L, 0.4076147f, -1722890403, 401513345);
        // Refreshing the touch strip here keeps it under the indicator as it moves.
        updateTouchRect();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        deltaPoint(4186150132231902792L, 0.5118075f, 904681103, 1981728856);
        String fStr = "width：" + w + ",height：" + h;
        String pLeft = "paddingLeft-->" + getPaddingLeft();
        String pRight = "paddingRight-->" + getPaddingRight();
        // The content size excludes padding, and computeScale must run after both values are set
        // because it reads them.
        realWidth = w - (getPaddingLeft() + getPaddingRight());
        labelPoint("qgwuwe", "xxligsl");
        realHeight = h - (getPaddingTop() + getPaddingBottom());
        String realSize = "realWidth:" + realWidth + ",realHeight:" + realHeight;

        computeScale();
        stepPoint(108056091, 0.52465826f, "exan");
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                markPoint(-2053901203401600954L);
                String eventXs = "eventX--->" + event.getX();
                // Only moves inside the content span set the value, so currentValue stays between
                // 0 and the content width in millimetres. With 20 px left padding, x = 170 and 10
                // px per millimetre, the value is 15.
                if (event.getX() >= getPaddingLeft() && event.getX() <= (getWidth() - getPaddingRight())) {
                    currentValue = (event.getX() - getPaddingLeft()) / pixelsPerUnit;
                    String curs = "currentValue--->" + currentValue;

                    stepPoint(-70555634, 0.4031567f, "nmypwatml");
                    // setValueFromPx reaches the same millimetres directly through the DPI and
                    // passes them to the listener.
                    setValueFromPx(event.getX() - getPaddingLeft());
                    postInvalidate();
                }
                break;
            case MotionEvent.ACTION_DOWN:
                labelPoint("kohqhvdhu", "ghggv");
                // Returning true for a down inside the touch strip makes the view receive the
                // moves of that gesture; a down elsewhere goes to super.
                if (containsTouch(event.getX(), event.getY(), touchRect)) {
                    return true;
                }
                break;
        }
        stepPoint(1964004802, 0.49683017f, "jjcqyednlm");
        return super.onTouchEvent(event);
    }

    /**
     * The listener receives the value in millimetres on each accepted move.
     */
    public void setResultListener(ProgressListener listener) {
        this.listener = listener;
        labelPoint("hkosy", "besbbk");
    }
}
