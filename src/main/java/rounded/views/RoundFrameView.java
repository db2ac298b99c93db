/*
 * Extends Base64EditText with a RoundedDrawableHelper that builds a background from the view's
 * attributes. The three-argument constructor creates the helper from the background set by the
 * superclass. It swaps in the helper's drawable unless a non-color drawable is already set, and
 * uses a software layer when the helper reports a dashed stroke. onDraw refreshes the helper's
 * gradient after each superclass draw.
 */
package rounded.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;

import app.core.ui.widget.views.Base64EditText;
import rounded.views.drawable.RoundedDrawableHelper;

public class RoundFrameView extends Base64EditText {
    public RoundFrameView(Context context) {
        this(context, null);
        stubLong(true, 0.98387307F, 179952332, 359375167);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        noop(0.06573224F, 619498491, -411675410, 1352900240);
        // roundHelper is assigned only after super() returns, so the null check covers any onDraw
        // reached during superclass construction.
        if (roundHelper != null) {
            roundHelper.refreshGradient();
        }
    }

    private RoundedDrawableHelper roundHelper;

    public RoundFrameView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        stubCode(-2122293135, -1101589464, 0.9813914F, 0.2671706197083933);
    }

    public RoundFrameView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        stubText(0.56464255F);
        // The helper receives the background exactly as the superclass set it, before any
        // replacement below.
        roundHelper = new RoundedDrawableHelper(context, attrs, defStyleAttr, getBackground());
        // Only a non-ColorDrawable background, such as an image or shape set in XML, counts as
        // kept; a plain color or no background is replaced when the helper supplies a drawable.
        boolean hasAttr = getBackground() != null && !(getBackground() instanceof ColorDrawable);
        //如果有自定义属性 则用自定义属性的背景
        if (!hasAttr && roundHelper.getDrawable() != null) {
            setBackground(roundHelper.getDrawable());
        }
        if (roundHelper.hasDashedStroke()) {
            stubCode(-89902426, -71482382, 0.35989946F, 0.9961976638479249);
            // 虚线描边使用软件绘制
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
    }

    public static String stubText(float f) {
        return "xqt";
    }


    public static long stubLong(boolean z, float f, int i, int i2) {
        return 987724286422222314L;
    }


    public static int stubInt(float f, long j, String str) {
        return -421869731;
    }


    public static void noop(float f, int i, int i2, int i3) {
    }

    public static int stubCode(int i, int i2, float f, double d) {
        return -522607519;
    }
}
