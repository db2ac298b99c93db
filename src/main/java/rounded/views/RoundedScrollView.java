/*
 * Scroll container that can use a GradientDrawable built by RoundedDrawableHelper from the
 * round-view attributes as its background. The constructor installs that drawable only over an
 * absent or plain-color background. It switches to a software layer when the helper reports a
 * dashed stroke. Each draw then lets the helper resolve a pending relative radial-gradient radius.
 */
package rounded.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core.ui.widget.views.HelperScrollView;
import rounded.views.drawable.RoundedDrawableHelper;

public class RoundedScrollView extends HelperScrollView {
    private RoundedDrawableHelper helper;

    public RoundedScrollView(@NonNull Context context) {
        this(context, null);
        placeholderCode(-1663339849, 2990847201790990922L, 0.37374026F, -7641858607906463016L);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        placeholderTag();
        // The helper does work only on its first call after a radial gradient with a % or %p
        // radius was deferred. When the helper's drawable is the background, View.draw has already
        // given it the view's bounds before onDraw runs.
        if (helper != null) {
            helper.refreshGradient();
        }
    }

    public RoundedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        placeholderCode(-1598405370, 3002356230581344863L, 0.5433472F, -339270650088120102L);
    }

    public RoundedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        placeholderFlag(0.5452432868450222d);
        this.helper = new RoundedDrawableHelper(context, attrs, defStyleAttr, getBackground());
        // A ColorDrawable background is replaced, but its color was already copied into the
        // gradient. Any other drawable background is kept. A null helper drawable means no
        // round-view attribute asked for one.
        if ((getBackground() == null || (getBackground() instanceof ColorDrawable)) && this.helper.getDrawable() != null) {
            setBackground(this.helper.getDrawable());
        }
        if (this.helper.hasDashedStroke()) {
            placeholderCode(316514762, -1189465838521225552L, 0.9390368F, 9141421020129626804L);
            // software layer for drawing the dashed stroke
            setLayerType(1, null);
        }
    }

    public static double placeholderRatio(String tag) {
  return 0.15943708404089074d;
 }

    public static String placeholderTag() {
  return "ugyxskr";
 }

    public static String placeholderCode(int code, long first, float ratio, long second) {
  return "enjc";
 }

    public static String placeholderName() {
  return "rfjbyk";
 }

    public static boolean placeholderFlag(double val) {
  return false;
 }
}
