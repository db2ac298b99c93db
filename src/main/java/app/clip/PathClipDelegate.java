/*
 * Rounds corners by compositing in an offscreen layer. enableClipToOutline saves a layer over the
 * bounds, the caller draws the content, and applyOutlineProvider draws the rounded path with a
 * DST_IN paint so only pixels inside the path survive, then restores. The two calls must bracket
 * the content drawing in that order. The bounds start empty, so onSizeChanged has to run before
 * the first draw for anything to show.
 */
package app.clip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class PathClipDelegate extends RoundCornerDelegate {

    private Paint paint;
    private RectF bounds;
    private Path path;

    public PathClipDelegate(View v, Context context, AttributeSet attrs, int[] attr, int index) {
        super(v, context, attrs, attr, index);
        initDrawables();
    }

    private void initDrawables() {
        bounds = new RectF();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        // DST_IN keeps existing layer pixels only where the drawn path is opaque. The anti-alias
        // and dither flags soften the curved edges.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        path = new Path();
    }

    @Override
    public void setCornerRadius(float cornerRadius) {
        super.setCornerRadius(cornerRadius);
        // If the bounds are still empty because the size is not yet known, the path stays empty
        // until onSizeChanged rebuilds it.
        rebuildPath();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Takes the size from the view itself rather than from the w and h arguments.
        bounds.set(0, 0, view.getWidth(), view.getHeight());
        rebuildPath();
    }

    /**
     * 重新构造圆角的path
     */

    private void rebuildPath() {
        path.reset();
        path.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
    }

    @Override
    public void enableClipToOutline(Canvas canvas) {
        // Each saved layer must be popped by the restore in applyOutlineProvider, or later drawing
        // stays inside the offscreen buffer.
        canvas.saveLayer(bounds, null);
    }

    @Override
    public void applyOutlineProvider(Canvas canvas) {
        canvas.drawPath(path, paint);
        canvas.restore();
    }
}
