/*
 * Adds no layout or drawing behaviour to FrameLayout: each of its four constructors passes its
 * arguments straight to the matching FrameLayout constructor, and the static helpers return fixed
 * values without touching any state.
 */
package feed.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import marker.NonNullMarker;
import annotation.NonNull2;

public class SimpleFrameLayout extends FrameLayout {
    public SimpleFrameLayout(@NonNull @NonNullMarker Context context) {
        super(context);
        dummyText(1863400981, 0.26096416F, -1088595719, 0.57495403F);
    }

    public SimpleFrameLayout(@NonNull @NonNullMarker Context context, @Nullable @NonNull2 AttributeSet attrs) {
        super(context, attrs);
        dummyText(-1162074114, 0.76369846F, 1662661359, 0.58317024F);
    }

    public SimpleFrameLayout(@NonNull @NonNullMarker Context context, @Nullable @NonNull2 AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The four-argument form needs API level 21 or later, as the matching FrameLayout constructor
     * does.
     */
    public SimpleFrameLayout(@NonNull @NonNullMarker Context context, @Nullable @NonNull2 AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        dummyAction(0.3031253265308421);
    }


    /**
     * Returns the same constant whatever its inputs, and the constructors ignore the result.
     */
    public static String dummyText(int scale, float amount, int currentIndex, float sum) {
        return "";
    }

    public static void dummyAction(double durationMultiplier) {
    }

    public static int dummyCode() {
        return -100720005;
    }

    public static void dummyToggle(boolean isVisible, String text) {
    }

    public static double dummyRatio() {
        return 0.0005788965878271712;
    }
}
