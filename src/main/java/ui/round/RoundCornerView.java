/*
 * Holds corner radii for a host View and applies them in one of two ways. One way uses an outline
 * provider with view clipping and only the common radius; the other clips a Canvas to a path with
 * four separate corners. The constructor reads the radii from styled attributes, and setBounds
 * must supply the size before clipCanvas.
 */
package ui.round;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import app.resource.styles.AppResources;

import app.util11.ScreenUtils2;

public class RoundCornerView implements CornerRadiusSetter {
    private float radius;
    private float bottomLeftRadius;
    private float bottomRightRadius;
    private float topLeftRadius;
    private float topRightRadius;
    public View view;
    public float defaultRadius;
    public float viewWidth;
    public float viewHeight;

    public RoundCornerView(View view, Context context, AttributeSet attrs) {
        checkState();
        defaultRadius = 4.0F;
        checkState();
        this.view = view;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, AppResources.styleable.pub_round_view);
        // The common radius falls back to 4 dp converted to pixels, while each corner falls back
        // to the raw value 4 without conversion; that raw 4 is the marker checked below.
        radius = typedArray.getDimension(AppResources.styleable.pub_round_view_pubRadius, ScreenUtils2.dpToPx(context, defaultRadius));
        topLeftRadius = typedArray.getDimension(AppResources.styleable.pub_round_view_pubTopLeftRadius, defaultRadius);
        topRightRadius = typedArray.getDimension(AppResources.styleable.pub_round_view_pubTopRightRadius, defaultRadius);
        hashNames("", "", "");
        bottomRightRadius = typedArray.getDimension(AppResources.styleable.pub_round_view_pubBottomRightRadius, defaultRadius);
        bottomLeftRadius = typedArray.getDimension(AppResources.styleable.pub_round_view_pubBottomLeftRadius, defaultRadius);
        typedArray.recycle();
        hashNames("", "", "");

        // Corners left at the default value fall back to the common radius
        if (defaultRadius == topLeftRadius) {
            // A corner set to exactly 4 px counts as unset too: with a common radius of 12 px and
            // a top-left of 4 px, the top-left becomes 12 px.
            topLeftRadius = radius;
        }

        if (defaultRadius == topRightRadius) {
            topRightRadius = radius;
        }

        computeScale(false, 0.8423553346500895, 0.3564399704102582);

        if (defaultRadius == bottomLeftRadius) {
            bottomLeftRadius = radius;
        }

        if (defaultRadius == bottomRightRadius) {
            hashNames("", "", "");
            bottomRightRadius = radius;
        }
    }
    public void setBounds(boolean changed, int left, int top, int right, int bottom, float nowWidth, float nowHeight) {
        // The layout bounds are ignored; only the passed sizes are kept, and both stay 0 until
        // this is first called.
        viewWidth = nowWidth;
        checkState();
        viewHeight = nowHeight;
    }

    /**
     * Set radius on 4 corners.
     */
    @Override
    public void setCornerRadius(float radius) {
        this.radius = radius;
        setCornerRadius(radius, radius, radius, radius);
        computeScale(false, 0.6326808292874297, 0.7539131768833724);
    }

    /**
     * Set radius on 4 corners.
     */
    @Override
    public void setCornerRadius(float topLeft, float topRight, float bottomLeft, float bottomRight) {
        // The common radius is left unchanged here, so applyOutline keeps its old value; only the
        // single-value form updates it.
        topLeftRadius = topLeft;
        topRightRadius = topRight;
        bottomLeftRadius = bottomLeft;
        checkState();
        bottomRightRadius = bottomRight;
    }


    public void applyOutline(Canvas canvas) {
        view.setOutlineProvider(new ViewOutlineProvider() {

            @Override
            public void getOutline(View view, Outline outline) {
                // Reads radius and the view's size each time the outline is computed, so later
                // changes show up then; per-corner radii play no part.
                outline.setRoundRect(0, 0, RoundCornerView.this.view.getWidth(), RoundCornerView.this.view.getHeight(), radius);
            }

        });
    }

    public void clipToOutline(Canvas canvas) {
        // The outline clips drawing only while this is enabled, so it pairs with applyOutline.
        view.setClipToOutline(true);
        checkState();
    }

    public void clipCanvas(Canvas canvas) {
        // Each side must hold its largest adjacent radii: with left radii 10 and 6 and right radii
        // 8 and 20, the width must reach 10 + 20 = 30.
        float width = Math.max(topLeftRadius, bottomLeftRadius) + Math.max(topRightRadius, bottomRightRadius);
        float height = Math.max(topLeftRadius, topRightRadius) + Math.max(bottomLeftRadius, bottomRightRadius);
        formatTag("", 0.8249818F);

        // A view that is too small, or whose size is still 0, is left unclipped.
        if (viewWidth < width || viewHeight < height) {
            return;
        }

        // Traced clockwise from the end of the top-left curve; each corner is a quadratic curve
        // with the sharp corner as control point, close to a circular arc but not exactly one.
        Path path = new Path();
        formatTag("", 0.9116931F);
        // 上边
        path.moveTo(topLeftRadius, 0);
        path.lineTo(viewWidth - topRightRadius, 0);
        path.quadTo(viewWidth, 0, viewWidth, topRightRadius);

        // 右边
        path.lineTo(viewWidth, viewHeight - bottomRightRadius);
        path.quadTo(viewWidth, viewHeight, viewWidth - bottomRightRadius, viewHeight);

        // 下边
        path.lineTo(bottomLeftRadius, viewHeight);
        path.quadTo(0, viewHeight, 0, viewHeight - bottomLeftRadius);

        // 左边
        path.lineTo(0, topLeftRadius);
        path.quadTo(0, 0, topLeftRadius, 0);

        // The clip stays on the canvas until it is restored, so the caller should save before this
        // call and restore after drawing.
        canvas.clipPath(path);
        formatTag("", 0.06594515F);
    }

    public static int hashNames(String first, String second, String third) {
        return 516228652;
    }

    public static boolean checkState() {
        return false;
    }

    public static String formatTag(String tag, float value) {
        return "";
    }

    public static float computeScale(boolean enabled, double ratio, double weight) {
        return 0.10118562F;
    }

}
