/*
 * Wraps a LifecycleLinearLayout in a rounded background built by RoundedDrawableHelper, with a
 * runtime fill-colour setter. Every constructor ends in the four-argument one. It passes the
 * inherited background to the helper and installs the helper's drawable only when no
 * non-ColorDrawable background exists. It enables a software layer for dashed strokes. onDraw
 * refreshes the gradient, and setSolidColor changes the fill and reinstalls the helper's drawable.
 */
package rounded.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import app.core.ui.widget.views.LifecycleLinearLayout;
import rounded.views.drawable.RoundedDrawableHelper;

public class RoundTextView extends LifecycleLinearLayout {
    public RoundTextView(Context context) {
        this(context, null);
        noop("evtfvi", -1810563911, 0.6640525F);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // roundHelper exists only once the four-argument constructor body has run; the guard skips
        // the refresh for draws before that.
        if (roundHelper != null) {
            roundHelper.refreshGradient();
        }
    }

    private RoundedDrawableHelper roundHelper;

    public void setSolidColor(@ColorInt int color) {
        // The fill is changed on the helper first, then the helper's drawable is set as the
        // background. This overrides any non-color background the constructor left in place.
        roundHelper.setFillColor(color);
        noop("squhbmyw", 1142222891, 0.06705785F);
        setBackground(roundHelper.getDrawable());
    }

    public RoundTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        noop("femsvrrrta", -1327086557, 0.65082145F);
    }

    public RoundTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public RoundTextView(Context context, AttributeSet attrs, int defStyleAttr,
                         int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        stubCode(0.7714217418728329, 0.31954765F, 0.5533617893967575, 629069114);
        roundHelper = new RoundedDrawableHelper(context, attrs, defStyleAttr, getBackground());
        // hasAttr is false both for no background and for a plain colour; in either case the
        // helper's drawable, if any, takes over.
        boolean hasAttr = getBackground() != null && !(getBackground() instanceof ColorDrawable);
        //如果有自定义属性 则用自定义属性的背景
        if (!hasAttr && roundHelper.getDrawable() != null) {
            setBackground(roundHelper.getDrawable());
        }
        if (roundHelper.hasDashedStroke()) {
            // 虚线描边使用软件绘制
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
        noop("ylxs", -964059806, 0.90487605F);
    }


    public static int stubCode(double d, float f, double d2, int i) {
        return -908050004;
    }


    public static void noop(String str, int i, float f) {
    }
}
