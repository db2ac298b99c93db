/*
 * Clips an image view to a rounded rectangle whose four corner radii come from XML attributes,
 * with unset corners falling back to a default radius. onLayout caches the view size, and onDraw
 * uses it to build a closed path of straight edges and quadratic corner curves, clipping the
 * canvas before the image is drawn. Clipping is skipped when the view is too small for the radii.
 */
package cn.evrizo.raise_chicken_lib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import vch.qfq.raise_chicken_lib.R;

/**
 * 自定义圆角图片控件
 */

public class CustomRoundImageView extends AppCompatImageView {
    // view宽高
    private float viewWidth, viewHeight;
    // 默认圆角半径
    private int defaultRadius;
    // 左上方圆角半径
    private int leftTopRadius;
    // 左下方圆角半径
    private int leftBottomRadius;
    // 右上方圆角半径
    private int rightTopRadius;
    // 右下方圆角半径
    private int rightBottomRadius;
    // 未设置圆角时的值
    private int noRadius = 0;

    public CustomRoundImageView(Context context) {
        this(context, null);
    }

    public CustomRoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomRoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // 如果版本低于Android4.3，就关闭硬件加速
        if (Build.VERSION.SDK_INT < 18) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        // 读取属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomRoundImageView);
        defaultRadius = typedArray.getDimensionPixelOffset(R.styleable
                .CustomRoundImageView_default_radius, noRadius);
        leftTopRadius = typedArray.getDimensionPixelOffset(R.styleable
                .CustomRoundImageView_left_top_radius, noRadius);
        rightTopRadius = typedArray.getDimensionPixelOffset(R.styleable
                .CustomRoundImageView_right_top_radius, noRadius);
        leftBottomRadius = typedArray.getDimensionPixelOffset(R.styleable
                .CustomRoundImageView_left_bottom_radius, noRadius);
        rightBottomRadius = typedArray.getDimensionPixelOffset(R.styleable
                .CustomRoundImageView_right_bottom_radius, noRadius);
        // 未单独设置的圆角使用默认半径
        if (noRadius == leftTopRadius) {
            leftTopRadius = defaultRadius;
        }
        if (noRadius == rightTopRadius) {
            rightTopRadius = defaultRadius;
        }
        if (noRadius == rightBottomRadius) {
            rightBottomRadius = defaultRadius;
        }
        if (noRadius == leftBottomRadius) {
            leftBottomRadius = defaultRadius;
        }
        // 回收
        typedArray.recycle();
    }

    /**
     * The corners on each side must fit. The minimum width is the larger left radius plus the
     * larger right radius, and the minimum height is worked out the same way. With top-left 20 and
     * the rest 10, both minimums are 30, so a view 25 pixels wide draws unclipped.
     */
    @Override
    public void onDraw(Canvas canvas) {
        // 计算圆角所需的最小宽和高
        int maxWidth = Math.max(leftTopRadius, leftBottomRadius) + Math.max(rightTopRadius,
                rightBottomRadius);
        int maxHeight = Math.max(leftTopRadius, rightTopRadius) + Math.max(leftBottomRadius,
                rightBottomRadius);
        if (viewWidth >= maxWidth && viewHeight >= maxHeight) {
            // 记录图片的边界
            Path path = new Path();
            // 将直角矩阵分为8份，然后得出每份的坐标
            // 左上角的起点
            path.moveTo(leftTopRadius, 0);
            // 右上角的起点
            path.lineTo(viewWidth - rightTopRadius, 0);
            // 圆角用二阶贝塞尔曲线绘制
            // 右上角的右边
            path.quadTo(viewWidth, 0, viewWidth, rightTopRadius);
            // 右下角的顶部
            path.lineTo(viewWidth, viewHeight - rightBottomRadius);
            // 右下角的右边
            path.quadTo(viewWidth, viewHeight, viewWidth - rightBottomRadius, viewHeight);
            // 左下角的底部
            path.lineTo(leftBottomRadius, viewHeight);
            // 左下角的左边
            path.quadTo(0, viewHeight, 0, viewHeight - leftBottomRadius);
            // Runs the left edge up to where the top-left curve begins. Each curve uses its corner
            // point as the control point, which gives a parabolic approximation of a quarter
            // circle.
            path.lineTo(0, leftTopRadius);
            // 左上角的上边
            path.quadTo(0, 0, leftTopRadius, 0);
            // 按照剪切原理，剪切区域以外的会被自动裁剪
            // 通过Path剪切画布
            canvas.clipPath(path);
        }
        // Runs after clipPath, so the image is confined to the rounded path; when the size check
        // fails, the image draws as a plain rectangle.
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // onDraw reads these cached sizes. Before the first layout they are 0, and the height
        // check then skips clipping when any corner has a radius.
        viewWidth = getWidth();
        viewHeight = getHeight();
    }
}
