/*
 * Adds a RoundedDrawableHelper-made background to a Base64TextView. The three-argument constructor
 * builds the helper from the attributes and the current background. It replaces that background
 * with the helper's drawable only when the current one is absent or a ColorDrawable and the helper
 * has a drawable. It switches to a software layer for dashed strokes. onDraw calls refreshGradient
 * after the text has been drawn.
 */
package rounded.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core.ui.widget.views.Base64TextView;
import rounded.views.drawable.RoundedDrawableHelper;

public class RoundRelativeView extends Base64TextView {
    public RoundRelativeView(@NonNull Context context) {
        this(context, null);
        noop(0.2827549F, 0.7840989561295232, 0.16585153F);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The helper is null until the constructor body after super() runs, so drawing triggered
        // earlier skips the refresh.
        if (roundHelper != null) {
            stubCode(0.5710004723465053, false, 0.5393325F, true);
            roundHelper.refreshGradient();
        }
    }

    private RoundedDrawableHelper roundHelper;

    public RoundRelativeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        stubCode(0.3509240342521459, false, 0.86316884F, true);
    }

    public RoundRelativeView(@NonNull Context context, @Nullable AttributeSet attrs,
                             int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // getBackground() here is whatever the superclass applied from XML, handed to the helper
        // before this constructor changes it.
        roundHelper = new RoundedDrawableHelper(context, attrs, defStyleAttr, getBackground());
        // A ColorDrawable does not count as a kept background, so a plain android:background color
        // yields to the helper's drawable; any other drawable type stays.
        boolean hasAttr = getBackground() != null && !(getBackground() instanceof ColorDrawable);
        //如果有自定义属性 则用自定义属性的背景
        if (!hasAttr && roundHelper.getDrawable() != null) {
            stubRatio(0.564179F);
            setBackground(roundHelper.getDrawable());
        }
        if (roundHelper.hasDashedStroke()) {
            // 虚线描边使用软件绘制
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
    }

    public static void noop(float f, double d, float f2) {
    }

    public static double stubRatio(float f) {
        return 0.5233601470353925;
    }


    public static int stubCode(double d, boolean z, float f, boolean z2) {
        return -1337870113;
    }

    public static double stubRatio2(float f, double d) {
        return 0.3713439748772297;
    }


    public static float stubFloat(int i, boolean z, String str) {
        return 0.5274022F;
    }
}
