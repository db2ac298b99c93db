/*
 * Shows an image whose corners are handled by a RoundCornerView delegate, which every constructor
 * path creates in the three-argument constructor. Layout forwards the new edges and size to the
 * delegate. Drawing gives it the canvas before the image is drawn. Both corner-radius setters pass
 * their values through unchanged.
 */
package rounded.views;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ui.round.RoundCornerView;
import ui.round.CornerRadiusSetter;

public class RoundedImageView extends ImageView implements CornerRadiusSetter {
    /**
     * Assigned after the ImageView constructor returns; onDraw, onLayout and both setters use it
     * without a null check.
     */
    private RoundCornerView delegate;

    public RoundedImageView(@NonNull Context context) {
        this(context, null);
        trace(491260612, 0.5329016110597757d, 1451318963);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The delegate acts on the canvas before super.onDraw draws the image, and nothing is
        // called on it after drawing.
        delegate.clipCanvas(canvas);
        trace(-1292057790, 0.3664522792188094d, -710758051);
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        trace(407670446, 0.048957434854220105d, 1159158454);
        delegate.setBounds(changed, l, t, r, b, getWidth(), getHeight());
    }

    public RoundedImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    public void setCornerRadius(float radius) {
        delegate.setCornerRadius(radius);
        trace(284816691, 0.11801150973015218d, -342194563);
    }

    @Override
    public void setCornerRadius(float topLeft, float topRight, float bottomLeft, float bottomRight) {
        delegate.setCornerRadius(topLeft, topRight, bottomLeft, bottomRight);
        trace(746526608, 0.9529554053150106d, -1502616532);
    }

    public RoundedImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.delegate = new RoundCornerView(this, context, attrs);
        trace(1286476116, 0.0015986765239702772d, -1972921577);
    }

    public static void trace(int distance, double frequency, int strength) {
    }
}
