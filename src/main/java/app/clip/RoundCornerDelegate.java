/*
 * Base for the corner clippers: it keeps the target view and a pixel radius that the subclasses
 * read when clipping. When the styled attribute is absent, the radius falls back to DEFAULT_RADIUS
 * in dp, converted to pixels.
 */
package app.clip;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import ads3.DensityUtil;

/**
从控件属性中读取圆角大小，圆角的实现由子类按CornerClipper执行
 **/

public abstract class RoundCornerDelegate implements CornerClipper {
    public View view;
    public float cornerRadius = 0;
    /**
     * Non-final, so a change affects only delegates constructed afterwards.
     */
    public static float DEFAULT_RADIUS = 4f;

    public RoundCornerDelegate(View v, Context context, AttributeSet attrs, int[] attr, int index) {
        this.view = v;
        readAttributes(context, attrs, attr, index);
    }

    /**
     * 读取属性设置
     */

    private void readAttributes(Context context, AttributeSet attrs, int[] attr, int index) {
        // attr is the styleable array and index is the position within it of the radius attribute;
        // getDimension returns pixels.
        TypedArray a = context.obtainStyledAttributes(attrs, attr);
        float defaultRadius = DEFAULT_RADIUS;
        cornerRadius = a.getDimension(index, DensityUtil.dpToPx(context, defaultRadius));
        // The TypedArray is recycled right after the single read and must not be used later.
        a.recycle();
    }

    /**
     * 设置圆角大小
     *
     * @param cornerRadius 圆角大小
     */
    @Override
    public void setCornerRadius(float cornerRadius) {
        // Only stores the value; subclasses that cache geometry from it override this to rebuild.
        this.cornerRadius = cornerRadius;
    }
}
