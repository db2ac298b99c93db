/*
 * An image view that clips its drawing to a rounded rectangle whose four corner radii come from
 * XML attributes, with a default radius for corners left unset. onLayout caches the view size, and
 * onDraw uses it to build a path with a quadratic curve at each corner, clipping the canvas before
 * the image is drawn. If the radii on either axis do not fit the view, the image is drawn without
 * any clipping.
 */
package app.identify.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.identify.core.R;

public class RoundImageView extends AppCompatImageView {


    private int defaultRadius;
    private int defaultOffset = 0;
    private int leftTopRadius;
    private int rightTopRadius;
    private int leftBottomRadius;
    private int rightBottomRadius;

    private float viewWidth;
    private float viewHeight;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Below API 18, clipPath is not supported on hardware-accelerated canvases, so this view
        // falls back to software rendering.
        if (Build.VERSION.SDK_INT < 18) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.pub_identify_CustomRoundImageView);
        defaultRadius = typedArray.getDimensionPixelOffset(R.styleable.pub_identify_CustomRoundImageView_pub_identify_default_radius, defaultOffset);
        leftTopRadius = typedArray.getDimensionPixelOffset(R.styleable.pub_identify_CustomRoundImageView_pub_identify_left_top_radius, defaultOffset);
        rightTopRadius = typedArray.getDimensionPixelOffset(R.styleable.pub_identify_CustomRoundImageView_pub_identify_right_top_radius, defaultOffset);
        leftBottomRadius = typedArray.getDimensionPixelOffset(R.styleable.pub_identify_CustomRoundImageView_pub_identify_left_bottom_radius, defaultOffset);
        rightBottomRadius = typedArray.getDimensionPixelOffset(R.styleable.pub_identify_CustomRoundImageView_pub_identify_right_bottom_radius, defaultOffset);
        // 未单独设置的圆角使用默认圆角
        if (defaultOffset == leftTopRadius) {
            leftTopRadius = defaultRadius;
        }
        if (defaultOffset == rightTopRadius) {
            rightTopRadius = defaultRadius;
        }
        if (defaultOffset == rightBottomRadius) {
            rightBottomRadius = defaultRadius;
        }
        if (defaultOffset == leftBottomRadius) {
            leftBottomRadius = defaultRadius;
        }
        typedArray.recycle();
    }


    @SuppressLint({"WrongCall", "DrawAllocation"})
    @Override
    public void onDraw(Canvas canvas) {
        boolean validate = true;
        // Example: at width 100, left corners of at most 60 plus right corners of at most 50 make
        // 110, which is more than 100, so no clip is applied. The height test rejects equality as
        // well.
        if (Math.max(leftTopRadius, leftBottomRadius) + Math.max(rightTopRadius, rightBottomRadius) > viewWidth) {
            validate = false;
        }
        if (Math.max(leftTopRadius, rightTopRadius) + Math.max(leftBottomRadius, rightBottomRadius) >= viewHeight) {
            validate = false;
        }
        if (validate) {
            Path path = new Path();
            // The path starts just after the top-left curve and runs clockwise. Each quadTo uses
            // the corner point as its control point to approximate a rounded corner.
            path.moveTo(leftTopRadius, 0);
            path.lineTo(viewWidth - rightTopRadius, 0);
            path.quadTo(viewWidth, 0, viewWidth, rightTopRadius);
            path.lineTo(viewWidth, viewHeight - rightBottomRadius);
            path.quadTo(viewWidth, viewHeight, viewWidth - rightBottomRadius, viewHeight);
            path.lineTo(leftBottomRadius, viewHeight);
            path.quadTo(0, viewHeight, 0, viewHeight - leftBottomRadius);
            path.lineTo(0, leftTopRadius);
            path.quadTo(0, 0, leftTopRadius, 0);
            // Clipping before super.onDraw keeps the image inside the path.
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }


    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Cached here because onDraw reads these fields; before the first layout they are 0, and
        // the height test then skips clipping.
        viewWidth = getWidth();
        viewHeight = getHeight();
    }
}
