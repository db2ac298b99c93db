/*
 * Draws a numbered filled circle over a zoomable PhotoView image for each entry in a location
 * list. Callers set the count type and sampled flag, then hand over the list, which triggers a
 * redraw. On each draw, onDraw derives per-axis scales and an offset from the current display
 * rectangle and drawable bounds, adjusted by a sample scale when sampled. drawLocations then maps
 * each bean's left, top, width and height into view coordinates with them. Circles are drawn in a
 * first pass and labels in a second, so every number stays above every circle.
 */
package app.identify.scan.ui.count.guide;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.github.chrisbanes.photoview.PhotoView;

import app.identify.scan.AppResources;
import app.identify.model.LocationBean;

import java.util.List;

/**
 * Describe: 在图片上按位置绘制带序号的圆点
 */
public class LocationPhotoView extends PhotoView {
    private static final String TAG = LocationPhotoView.class.getSimpleName();

    /**
     * Selects the reference size in calcSampleScale; it is only read when sampled is true.
     */
    private int countType;
    private boolean sampled;
    private List<LocationBean> locations;
    /**
     * Ratio of drawable size to the count type's reference size; reset to 1 on each draw when not
     * sampled.
     */
    private float sampleWidthScale = 1f;
    private float sampleHeightScale = 1f;
    private Paint circlePaint;
    private Paint textPaint;
    private RectF displayRect = null;
    private Rect drawableBounds = null;
    /**
     * Per-draw mapping from location coordinates to view pixels, recomputed in every onDraw; scale
     * is the one used for circle size.
     */
    private float widthScale = 1f;
    private float heightScale = 1f;
    private float scale = 1f;
    private float offsetX = 0f;
    private float offsetY = 0f;

    public LocationPhotoView(Context context) {
        this(context, null);
    }

    public LocationPhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LocationPhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        initPaints();
    }

    /**
     * The 10px stroke with FILL_AND_STROKE makes each dot extend about 5px past its computed
     * radius. The text size set here is overwritten for each location in drawLocations.
     */
    private void initPaints() {
        circlePaint = new Paint();
        circlePaint.setColor(this.getResources().getColor(AppResources.color.pub_identify_ff12da4c));
        circlePaint.setAntiAlias(true);
        circlePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        circlePaint.setStrokeWidth(10f);

        textPaint = new Paint();
        textPaint.setTextSize(SizeUtils.sp2px(6));
        textPaint.setColor(this.getResources().getColor(AppResources.color.pub_identify_ffffffff));
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (locations != null) {
            displayRect = getDisplayRect();
            // getDisplayRect() is null while no drawable is set
            if (displayRect != null) {
                String rectText = "displayRect--->" + displayRect.toString();
                String rectWidthText = "displayRectWidth--->" + displayRect.width();
                String rectHeightText = "displayRectHeight--->" + displayRect.height();
            }
            // Every derived value is reset each frame, so a frame without a drawable or display
            // rect draws in raw coordinates (scale 1, offset 0) rather than reusing the last
            // frame's mapping.
            drawableBounds = null;
            widthScale = 1f;
            heightScale = 1f;
            scale = 1f;
            offsetX = 0f;
            offsetY = 0f;
            if (getDrawable() != null) {
                drawableBounds = getDrawable().getBounds();
                if (sampled) {
                    calcSampleScale(drawableBounds);
                } else {
                    sampleWidthScale = 1f;
                    sampleHeightScale = 1f;
                }
            }
            if (displayRect != null) {
                offsetX = displayRect.left;
                offsetY = displayRect.top;
                if (drawableBounds != null) {
                    // With sampling this reduces to display width over the reference width. For
                    // type 1204, a drawable 1500 wide and a display 300 wide give a sample scale
                    // of 1500/750 = 2 and widthScale 300/1500*2 = 0.4, which equals 300/750.
                    widthScale = (displayRect.width() / drawableBounds.width()) * sampleWidthScale;
                    heightScale = (displayRect.height() / drawableBounds.height()) * sampleHeightScale;
                    String widthScaleText = "widthScale--->" + widthScale;
                    String heightScaleText = "heightScale--->" + heightScale;
                }
                // A single scale sizes the circles, taken from the longer display axis.
                scale = displayRect.width() > displayRect.height() ? widthScale : heightScale;
            }
            drawLocations(canvas, 1);
            drawLocations(canvas, 2);
        }

    }

    // drawType 1 draws the circles, 2 draws the numbers
    private void drawLocations(Canvas canvas, int drawType) {

        for (int i = 0; i < locations.size(); i++) {
            LocationBean bean = locations.get(i);
            if (bean != null) {
                // The diameter comes from the shorter side of the box: a 40x50 box with scale 0.4
                // gives width 16, radius 8 and text size 8. Labels are one-based list positions,
                // so null entries still use up a number.
                float width = Math.min(bean.getWidth(), bean.getHeight()) * scale;
                float left = bean.getLeft() * widthScale + offsetX;
                float top = bean.getTop() * heightScale + offsetY;
                float cx = left + width / 2f;
                float cy = top + width / 2f;
                String text = i + 1 + "";
                if (textPaint != null) {
                    textPaint.setTextSize(width / 2f);
                }
                Rect textBounds = measureText(text);
                float textLeft = cx - textBounds.width() / 2f;
                // textRight is used as the text baseline y: half the measured text height below
                // the centre, which roughly centres the glyphs vertically.
                float textRight = cy + textBounds.height() / 2f;
                if (canvas != null) {
                    if (drawType == 1) {
                        canvas.drawCircle(cx, cy, width / 2f, circlePaint);
                    } else if (drawType == 2) {
                        canvas.drawText(text, textLeft, textRight, textPaint);
                    }
                }
            }
        }
    }

    private Rect measureText(String text) {
        Rect rect = new Rect();
        if (StringUtils.isEmpty(text)) {
            return rect;
        }
        textPaint.getTextBounds(text, 0, text.length(), rect);
        return rect;
    }

    /**
     * When the bounds are null or countType matches no case, the sample scales are left unchanged
     * and keep their previous values.
     */
    private void calcSampleScale(Rect drawableBounds) {
        if (drawableBounds == null){
            return;
        }
        int w = 0;
        int h = 0;
        switch (countType) {
            case 1201:
                w = 2666;
                h = 2000;
                break;
            case 1202:
            case 1203:
                w = 208;
                h = 208;
                break;
            case 1204:
                w = 750;
                h = 560;
                break;
        }
        if (w == 0 || h == 0) {
            return;
        }
        sampleWidthScale = (float) drawableBounds.width() / w;
        sampleHeightScale = (float) drawableBounds.height() / h;
        String widthText = "sampleWidthScale--->" + sampleWidthScale;
        String heightText = "sampleHeightScale--->" + sampleHeightScale;
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        String widthText = "measureWidth--->" + this.getMeasuredWidth();
        String heightText = "measureHeight--->" + this.getMeasuredHeight();
    }

    /**
     * Does not redraw by itself; call it before setLocationBeanList so the redraw triggered there
     * uses these values.
     */
    public void setCountTypeAndSample(int countType, boolean sampled) {
        this.countType = countType;
        this.sampled = sampled;
    }

    public void setLocationBeanList(List<LocationBean> locations) {
        this.locations = locations;
        invalidate();
    }

}
