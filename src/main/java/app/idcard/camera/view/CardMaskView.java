/*
 * Draws a translucent overlay on a camera preview with a rounded-rectangle hole where a card
 * should be placed. onSizeChanged sizes and centres the hole rectangle from the view dimensions.
 * onDraw fills the view, erases the rounded path, strokes its outline, then calls getDrawable to
 * pick the tip text and optional locator image for the current mask type and draws them.
 * setMaskType only stores the type and requests a redraw, so a type change takes effect at the
 * next onDraw.
 */
package app.idcard.camera.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import app.pub.identify.R;

public class CardMaskView extends View {
    public static final int MASK_NONE = 0;  // 相机：不需要遮罩
    public static final int MASK_ID_FRONT = 1;  // 相机：需要绘制身份证正面遮罩
    public static final int MASK_ID_BACK = 2;   // 相机：需要绘制身份证反面遮罩
    public static final int MASK_BANK_CARD = 11;    // 相机：需要绘制银行卡遮罩

    @IntDef({MASK_NONE, MASK_ID_FRONT, MASK_ID_BACK, MASK_BANK_CARD})
    public @interface MaskType {
    }

    private static final String TAG = CardMaskView.class.getSimpleName();

    /**
     * Hole bounds in view pixels; these stay all zero until the first onSizeChanged, so drawing
     * before layout gives an empty hole.
     */
    private Rect maskRect;
    private int maskColor;
    private Paint clearPaint;
    private Paint strokePaint;
    private Path maskPath;
    private @MaskType
    int maskType;

    private Drawable locatorDrawable;   // 遮罩定位符

    private Paint textPaint; // 画笔：绘制文本
    private String tipText;

    /**
     * Last view size from onSizeChanged; width is used to centre the tip text horizontally.
     */
    private int width;
    private int height;

    public CardMaskView(Context context) {
        this(context, null);
    }

