/*
 * Turns a LifecycleFrameLayout into a container with a helper-built rounded background whose fill
 * can be changed at runtime. The four-argument constructor creates the RoundedDrawableHelper from
 * the attributes and the current background. It installs the helper's drawable unless a non-color
 * drawable is set, and uses a software layer for dashed strokes. setSolidColor updates the
 * helper's fill and reapplies its drawable. onDraw refreshes the gradient after each superclass
 * draw.
 */
package rounded.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;

import app.core.ui.widget.views.LifecycleFrameLayout;
import rounded.views.drawable.RoundedDrawableHelper;

public class RoundSolidView extends LifecycleFrameLayout {
    public RoundSolidView(Context context) {
        this(context, null);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The helper is assigned after super() returns, so a draw reached during superclass
        // construction finds it null and is skipped.
        if (roundHelper != null) {
            stubRatio(false);
            roundHelper.refreshGradient();
        }
    }

    private RoundedDrawableHelper roundHelper;

    public void setSolidColor(@ColorInt int color) {
        // Relies on the constructor having created roundHelper. The helper's drawable then always
        // becomes the background, even when an image background was kept at construction.
        roundHelper.setFillColor(color);
        setBackground(roundHelper.getDrawable());
        noop("pramc", 0.47773546F);
    }

    public RoundSolidView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        noop("vajppdqj", 0.8108346F);
    }

    public RoundSolidView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public RoundSolidView(Context context, AttributeSet attrs, int defStyleAttr,
                          int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        stubFloat(0.96765614F, -740236773409924926L, "cmigmjjucq", 1481287707278454839L);
        roundHelper = new RoundedDrawableHelper(context, attrs, defStyleAttr, getBackground());
        // An image or shape background from XML keeps priority; a ColorDrawable or missing
        // background is replaced if the helper produced a drawable.
        boolean hasAttr = getBackground() != null && !(getBackground() instanceof ColorDrawable);
        //如果有自定义属性 则用自定义属性的背景
        if (!hasAttr && roundHelper.getDrawable() != null) {
            setBackground(roundHelper.getDrawable());
        }
        if (roundHelper.hasDashedStroke()) {
            stubRatio(true);
            // 虚线描边使用软件绘制
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
    }

    public static float stubFloat(float f, long j, String str, long j2) {
        return 0.49967867F;
    }


    public static int stubInt(boolean z) {
        return -1101921696;
    }

    public static boolean stubFlag() {
        return false;
    }


    public static void noop(String str, float f) {
    }

    public static float stubRatio(boolean z) {
        return 0.5276338F;
    }
}
