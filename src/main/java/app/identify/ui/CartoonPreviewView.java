/*
 * Shows a before/after comparison of a sample photo. The cartoon version fills the view, and the
 * original is drawn over it only to the right of a vertical split line that the user drags
 * sideways. Each onDraw clips the view to rounded corners and refreshes the handle's touch strip
 * from splitX. It then rescales both bitmaps to cover the view and draws the cartoon, the clipped
 * original, the divider, the handle bitmap and, until the first accepted drag, a tip bubble.
 * onTouchEvent claims a touch that goes down inside the touch strip and moves splitX on later
 * moves, and setSample swaps the image pair.
 */
package app.identify.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

import app.core.identify.AppResources;

public class CartoonPreviewView extends View {
    private static final String TAG = "Preview";

    private Paint tipBackgroundPaint;

    private Paint bitmapPaint;         //绘制bitmap的画笔
    private Paint dividerPaint;        //绘制分割线的画笔
    private Paint textPaint;          //绘制提示的画笔

    private Bitmap cartoonBitmap;      //卡通的bitmap
    private Bitmap originalBitmap;     //原图的bitmap
    private Bitmap slideButtonBitmap;  //滑动按钮的bitmap
    /**
     * Where the handle bitmap is drawn. It is created once and its edges are rewritten on every
     * onDraw from splitX.
     */
    private Rect thumbRect;   //滑动按钮的bitmap的Rect
    /**
     * A strip handleWidth wide and as tall as the view, centred on splitX. It stays null until the
     * first onDraw, and isPointInRect returns false for null, so earlier touches are never
     * claimed.
     */
    private Rect handleTouchRect;   //滑动按钮的触摸区域

    private int viewWidth;             //view的宽度
    private int viewHeight;            //view的高度
    /**
     * Starts at half the width through onSizeChanged. The original image shows only from here to
     * the right edge.
     */
    private int splitX;                //分割线位置
    private int handleWidth;           //滑动按钮的宽度
    private int handleHeight;            //滑动按钮的高度
    /**
     * Cleared on the first move that changes splitX and never set again, even by setSample.
     */
    private boolean showTip;          //是否显示提示，滑动后不再显示


    public CartoonPreviewView(Context context) {
        this(context, null);
    }

    public CartoonPreviewView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CartoonPreviewView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        showTip = true;
        // The default pair matches what setSample picks for any tag other than 2 or 3.
        cartoonBitmap = BitmapFactory.decodeResource(getResources(), AppResources.drawable.pub_identify_4_sample_cartoon_1);
        originalBitmap = BitmapFactory.decodeResource(getResources(), AppResources.drawable.pub_identify_4_sample_1);
        slideButtonBitmap = BitmapFactory.decodeResource(getResources(), AppResources.drawable.pub_identify_4_slide_btn);

        bitmapPaint = new Paint();

        dividerPaint = new Paint();
        dividerPaint.setColor(Color.WHITE);
        dividerPaint.setAntiAlias(true);
        dividerPaint.setStyle(Paint.Style.FILL);
        // drawLine uses the stroke width even though the style is FILL, so this sets the divider's
        // thickness.
        dividerPaint.setStrokeWidth(SizeUtils.dp2px(1.5f));

        // The handle is square. This width also serves as the minimum distance from either edge
        // that a drag may reach in onTouchEvent.
        handleWidth = SizeUtils.dp2px(25);
        handleHeight = handleWidth;

        textPaint = new Paint();
        textPaint.setColor(getResources().getColor(AppResources.color.pub_identify_ff755ab3));
        textPaint.setTextSize(SizeUtils.sp2px(14));
        textPaint.setAntiAlias(true);

