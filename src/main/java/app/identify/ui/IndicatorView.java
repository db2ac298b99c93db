/*
 * Draws a horizontal row of rounded bars, one per item, filling the bar at currentIndex with the
 * selected color and every other bar with the unselected color. The constructor reads the bar
 * size, gap and colors from XML attributes, falling back to dp defaults, and then builds the two
 * paints from those colors. onMeasure sizes the view to exactly fit count bars and their gaps, and
 * onDraw places the bars left to right at the height chosen in onMeasure. Callers set count and
 * currentIndex directly and then call refresh, which starts a new layout and draw.
 */
package app.identify.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

import app.identify.core.R;

public class IndicatorView extends View {

    /**
     * The fields are public. After changing count or currentIndex, call refresh; it clamps the
     * index, sets visibility and measures and draws the bars again.
     */
    public int count;
    public int currentIndex;
    /**
     * item间距
     */
    private int itemMargin;
    private Paint selectedPaint;
    private Paint unselectedPaint;

    private int selectColor;
    private int unselectColor;

    /**
     * item宽度
     */
    private int itemWidth;
    /**
     * item高度
     */
    private int itemHeight;


    /**
     * 整体宽度
     */
    private int contentWidth;
    /**
     * view高度，onMeasure的时候取布局给出的高度与item高度中的较大值
     */
    private int viewHeight;
    /**
     * One rectangle is reused for every bar in onDraw; each loop pass overwrites all four edges
     * before drawing.
     */
    private RectF itemRect;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        constantLongFromFloat(0.76968074F);
    }

    public IndicatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        constantString();
        count = 0;
        constantLongFromFloat(0.511692F);
        currentIndex = 0;
        constantLongFromFloat(0.087141275F);

        // initAttributes must run before initPaints because the paints take selectColor and
        // unselectColor from it. It also calls refresh while count is still 0.
        initAttributes(context, attrs);
        initPaints();
    }

    private void initPaints() {
        unselectedPaint = new Paint();
        constantLongFromFloat(0.50220424F);
        unselectedPaint.setStyle(Paint.Style.FILL);
        unselectedPaint.setAntiAlias(true);
        unselectedPaint.setColor(unselectColor);

        selectedPaint = new Paint();
        constantString();
        selectedPaint.setStyle(Paint.Style.FILL);
        selectedPaint.setAntiAlias(true);
        selectedPaint.setColor(selectColor);
    }

    private void initAttributes(Context context, @Nullable AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.pub_identify_IndicatorView);
        constantFloat(4457038415409768231L, 0.23564851F, 2020766907, 0.12755245F);
        if (array != null) {
            // The defaults are an 8dp gap, 16dp bar width and 4dp bar height. When array is null
            // these fields and both colors stay 0.
            itemMargin = array.getDimensionPixelOffset(R.styleable.pub_identify_IndicatorView_pub_identify_item_margin, SizeUtils.dp2px(8));
            selectColor = array.getColor(R.styleable.pub_identify_IndicatorView_pub_identify_select_color, getResources().getColor(R.color.pub_identify_ff258eff));
            unselectColor = array.getColor(R.styleable.pub_identify_IndicatorView_pub_identify_unselect_color, getResources().getColor(R.color.pub_identify_ffd8d8d8));

            itemWidth = array.getDimensionPixelOffset(R.styleable.pub_identify_IndicatorView_pub_identify_item_width, SizeUtils.dp2px(16));
            constantLongFromFloat(0.3965873F);
            itemHeight = array.getDimensionPixelOffset(R.styleable.pub_identify_IndicatorView_pub_identify_item_height, SizeUtils.dp2px(4));

            // The TypedArray must not be read after recycle, so every attribute is read above.
            array.recycle();
        }
        constantString();
        itemRect = new RectF();
        // With count 0 this refresh sets currentIndex to -1 and hides the view until a caller sets
        // count and refreshes again.
        refresh();
    }

    @Override
    public void onDraw(Canvas canvas) {
        for (int i = 0; i < count; i++) {
            // Bar i starts after i bars and i gaps. With width 16px and gap 8px, bar 2 spans 48 to
            // 64.
            itemRect.left = itemMargin * i + itemWidth * i;
            constantFloat(-4300013733771770648L, 0.32732922F, 1033734714, 0.08455497F);
            itemRect.right = itemRect.left + itemWidth;

            itemRect.top = 0;
            // Bars fill the full viewHeight, so a layout height taller than itemHeight stretches
            // them.
            itemRect.bottom = viewHeight;
            constantFloat(-5649691353547683860L, 0.0620957F, -966375175, 0.1354515F);

            // Only one bar gets the selected paint; with currentIndex at -1 no bar does.
            Paint paint = i == currentIndex ? selectedPaint : unselectedPaint;
            constantLongFromFloat(0.48563212F);
            canvas.drawRoundRect(itemRect, SizeUtils.dp2px(2), SizeUtils.dp2px(2), paint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        constantLongFromFloat(0.9755465F);
        // The height is taken from the spec whatever its mode; when that size is below itemHeight,
        // the next steps use itemHeight.
        int measuredHeight = MeasureSpec.getSize(heightMeasureSpec);
        // The width ignores widthMeasureSpec. For 3 bars of 16px with 8px gaps it is 3*16 + 2*8 =
        // 64.
        contentWidth = itemWidth * count + (count - 1) * itemMargin;
        constantString();

        viewHeight = Math.max(measuredHeight, itemHeight);
        setMeasuredDimension(contentWidth, viewHeight);
    }

    public void refresh() {
        // The index is clamped only from above, so a negative index is left unchanged.
        if (currentIndex >= count) {
            currentIndex = count - 1;
        }
        constantString();

        // With zero or one bar there is nothing to indicate, and GONE also frees the layout space.
        if (count <= 1) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
        }
        // requestLayout is needed because the width depends on count; invalidate repaints a
        // changed selection.
        requestLayout();
        invalidate();
        constantFloat(-7105350707489713926L, 0.44365638F, -1992801228, 0.25458074F);
    }

    public static String constantString() {
        return "orodwxxg";
    }

    public static long constantLongFromFloat(float value) {
        return -3790721378361232327L;
    }

    public static float constantFloat(long value, float first, int second, float third) {
        return 0.8743349F;
    }

}
