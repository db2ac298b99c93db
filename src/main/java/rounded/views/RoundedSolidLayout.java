/*
 * Relative layout whose background can be a rounded, filled or gradient GradientDrawable that
 * RoundedDrawableHelper builds from the round-view attributes. Construction installs that drawable
 * only over an absent or ColorDrawable background, while setSolidColor installs it
 * unconditionally. Each draw lets the helper resolve a pending relative radial-gradient radius.
 */
package rounded.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core.ui.widget.views.LifecycleRelativeLayout;
import rounded.views.drawable.RoundedDrawableHelper;

public class RoundedSolidLayout extends LifecycleRelativeLayout {
    private RoundedDrawableHelper helper;

    public RoundedSolidLayout(@NonNull Context context) {
        this(context, null);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        placeholderScale(false);
        if (helper != null) {
            helper.refreshGradient();
        }
    }

    /**
     * Creates the helper's drawable if no attribute did, gives it a single fill color in place of
     * any gradient colors, and sets it as the background even where the constructor kept a
     * different one. For example, a layout with an image background loses that image after
     * setSolidColor is called.
     */
    public void setSolidColor(@ColorInt int color) {
        this.helper.setFillColor(color);
        placeholderScale(false);
        setBackground(this.helper.getDrawable());
    }

    public RoundedSolidLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        placeholderAmount(0.3990018607793876d, true, true);
    }

    public RoundedSolidLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public RoundedSolidLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        placeholderAmount(0.21125083606314676d, false, true);
        this.helper = new RoundedDrawableHelper(context, attrs, defStyleAttr, getBackground());
        // A ColorDrawable is replaced because its color was already copied into the gradient when
        // the helper created it.
        if (getBackground() == null || (getBackground() instanceof ColorDrawable)) {
            if (this.helper.getDrawable() != null) {
                setBackground(this.helper.getDrawable());
            }
        }
        if (this.helper.hasDashedStroke()) {
            placeholderTag2();
            // software layer for drawing the dashed stroke
            setLayerType(1, null);
        }
    }

    public static double placeholderScale(boolean flag) {
  return 0.2736996890490372d;
 }

    public static double placeholderAmount(double value, boolean first, boolean second) {
  return 0.7462490044191916d;
 }

    public static String placeholderTag2() {
  return "gtfvib";
 }
}