        tipBackgroundPaint = new Paint();
        tipBackgroundPaint.setAntiAlias(true);
        tipBackgroundPaint.setColor(getResources().getColor(AppResources.color.pub_identify_ffffffff));
        tipBackgroundPaint.setStyle(Paint.Style.FILL);
    }

    private void setRound(Canvas canvas) {
        int cornerRadius = SizeUtils.dp2px(10);
        // Math.max of two equal values is just cornerRadius, so both thresholds are twice the
        // radius. For example, 10dp at density 3 gives 30px and a threshold of 60px: the width
        // must be at least 60 and the height more than 60, or nothing is clipped.
        int maxCornerRadius = Math.max(cornerRadius, cornerRadius) + Math.max(cornerRadius, cornerRadius);
        int maxCornerHeightRadius = Math.max(cornerRadius, cornerRadius) + Math.max(cornerRadius, cornerRadius);
        //宽高不足两倍圆角时不进行圆角裁剪
        if (viewWidth >= maxCornerRadius && viewHeight > maxCornerHeightRadius) {
            // Traces the view's outline with straight edges and quadratic curves whose control
            // points sit at the real corners.
            Path mPath = new Path();
            mPath.moveTo(cornerRadius, 0);
            // 顶部边框和右上角圆角
            mPath.lineTo(viewWidth - cornerRadius, 0);
            mPath.quadTo(viewWidth, 0, viewWidth, cornerRadius);
            // 右侧边框和右下角圆角
            mPath.lineTo(viewWidth, viewHeight - cornerRadius);
            mPath.quadTo(viewWidth, viewHeight, viewWidth - cornerRadius, viewHeight);
            // 底部边框和左下角圆角
            mPath.lineTo(cornerRadius, viewHeight);
            mPath.quadTo(0, viewHeight, 0, viewHeight - cornerRadius);
            // 左侧边框和左上角圆角
            mPath.lineTo(0, cornerRadius);
            mPath.quadTo(0, 0, cornerRadius, 0);
            // No save/restore surrounds this clip, so it stays in force for everything drawn later
            // in this onDraw.
            canvas.clipPath(mPath);
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Only setRound reads these two sizes.
        viewWidth = getWidth();
        viewHeight = getHeight();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Any size change re-centres the split and drops the dragged position.
        splitX = getWidth() / 2;
    }

    @Override
    public void onDraw(Canvas canvas) {
        setRound(canvas);
        // Rebuilt before drawing so touches hit the strip around the current splitX.
        updateHandleRect();

        //绘制卡通图片
        cartoonBitmap = scaleBitmapToView(cartoonBitmap);
        canvas.drawBitmap(cartoonBitmap, (getWidth() - cartoonBitmap.getWidth()) / 2, (getHeight() - cartoonBitmap.getHeight()) / 2, bitmapPaint);

        canvas.save();
        //绘制原图
        originalBitmap = scaleBitmapToView(originalBitmap);
        // This clip sits inside save/restore, so the restore removes it but keeps the
        // rounded-corner clip.
        canvas.clipRect(splitX, 0, getWidth(), getHeight());
        canvas.drawBitmap(originalBitmap, (getWidth() - originalBitmap.getWidth()) / 2, (getHeight() - originalBitmap.getHeight()) / 2, bitmapPaint);
        canvas.restore();

        //绘制分割线
        canvas.drawLine(splitX, 0, splitX, getHeight(), dividerPaint);

        //绘制滑动按钮
        if (thumbRect == null) {
            thumbRect = new Rect();
        }
        thumbRect.left = splitX - handleWidth / 2;
        // For example, with a height of 400 and a handle of 75, top = 100 + 325/2 = 100 + 162 =
        // 262 using integer division.
        thumbRect.top = getHeight() / 4 + (getHeight() - handleHeight) / 2;  //垂直居中后再下移四分之一高度
        thumbRect.right = thumbRect.left + handleWidth;
        thumbRect.bottom = thumbRect.top + handleHeight;
        // A null source rect stretches the whole button bitmap into thumbRect.
        canvas.drawBitmap(slideButtonBitmap, null, thumbRect, bitmapPaint);


        //绘制提示
        if (showTip) {
            Rect textRect = new Rect();
            String text = getResources().getString(AppResources.string.pub_identify_cartoon_preview_tip);
            textPaint.getTextBounds(text, 0, text.length(), textRect);
            int textWidth = textRect.width();
            int textHeight = textRect.height();

            //背景矩形的位置
            Rect bgRect = new Rect();
            bgRect.left = splitX + SizeUtils.dp2px(6);
            // The bubble sits 12dp above the handle and starts 6dp right of the split. It is the
            // text size plus 24dp wide (12dp padding per side) and plus 16dp tall.
            bgRect.bottom = thumbRect.top - SizeUtils.dp2px(12);
            bgRect.top = bgRect.bottom - textHeight - SizeUtils.dp2px(16);
            bgRect.right = bgRect.left + textWidth + SizeUtils.dp2px(24);
            RectF rectF = new RectF(bgRect);
            canvas.drawRoundRect(rectF, SizeUtils.dp2px(10), SizeUtils.dp2px(10), tipBackgroundPaint);

            //绘制文字
            Paint.FontMetricsInt fontMetrics = textPaint.getFontMetricsInt();
            // Centres the text vertically. FontMetricsInt.top is negative, so with top -30 and
            // bottom 8 the baseline is the bubble's middle + 38/2 - 8 = middle + 11.
            int baseline = bgRect.top + bgRect.height() / 2 + (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
            // The 12dp left inset is half of the 24dp added to the bubble width.
            canvas.drawText(text, bgRect.left + SizeUtils.dp2px(12), baseline, textPaint);
        }

    }

    private Bitmap loadBitmap(int resId) {
        return BitmapFactory.decodeResource(getResources(), resId);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Returning true claims the gesture. Disallowing intercept keeps a scrolling
                // parent from taking the horizontal drag.
                if (isPointInRect(event.getX(), event.getY(), handleTouchRect)) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                //距左右边缘不能小于按钮的宽
                if (event.getX() <= handleWidth || event.getX() >= getWidth() - handleWidth) {
                    break;
                }
                splitX = (int) event.getX();
                showTip = false;
                invalidate();
                break;
        }
        // Moves and downs outside the strip both fall through to View's default handling.
        return super.onTouchEvent(event);
    }

    private boolean isPointInRect(float x, float y, Rect rect) {
        if (rect == null) {
            return false;
        }

        // All four edges count as inside.
        return x >= rect.left &&
                x <= rect.right &&
                y >= rect.top &&
                y <= rect.bottom;
    }

    /**
     * 按view的尺寸缩放bitmap
     */
    private Bitmap scaleBitmapToView(Bitmap bitmap) {
        // Cover-style fit. A bitmap narrower in proportion than the view is scaled by width,
        // otherwise by height, so one side overflows. For example, a 500x1000 bitmap in a 1000x800
        // view is scaled by 2 to 1000x2000, and the centred draw crops the height.
        float bitmapAspectRatio = (float) bitmap.getWidth() / bitmap.getHeight();
        float viewAspectRatio = (float) getWidth() / getHeight();
        float scaleX = (float) getWidth() / bitmap.getWidth();
        float scaleY = (float) getHeight() / bitmap.getHeight();
        Matrix matrix = new Matrix();
        if (bitmapAspectRatio < viewAspectRatio) {
            matrix.postScale(scaleX, scaleX);
        } else {
            matrix.postScale(scaleY, scaleY);
        }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * 设置滑动的位置的Rect
     */
    private void updateHandleRect() {
        int left = splitX - handleWidth / 2;
        int top = 0;
        int right = left + handleWidth;
        int bottom = getHeight();
        handleTouchRect = new Rect(left, top, right, bottom);
    }

    /**
     * 设置不同样式,目前仅有三种样式
     * 传入其他值,则用第一张图片
     */
    public void setSample(int tag) {
        // Tags 2 and 3 pick their own pairs, and every other value, 1 included, loads pair 1. The
        // new bitmaps are unscaled until the next onDraw, and splitX and showTip are left
        // unchanged.
        switch (tag) {
            case 2:
                originalBitmap = loadBitmap(AppResources.drawable.pub_identify_4_sample_2);
                cartoonBitmap = loadBitmap(AppResources.drawable.pub_identify_4_sample_cartoon_2);
                break;
            case 3:
                originalBitmap = loadBitmap(AppResources.drawable.pub_identify_4_sample_3);
                cartoonBitmap = loadBitmap(AppResources.drawable.pub_identify_4_sample_cartoon_3);
                break;
            default:
                originalBitmap = loadBitmap(AppResources.drawable.pub_identify_4_sample_1);
                cartoonBitmap = loadBitmap(AppResources.drawable.pub_identify_4_sample_cartoon_1);
                break;
        }
        invalidate();
    }
}