    public CardMaskView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardMaskView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Translucent black (alpha byte 0x64) laid over the whole view before the hole is cut.
        maskColor = Color.parseColor("#64000000");
        maskPath = new Path();
        maskType = MASK_NONE;
        initViews();
    }

    /**
     * 初始化
     */
    private void initViews() {
        maskRect = new Rect();

        initPaints();
    }

    /**
     * 画笔：绘制路径
     */
    private void initPaints() {
        // A software layer gives the view its own bitmap, so the CLEAR paint in onDraw erases this
        // view's pixels to transparent and whatever lies beneath the view shows through the hole.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        //画笔：抠图
        clearPaint = new Paint();
        clearPaint.setAntiAlias(true);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        //画笔：边框
        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setColor(Color.WHITE);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(SizeUtils.dp2px(2));

        //画笔：文本
        textPaint = new Paint();
        textPaint.setColor(Color.WHITE);
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(SizeUtils.sp2px(14));
    }

    /**
     * 建立路径
     *
     * @param r      矩形
     * @param width  圆角宽度
     * @param height 圆角高度
     */
    private void buildMaskPath(Rect r, float width, float height) {
        if (r == null) {
            return;
        }
        maskPath.reset();

        // Radii are clamped to the range 0 to half the side length, so the corner curves can never
        // overlap. offsetWidth and offsetHeight are the straight edge lengths left between
        // corners: a 972x627 rect with radius 45 gives 882 and 537.
        width = width < 0 ? 0 : width;
        height = height < 0 ? 0 : height;

        int w = r.width();
        int h = r.height();

        float halfWidth = w / 2f;
        if (width > halfWidth) {
            width = halfWidth;
        }

        float halfHeight = h / 2f;
        if (height > halfHeight) {
            height = halfHeight;
        }


        float offsetWidth = w - width * 2;
        float offsetHeight = h - height * 2;

        // Traced anticlockwise with relative moves, starting on the right edge just below the top
        // corner: top-right curve, top edge, top-left curve, left edge, bottom-left, bottom edge,
        // bottom-right, then up the right edge. Each quad uses the rectangle's corner as its
        // control point.
        maskPath.moveTo(r.right, r.top + height);
        maskPath.rQuadTo(0, -height, -width, -height);
        maskPath.rLineTo(-offsetWidth, 0);
        maskPath.rQuadTo(-width, 0, -width, height);
        maskPath.rLineTo(0, offsetHeight);

        maskPath.rQuadTo(0, height, width, height);
        maskPath.rLineTo(offsetWidth, 0);
        maskPath.rQuadTo(width, 0, width, -height);
        maskPath.rLineTo(0, -offsetHeight);
        maskPath.close();
    }

    /**
     * 获取提示语的矩形
     *
     * @param text 提示语
     * @return 矩形
     */
    private Rect measureTipText(String text) {
        Rect rect = new Rect();

        // Null or empty text skips measuring and returns a zero-size rectangle.
        if (!StringUtils.isEmpty(text)) {
            textPaint.getTextBounds(text, 0, text.length(), rect);
        }

        return rect;
    }

    /**
     * 计算提示语文本应该的Y坐标
     *
     * @param rect 文本的矩形
     * @return Y坐标
     */
    private int calculateTextBaseline(Rect rect) {
        int textBaseline = 0;

        if (rect != null) {
            Paint.FontMetricsInt fontMetrics = textPaint.getFontMetricsInt();
            // Half the font's line height minus its bottom is the baseline offset that centres a
            // line on a point. Adding half the measured text height moves that centre down, so the
            // text's top lands near the reference y. Example: top -50, bottom 13 and bounds height
            // 40 give 31 - 13 + 20 = 38.
            textBaseline = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
            textBaseline += rect.height() / 2;
        }

        return textBaseline;
    }

    /**
     * Returns the live rectangle rather than a copy, so later onSizeChanged calls change what
     * callers hold.
     */
    public Rect getRect() {
        return maskRect;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        super.onSizeChanged(w, h, oldw, oldh);

        width = w;
        height = h;


        // 宽度占比：高>宽、90%；否则 72%
        float widthPercent = h > w ? 0.90f : 0.72f;

        // 设置绘制区域
        int rectWidth = (int) (w * widthPercent);
        // Example: a 1080x1920 portrait view gives 972 wide and 972*400/620 = 627 high (integer
        // division), with left 54 and top 646. A 1920x1080 landscape view gives 1382 by 891 at
        // left 269 and top 94.
        int rectHeight = rectWidth * 400 / 620; // 宽高比：620/400
        int l = (w - rectWidth) / 2;
        int t = (h - rectHeight) / 2;

        maskRect.left = l;
        maskRect.top = t;
        maskRect.right = rectWidth + l;
        maskRect.bottom = rectHeight + t;
    }

    /**
     * 设置要绘制的遮罩类型
     *
     * @param maskType 参考 @MaskType 定义的类型
     */
    public void setMaskType(@MaskType int maskType) {
        // postInvalidate may be called from any thread; the text and locator for the new type are
        // resolved during that redraw.
        this.maskType = maskType;
        postInvalidate();
    }

    /**
     * 设置遮罩类型后动态获取 Drawable 布局。
     */
    private void getDrawable() {
        // Runs on every onDraw, reloading resources and recomputing locator bounds from the
        // current maskRect. Locator bounds are fractions of the hole: for MASK_ID_FRONT with a
        // 972-wide hole at left 54, l = 54 + 972*0.5974155 ≈ 634.
        switch (maskType) {
            case MASK_ID_FRONT: {  //绘制身份证正面遮罩
                // 文本提示
                this.tipText = getResources().getString(R.string.pub_identify_take_id_card_front);

                //遮罩定位符
                locatorDrawable = ResourcesCompat.getDrawable(getResources(),
                        R.drawable.pub_identify_4_id_card_locator_front, null);

                // If the drawable cannot be loaded, the tip text set above is kept and the locator
                // stays null, so only the text is drawn.
                if (locatorDrawable == null) {
                    return;
                }
                int l = (int) (maskRect.left + maskRect.width() * 0.5974155f);
                int t = (int) (maskRect.top + maskRect.height() * 0.17405063f);
                int r = (int) (maskRect.left + maskRect.width() * 0.95725644f);
                int b = (int) ((maskRect.top) + maskRect.height() * 0.7531645f);
                locatorDrawable.setBounds(l, t, r, b);
                break;
            }
            case MASK_ID_BACK: {   //绘制身份证反面遮罩
                // 文本提示
                this.tipText = getResources().getString(R.string.pub_identify_take_id_card_back);

                //遮罩定位符
                locatorDrawable = ResourcesCompat.getDrawable(getResources(),
                        R.drawable.pub_identify_4_id_card_locator_front, null);

                if (locatorDrawable == null)
                    return;
                int l = (int) (maskRect.left + maskRect.width() * 0.050695825f);
                int t = (int) (maskRect.top + maskRect.height() * 0.07594936f);
                int r = (int) (maskRect.left + maskRect.width() * 0.24850895f);
                int b = (int) ((maskRect.top) + maskRect.height() * 0.41455695f);
                locatorDrawable.setBounds(l, t, r, b);
                break;
            }
            case MASK_BANK_CARD: {
                // 文本提示
                this.tipText = getResources().getString(R.string.pub_identify_take_bank_card_front);

                // 遮罩定位符：银行卡不需要遮罩定位符
                locatorDrawable = null;

                break;
            }
            // MASK_NONE and any unlisted value clear both fields, so onDraw shows only the overlay
            // and the hole.
            default:
                locatorDrawable = null;
                tipText = "";
                break;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // 铺上颜色
        canvas.drawColor(maskColor);

        // 绘制遮罩，形成镂空效果
        buildMaskPath(maskRect, SizeUtils.dp2px(15), SizeUtils.dp2px(15));
        // The path is cleared first and stroked second, which leaves a white 2dp outline on the
        // hole's edge. The 15dp corner radius is converted to px again on each draw.
        canvas.drawPath(maskPath, clearPaint);
        canvas.drawPath(maskPath, strokePaint);

        // 获取遮罩信息
        getDrawable();

        // 绘制遮罩定位符
        if (locatorDrawable != null) {
            locatorDrawable.draw(canvas);
        }

        // 绘制提示语
        if (!StringUtils.isEmpty(tipText)) {
            // 计算边界框和基线
            Rect tipTextRect = measureTipText(tipText);
            int textBaseline = calculateTextBaseline(tipTextRect);
            // This start x centres the measured text across the full view width. Vertically the
            // text sits 10dp below the hole's bottom edge, plus the baseline offset.
            float startX = width / 2f - tipTextRect.width() / 2f;
            canvas.drawText(tipText, startX, maskRect.bottom + SizeUtils.dp2px(10) + textBaseline,
                    textPaint);
        }
    }
}
