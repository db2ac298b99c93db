/*
 * Draws a fixed indicator with no touch handling and no state besides its drawing objects. It
 * shows a horizontal line at 30% of the height across the full width, a vertical centre line from
 * the top down to the ball, and a ball bitmap in a 36 dp square at the bottom centre. All
 * positions are recomputed from the measured size on each draw.
 */
package app.ui.gauge;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

import app.AppResources;

public class BallIndicatorView extends View {


    private Bitmap ballIcon;

    /**
     * Reused on every draw to hold the ball's destination square, so onDraw allocates nothing.
     */
    private RectF thumbRect;
    private int thumbSize;
    private Paint linePaint;

    public BallIndicatorView(Context context) {
        this(context, null);
    }

    public BallIndicatorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BallIndicatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        thumbSize = SizeUtils.dp2px(36);
        ballIcon = BitmapFactory.decodeResource(getResources(), AppResources.drawable.pub_identify_4_blue_ball_icon);
        thumbRect = new RectF();
        linePaint = new Paint();
        linePaint.setStrokeWidth(SizeUtils.dp2px(2));
        linePaint.setAntiAlias(true);
        linePaint.setColor(getResources().getColor(AppResources.color.pub_identify_ffd8d8d8));
        linePaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Horizontal line at 30% of the height, for example y = 60 px when the view is 200 px
        // tall.
        canvas.drawLine(0, 0.3f * getMeasuredHeight(), getMeasuredWidth(), 0.3f * getMeasuredHeight(), linePaint);
        // The centre line stops at height minus thumbSize, which is where the ball's top edge
        // begins.
        canvas.drawLine(getMeasuredWidth() / 2f, 0, getMeasuredWidth() / 2f, getMeasuredHeight() - thumbSize, linePaint);

        //绘制中间的滑块
        thumbRect.left = ((float) getMeasuredWidth() / 2) - (float) thumbSize / 2;
        // The ball's square sits flush with the bottom edge; with width 100 px and thumbSize 36 px
        // its left is 50 − 18 = 32.
        thumbRect.top = getMeasuredHeight() - thumbSize;
        thumbRect.right = thumbRect.left + thumbSize;
        thumbRect.bottom = getMeasuredHeight();
        // A null source rect draws the whole bitmap, scaled into the square.
        canvas.drawBitmap(ballIcon, null, thumbRect, null);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Sizing is left entirely to the default measurement from layout params.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
