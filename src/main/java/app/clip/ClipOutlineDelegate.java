/*
 * Rounds a view's corners with platform outline clipping, available from API 21. The provider
 * computes a rounded rectangle from the view's current width and height and the inherited
 * cornerRadius each time the outline is requested. Because of this, size changes need no work, and
 * the Canvas arguments are not used.
 */
package app.clip;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

public class ClipOutlineDelegate extends RoundCornerDelegate {

    public ClipOutlineDelegate(View v, Context context, AttributeSet attrs, int[] attr, int index) {
        super(v, context, attrs, attr, index);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // 轮廓在getOutline中按视图当前尺寸计算，这里无需处理
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void enableClipToOutline(Canvas canvas) {
        // Clipping follows whatever outline provider is set; the rounded shape appears only after
        // applyOutlineProvider installs its provider.
        view.setClipToOutline(true);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void applyOutlineProvider(Canvas canvas){
        // 执行圆角操作方法
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Reads size and radius from the delegate's own view at call time, not from the
                // callback's view parameter.
                outline.setRoundRect(0, 0, ClipOutlineDelegate.this.view.getWidth(), ClipOutlineDelegate.this.view.getHeight(), cornerRadius);
            }
        });
    }
}
