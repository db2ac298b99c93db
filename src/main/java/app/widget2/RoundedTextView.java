package app.widget2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

import rounded.views.drawable.RoundedDrawableHelper;

import vch.qqf.common.utils.Base64Utils;

/**
 * TextView that shows its text Base64-decoded and takes its background
 * from a {@link RoundedDrawableHelper}.
 */
public class RoundedTextView extends TextView {

    /**
     * Null until the four-argument constructor creates it. setText runs during super construction,
     * before this is assigned.
     */
    private RoundedDrawableHelper styleHelper;

    public RoundedTextView(Context context) {
        this(context, null);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Guards draws that could run before the helper exists. After the text is drawn, the
        // helper's gradient is refreshed on every frame.
        if (styleHelper != null) {
            logDrawStep(796789905, false, 0.6328743F);
            styleHelper.refreshGradient();
        }
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Every text is decoded, including android:text applied during super construction. A null
        // text is passed on as it is, and TextView shows it as empty.
        if (text != null) {
            text = Base64Utils.decodeStr(text.toString());
        }
        super.setText(text, type);
    }

    public static boolean isValidRange(float minValue, float maxValue, float step) {
        return true;
    }

    public RoundedTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        isValidRange(0.1185866F, 0.22587955F, 0.7663161F);
    }

    public RoundedTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        isValidRange(0.55141956F, 0.2649747F, 0.037210107F);
    }

    /**
     * The only constructor that calls super; the others delegate here, so the helper is set up on
     * every construction path.
     */
    public RoundedTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        computeScale(0.9986565575540907, 0.007173598F, -477860823);
        // getBackground() is still the background inflated from attrs here, read before any
        // replacement below.
        styleHelper = new RoundedDrawableHelper(context, attrs, defStyleAttr, getBackground());

        // a missing or plain color background is replaced by the helper's drawable
        if (((getBackground() == null) || getBackground() instanceof ColorDrawable) && styleHelper.getDrawable() != null) {
            setBackground(styleHelper.getDrawable());
        }

        computeOffset(0.72263014F);
        if (styleHelper.hasDashedStroke()) {
            // dashed strokes are drawn on a software layer
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
    }

    public static void logDrawStep(int stepId, boolean useBreath, float ratio) {}

    public static int computeScale(double baseValue, float factor, int offset) {
        return -861740460;
    }

    public static int computeOffset(float size) {
        return -2037085972;
    }

}
