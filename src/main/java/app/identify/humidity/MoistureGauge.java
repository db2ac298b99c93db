/*
 * Draws a vertical humidity scale with 50 horizontal ticks rising from the bottom along the left
 * edge, and three right-aligned labels: wet at the top, comfortable in the middle and dry at the
 * bottom. The paints are built once in the constructor. Each onDraw first resets the shared cursor
 * fields from the current height, and the tick loop then moves them upward.
 */
package app.identify.humidity;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import app.AppResources;

public class MoistureGauge extends View {

    private float startX;
    /**
     * Y of the next tick. It starts half a stroke above the bottom edge so the first line stays
     * inside the view, and it rises by one gap per tick.
     */
    private float cursorY;
    private float lastY;
    private float tickLength;
    private int longTickLength;
    private int shortTickLength;

    private float strokeWidth = 5f;
    private float textSize = 14.5f;
    private Paint scalePaint;
    private Paint textPaint;

    public MoistureGauge(Context context) {
        this(context, null);
    }

    /**
     * This runs at the start of every draw because getHeight() reflects the laid-out size only by
     * then. Without the reset, the cursor would keep climbing from where the previous draw
     * stopped.
     */
    private void initDrawState() {
        startX = 0;
        cursorY = (getHeight() - strokeWidth / 2);
        tickLength = SizeUtils.dp2px(8);
        lastY = cursorY;
    }

    public MoistureGauge(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MoistureGauge(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        longTickLength = SizeUtils.dp2px(20f);
        shortTickLength = SizeUtils.dp2px(8);
        init(context);
    }

    private void init(Context context) {
        initPaints();
    }


    private void initPaints() {
        scalePaint = new Paint();
        scalePaint.setColor(getResources().getColor(AppResources.color.pub_identify_ffd8d8d8));
        scalePaint.setStrokeWidth(strokeWidth);
        scalePaint.setAntiAlias(true);
        textPaint = new Paint();

        textPaint.setColor(getResources().getColor(AppResources.color.pub_identify_ff333333));
        textPaint.setTextSize(SizeUtils.sp2px(textSize));
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
    }


    /**
     * Returns null for empty text, which makes onDraw skip that label. Otherwise the bounds give
     * the width used to right-align the label and the height used to place its baseline.
     */
    private Rect measureText(String text) {
        if (StringUtils.isEmpty(text)) {
            return null;
        }

        Rect rect = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), rect);
        return rect;
    }

    @Override
    public void onDraw(Canvas canvas) {
        initDrawState();

        // 50 ticks from bottom to top, every fifth one is long
        float gap = getHeight() / 50f;
        // Example with height 500 and stroke 5: the gap is 10, so ticks i=1..50 sit at y 497.5,
        // 487.5, down to 7.5, and ticks 5, 10, up to 50 get the long length.
        for (int i = 1; i < 51; i++) {
            if (i % 5 == 0) {
                tickLength = longTickLength;
            } else {
                tickLength = shortTickLength;
            }

            // lastY equals cursorY here, so each tick is horizontal, running from x 0 to
            // tickLength px.
            canvas.drawLine(startX, cursorY, tickLength, lastY, scalePaint);
            cursorY -= gap;
            lastY = cursorY;
        }

        Rect textRect;
        int textX, textY;
        String text = getResources().getString(AppResources.string.pub_identify_wet);
        textRect = measureText(text);
        if (textRect != null) {
            textX = getWidth() - textRect.width();
            textY = textRect.height();
            canvas.drawText(getResources().getString(AppResources.string.pub_identify_wet), textX, textY, textPaint);
        }

        text = getResources().getString(AppResources.string.pub_identify_dry);
        textRect = measureText(text);
        if (textRect != null) {
            textX = getWidth() - textRect.width();
            textY = getHeight() - textRect.height() / 2;
            canvas.drawText(getResources().getString(AppResources.string.pub_identify_dry), textX, textY, textPaint);
        }

        text = getResources().getString(AppResources.string.pub_identify_comfortable);
        textRect = measureText(text);
        if (textRect != null) {
            textX = getWidth() - textRect.width();
            // Both halvings are integer divisions. With height 500 and text height 30 the baseline
            // is 265, which roughly centres the label vertically.
            textY = getHeight() / 2 + textRect.height() / 2;
            canvas.drawText(getResources().getString(AppResources.string.pub_identify_comfortable), textX, textY, textPaint);
        }
    }
}
