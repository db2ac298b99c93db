/*
 * Draws a white backdrop for a close button: a stroked circle centered at the top, joined to a
 * white rectangle that fills the rest of the view. The outline continues as a horizontal line on
 * both sides of the circle. Sizes come from dp values in the constructor, and onMeasure stores the
 * measured size that onDraw uses.
 */
package com.adsdk.core.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.codec3.StringDecoder;
import app.display.DisplayUtils;

public class CloseButtonView extends ConstraintLayout {
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint;
    private final int strokeWidth;
    private final int radius;
    private final int topOffset;
    private int width;
    private int height;

    public CloseButtonView(Context context) {
        this(context, null);
    }

    public CloseButtonView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CloseButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }


    public CloseButtonView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);

        fillPaint.setColor(Color.WHITE);
        fillPaint.setStyle(Paint.Style.FILL);

        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokeWidth = DisplayUtils.dpToPx(context, 0.5f);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));

        int paddingTopForTouch = DisplayUtils.dpToPx(context, 5);
        int diameter = DisplayUtils.dpToPx(context, 42);
        // The radius adds the 5 dp touch padding to half the 42 dp diameter, giving 26 dp; at
        // density 2 that is 52 px, with topOffset 46 px.
        radius = paddingTopForTouch + (diameter / 2);
        topOffset = DisplayUtils.dpToPx(context, 23);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The center's y equals the radius, so the circle's top touches the view's top edge.
        PointF center = new PointF(width / 2f, radius);
        canvas.drawCircle(center.x, center.y, radius, fillPaint);
        canvas.drawCircle(center.x, center.y, radius, strokePaint);

        // Drawn after the circle so the fill hides the circle's outline below topOffset, leaving
        // only the upper arc stroked.
        canvas.drawRect(0, topOffset, width, height, fillPaint);

        float startX = 0;
        // The lines stop at the circle's left and right extent, so they meet the arc instead of
        // crossing it.
        float stopX = center.x - radius;
        // Shifting by half the stroke width puts the line's upper edge on topOffset instead of
        // centering the line there.
        float y = topOffset + strokeWidth / 2f;
        canvas.drawLine(startX, y, stopX, y, strokePaint);

        startX = center.x + radius;
        stopX = width;
        canvas.drawLine(startX, y, stopX, y, strokePaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Cached for onDraw, which therefore needs a measure pass to have run first.
        width = getMeasuredWidth();
        height = getMeasuredHeight();
    }
}
