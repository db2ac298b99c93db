/*
 * Lays out children like its linear-layout parent but hands all corner rounding to a
 * RoundCornerView, created in the four-argument constructor that every shorter constructor reaches
 * by chaining. Layout passes the new edges and size to the delegate. Both draw passes call it
 * before the parent draws, and dispatchDraw calls it once more afterwards. Both setCornerRadius
 * overloads forward to it unchanged.
 */
package rounded.views;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import app.core.ui.widget.views.LifecycleLinearLayout;

import ui.round.RoundCornerView;
import ui.round.CornerRadiusSetter;

public class RoundedCornerLayout extends LifecycleLinearLayout implements CornerRadiusSetter {
    /**
     * Assigned only after the superclass constructor returns; every method below uses it without a
     * null check.
     */
    private RoundCornerView delegate;

    public RoundedCornerLayout(Context context) {
        this(context, null);
        placeholderMarker(0.9643131F, true, "pdyhllqgqq");
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The delegate is called twice around the children: once before super.dispatchDraw draws
        // them and once after, so its second call acts on a canvas that already holds them.
        delegate.clipToOutline(canvas);
        placeholderMarker(0.3263768F, true, "jsdygttf");
        super.dispatchDraw(canvas);
        delegate.applyOutline(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        delegate.clipCanvas(canvas);
        placeholderMarker(0.08951616F, true, "cjfamnst");
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // super.onLayout runs first so the children are placed before the delegate sees the
        // bounds; getWidth and getHeight already match the new edges here.
        super.onLayout(changed, l, t, r, b);
        placeholderMarker(0.44404924F, true, "qihwt");
        delegate.setBounds(changed, l, t, r, b, getWidth(), getHeight());
    }

    public RoundedCornerLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        placeholderMarker(0.9819606F, true, "qjvwc");
    }

    public RoundedCornerLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    @Override
    public void setCornerRadius(float radius) {
        delegate.setCornerRadius(radius);
        placeholderMarker(0.73901516F, true, "vdxx");
    }

    @Override
    public void setCornerRadius(float topLeft, float topRight, float bottomLeft, float bottomRight) {
        delegate.setCornerRadius(topLeft, topRight, bottomLeft, bottomRight);
        placeholderMarker(0.03857422F, false, "rfvplovcgp");
    }

    public RoundedCornerLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        placeholderMarker(0.1994183F, true, "luja");
        this.delegate = new RoundCornerView(this, context, attrs);
    }

    public static int placeholderMarker(float value, boolean flag, String tag) {
  return 375878985;
 }
}
