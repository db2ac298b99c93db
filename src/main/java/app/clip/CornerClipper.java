package app.clip;

import android.graphics.Canvas;

/*
页面圆角处理
 */
public interface CornerClipper {

    /**
     * 设置圆角大小
     *
     * @param cornerRadius 圆角大小
     */

    void setCornerRadius(float cornerRadius);

    /**
     * 视图尺寸更改时调用。最新的尺寸和旧的尺寸
     *
     * @param w    宽度
     * @param h    高度
     * @param oldw 上次的宽度
     * @param oldh 上次的高度
     */
    void onSizeChanged(int w, int h, int oldw, int oldh);

    /**
     * 开启圆角裁剪，和applyOutlineProvider方法一起使用
     */

    void enableClipToOutline(Canvas canvas);

    /**
     * 实际执行圆角操作的方法，需要在enableClipToOutline方法之后调用
     */
    void applyOutlineProvider(Canvas canvas);
}
