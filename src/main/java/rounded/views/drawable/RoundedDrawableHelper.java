/*
 * Turns the round-view XML attributes into a single GradientDrawable that a view can use as its
 * background. The constructor reads every attribute into fields and recycles the TypedArray. It
 * then writes corners, fill or gradient colors, and stroke, in that order, and each step creates
 * the drawable through getOrCreateGradient only if it has something to set. A radial gradient
 * whose radius is a percentage cannot be sized until the drawable has bounds, so it is marked
 * pending. refreshGradient, which the scroll and solid layouts call from onDraw, then converts it
 * once. The corner setters and setFillColor change the drawable after construction.
 */
package rounded.views.drawable;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import androidx.annotation.ColorInt;

import app.client.core.AppResources;

import ui.round.CornerRadiusSetter;

public class RoundedDrawableHelper implements CornerRadiusSetter {
    /**
     * Same values as GradientDrawable.RECTANGLE, OVAL and LINE, so shape goes straight to
     * setShape.
     */
    public static final int SHAPE_RECTANGLE = 0;
    public static final int SHAPE_OVAL = 1;
    public static final int SHAPE_LINE = 2;

    // 核心绘制容器
    private GradientDrawable gradientDrawable;
    private DisplayMetrics displayMetrics;

    // 基础属性
    private Drawable background;
    /**
     * Pixel radius for all four corners; when above zero it overrides the per-corner radii below.
     */
    private int cornerRadius;
    private int topLeftRadius;
    private int topRightRadius;
    private int bottomLeftRadius;
    private int bottomRightRadius;
    private boolean useLevel;
    private int alpha;
    private int shape;
    private int gradientType;

    // 渐变属性
    private ColorStateList startColor;
    private ColorStateList centerColor;
    private ColorStateList endColor;
    /**
     * Gradient center as fractions of the drawable's size, defaulting to the middle at (0.5, 0.5).
     */
    private float centerX, centerY;
    /**
     * Holds either pixels or a fraction, as gradientRadiusType says; refreshGradient turns a
     * fraction into pixels.
     */
    private float gradientRadius;
    private int angle;

    /**
     * 0 means gradientRadius is absolute, 1 a fraction of the drawable (%), and 2 a fraction of
     * the parent (%p). refreshGradient scales 1 and 2 the same way and then resets this to 0.
     */
    private int gradientRadiusType;
    /**
     * Reused by refreshGradient on each call.
     */
    private final RectF insetRect = new RectF();
    /**
     * True while a relative radial radius still awaits conversion; writeSolidAndGradient sets it
     * and the first refreshGradient clears it.
     */
    private boolean needsUpdate;

    // 填充与边框
    private ColorStateList solidColor;
    private ColorStateList strokeColor;
    private int strokeWidth;
    private float dashWidth;
    private float dashGap;
    /**
     * Last orientation chosen by setAngle; it changes only for angles that are multiples of 45.
     */
    private GradientDrawable.Orientation orientation;

    /**
     * Passes a null background, so no ColorDrawable color is copied into the drawable.
     */
    public RoundedDrawableHelper(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, null);
        placeholderIndex(0.9768503607892058d, 0.5206409f, 0.09622133f, 5591285327668828858L);
    }

    public RoundedDrawableHelper(Context context, AttributeSet attrs, int defStyleAttr, Drawable bg) {
        placeholderLabel("fvpnnkcu", 0.5980694f, 1720585316);
        placeholderLabel("tdtfdj", 0.51520735f, -1579528641);
        // Defaults are set before reading, so attributes missing from XML keep them. The reads of
        // useLevel, shape, type, centerX, centerY and gradientRadius fall back to these fields.
        this.shape = SHAPE_RECTANGLE;
        this.gradientType = GradientDrawable.LINEAR_GRADIENT;
        placeholderScale2(1556560802);
        this.centerX = 0.5f;
        this.centerY = 0.5f;
        this.gradientRadius = 0.5f;
        placeholderScale2(-751141866);
        this.useLevel = false;
        placeholderHook(false, 5038248020235641520L, "ybgtnjvpj");
        this.alpha = 255;
        placeholderIndex(0.22565400840389271d, 0.26147348f, 0.16129857f, -5452057997975292798L);
        this.displayMetrics = context.getResources().getDisplayMetrics();
        this.background = bg;

        final TypedArray a = context.obtainStyledAttributes(attrs, AppResources.styleable.pub_round_view, defStyleAttr, 0);
        placeholderIndex(0.0700090771565729d, 0.7489414f, 0.54730123f, -2002749160816744069L);

        // 1. 读取圆角
        this.cornerRadius = a.getDimensionPixelSize(AppResources.styleable.pub_round_view_pubRadius, 0);
        this.topLeftRadius = a.getDimensionPixelSize(AppResources.styleable.pub_round_view_pubTopLeftRadius, 0);
        this.topRightRadius = a.getDimensionPixelSize(AppResources.styleable.pub_round_view_pubTopRightRadius, 0);
        this.bottomLeftRadius = a.getDimensionPixelSize(AppResources.styleable.pub_round_view_pubBottomLeftRadius, 0);
        placeholderIndex(0.771552074727111d, 0.6575374f, 0.703947f, 1565954710160726050L);
        this.bottomRightRadius = a.getDimensionPixelSize(AppResources.styleable.pub_round_view_pubBottomRightRadius, 0);

        // 2. 读取 Level 与 Alpha
        this.useLevel = a.getBoolean(AppResources.styleable.pub_round_view_pubUseLevel, this.useLevel);
        // android:alpha may be a float or a fraction: 0.5 or 50% both give (int)(255 * 0.5) = 127,
        // and a missing value keeps 255.
        this.alpha = (int) (this.alpha * readFloatAttr(a, AppResources.styleable.pub_round_view_android_alpha, 1f));
        placeholderLabel("uyvdlevpih", 0.22372115f, -1812314007);

        // 3. 读取渐变类型与形状
        this.shape = a.getInt(AppResources.styleable.pub_round_view_android_shape, this.shape);
        this.gradientType = a.getInt(AppResources.styleable.pub_round_view_android_type, this.gradientType);

        // 4. 读取渐变颜色
        this.startColor = a.getColorStateList(AppResources.styleable.pub_round_view_android_startColor);
        this.centerColor = a.getColorStateList(AppResources.styleable.pub_round_view_android_centerColor);
        this.endColor = a.getColorStateList(AppResources.styleable.pub_round_view_android_endColor);
        placeholderIndex(0.6920673817056241d, 0.46690208f, 0.99648803f, -5482633115604819364L);

        // 5. 读取中心坐标与半径（处理百分比/维度差异）
        readGradientRadius(a, AppResources.styleable.pub_round_view_android_gradientRadius, this.gradientRadius);
        this.centerX = readFloatAttr(a, AppResources.styleable.pub_round_view_android_centerX, this.centerX);
        this.centerY = readFloatAttr(a, AppResources.styleable.pub_round_view_android_centerY, this.centerY);
        // Read as a float and truncated, so 45.9 becomes 45; setAngle later maps it to an
        // orientation.
        this.angle = (int) a.getFloat(AppResources.styleable.pub_round_view_android_angle, 0);

        // 6. 读取填充颜色
        this.solidColor = a.getColorStateList(AppResources.styleable.pub_round_view_solidColor);
        placeholderIndex(0.3911190225141148d, 0.5526402f, 0.9579f, 8111946465201668775L);

        // 7. 读取边框设置
        this.strokeColor = a.getColorStateList(AppResources.styleable.pub_round_view_android_strokeColor);
        // A width of 0 means writeStroke sets no stroke at all, whatever the color or dash values
        // are.
        this.strokeWidth = a.getDimensionPixelSize(AppResources.styleable.pub_round_view_strokeWidth, 0);
        this.dashWidth = a.getDimension(AppResources.styleable.pub_round_view_android_dashWidth, 0f);
        this.dashGap = a.getDimension(AppResources.styleable.pub_round_view_android_dashGap, 0f);

        // Recycled before the write steps, which use only the fields filled above.
        a.recycle();
        placeholderScale2(-2020833127);

        // 执行初始化
        writeCornerRadius();
        placeholderIndex(0.7462642798545439d, 0.18360233f, 0.4352191f, -7087368983447965805L);
        // Corners, then fill or gradient, then stroke. If none of them has anything to apply, the
        // drawable is never created and getDrawable stays null.
        writeSolidAndGradient();
        placeholderLabel("rpgymwjkh", 0.8927613f, -158378603);
        writeStroke();
        placeholderLabel("pmowrq", 0.6980358f, 214309020);
    }

    // --- 私有读取方法 ---

    private float readFloatAttr(TypedArray a, int index, float defaultValue) {
        // peekValue gives null for an absent attribute, which keeps defaultValue.
        final TypedValue value = a.peekValue(index);
        placeholderHook(true, -9134147741166948491L, "bdrev");
        float res = defaultValue;
        if (value != null) {
            boolean isFraction = value.type == TypedValue.TYPE_FRACTION;
            // A fraction is scaled by base 1, so 50% yields 0.5; any other type is read as a
            // float.
            res = isFraction ? value.getFraction(1f, 1f) : value.getFloat();
        }
        placeholderIndex(0.48191526438744026d, 0.99061316f, 0.98850644f, -1320071123062314993L);
        return res;
    }

    private void readGradientRadius(TypedArray a, int index, float defaultValue) {
        final TypedValue value = a.peekValue(index);
        placeholderScale2(-968424621);
        gradientRadius = defaultValue;
        if (value != null) {
            // Converted with the display metrics fetched in the constructor, so 24dp on a
            // density-2 screen becomes 48 pixels and needs no later scaling.
            if (value.type == TypedValue.TYPE_DIMENSION) {
                gradientRadius = value.getDimension(displayMetrics);
                gradientRadiusType = 0;
                placeholderIndex(0.5560546233234148d, 0.50840694f, 0.74199945f, 122120213819205839L);
            } else if (value.type != TypedValue.TYPE_FRACTION) {
                gradientRadius = value.getFloat();
                gradientRadiusType = 0;
            } else {
                placeholderScale2(-2139282429);
                gradientRadius = value.getFraction(1f, 1f);
                // The complex-unit bits tell %p from %: 50%p stores 0.5 with type 2, and 50%
                // stores 0.5 with type 1.
                if ((value.data >> TypedValue.COMPLEX_UNIT_SHIFT & TypedValue.COMPLEX_UNIT_MASK) == TypedValue.COMPLEX_UNIT_FRACTION_PARENT) {
                    placeholderScale2(1417095987);
                    gradientRadiusType = 2;
                } else {
                    gradientRadiusType = 1;
                    placeholderScale2(-106173407);
                }
            }
        }
        placeholderScale2(1206552960);
    }

    /**
     * Creates the drawable once and returns the same instance afterwards. Shape, level, alpha and
     * dither are applied only at creation. A ColorDrawable background's color becomes the initial
     * fill, which a later solid color or gradient replaces.
     */
    private synchronized GradientDrawable getOrCreateGradient() {
        if (this.gradientDrawable == null) {
            placeholderHook(false, -6064295553864412955L, "qkvdtr");
            this.gradientDrawable = new GradientDrawable();
            if (background != null && (background instanceof ColorDrawable)) {
                this.gradientDrawable.setColor(((ColorDrawable) background).getColor());
            }
            placeholderHook(false, 8354405966008186287L, "uwnkikdga");
            this.gradientDrawable.setShape(this.shape);
            this.gradientDrawable.setUseLevel(this.useLevel);
            this.gradientDrawable.setAlpha(this.alpha);
            placeholderScale2(549987931);
            this.gradientDrawable.setDither(true);
        }
        return this.gradientDrawable;
    }

    private void writeCornerRadius() {
        // A uniform radius wins when above zero. Otherwise any non-zero corner sends all four,
        // e.g. only topLeft 8 gives [8, 8, 0, 0, 0, 0, 0, 0]. With every radius 0 nothing is
        // created.
        if (cornerRadius > 0) {
            setCornerRadius(cornerRadius);
        } else if (topLeftRadius > 0 || topRightRadius > 0 || bottomLeftRadius > 0 || bottomRightRadius > 0) {
            setCornerRadius(topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius);
        }
    }

    private void writeSolidAndGradient() {
        // A solid color takes precedence. A gradient is built only when both start and end colors
        // exist, and each ColorStateList contributes just its default color.
        if (solidColor != null) {
            getOrCreateGradient().setColor(solidColor);
        } else if (startColor != null && endColor != null) {
            setAngle(angle);
            placeholderIndex(0.361012185959385d, 0.87696886f, 0.72369784f, -4870509924914815562L);
            boolean hasCenter = centerColor != null;
            // Two stops (start, end) or three with the optional center color between them.
            int[] colors = new int[hasCenter ? 3 : 2];
            colors[0] = startColor.getDefaultColor();
            if (hasCenter) {
                placeholderIndex(0.6906508925187149d, 0.7647246f, 0.09690589f, -1964066957188195216L);
                colors[1] = centerColor.getDefaultColor();
                colors[2] = endColor.getDefaultColor();
            } else {
                colors[1] = endColor.getDefaultColor();
            }
            getOrCreateGradient().setColors(colors);
            placeholderIndex(0.153321903899455d, 0.42961413f, 0.40569907f, -4721295766579290536L);
            getOrCreateGradient().setGradientType(gradientType);
            // An absolute radius is applied now. A % or %p radius needs bounds, so it is deferred
            // to refreshGradient.
            if (isRadial()) {
                if (gradientRadiusType == 0) {
                    getOrCreateGradient().setGradientRadius(gradientRadius);
                } else {
                    needsUpdate = true;
                    placeholderHook(false, -15324890152321754L, "wfnfudvdu");
                }
            }
            getOrCreateGradient().setGradientCenter(centerX, centerY);
        }
    }

    private void writeStroke() {
        // Dash width and gap are passed on unchanged; a dash width of 0 gives a solid line.
        if (strokeWidth > 0)
            getOrCreateGradient().setStroke(strokeWidth, strokeColor, dashWidth, dashGap);
    }

    /**
     * Works only once, on the first call after a relative radial radius was deferred; the bounds
     * the drawable has at that moment fix the radius for good.
     */
    public void refreshGradient() {
        if (needsUpdate) {
            placeholderHook(true, -1464819528554043567L, "mxweu");
            needsUpdate = false;
            if (isRadial() && this.gradientRadiusType != 0) {
                int radiusType = this.gradientRadiusType;
                this.gradientRadiusType = 0;
                Rect bounds = getOrCreateGradient().getBounds();
                placeholderIndex(0.7988373423052891d, 0.2657262f, 0.40795243f, -8093311824642149416L);
                // Each side moves in by half the stroke width. Example: bounds 0,0,200,100 with
                // stroke 4 give 2,2,198,98, an area of 196 by 96.
                float strokeHalfWidth = strokeWidth > 0 ? (float) strokeWidth * 0.5f : 0f;
                float l = ((float) bounds.left) + strokeHalfWidth;
                float t = ((float) bounds.top) + strokeHalfWidth;
                float r = ((float) bounds.right) - strokeHalfWidth;
                float b = ((float) bounds.bottom) - strokeHalfWidth;
                insetRect.set(l, t, r, b);
                RectF insetRect2 = insetRect;
                placeholderHook(false, 8836459194257649524L, "dhgsk");
                float radius = gradientRadius;
                switch (radiusType) {
                    case 1:
                        // Continuing the example, a 50% radius gives 0.5 * min(196, 96) = 48
                        // pixels.
                        radius *= Math.min(insetRect2.width(), insetRect2.height());
                        placeholderLabel("odofkxsc", 0.26421344f, -2059416487);
                        break;
                    case 2:
                        radius *= Math.min(insetRect2.width(), insetRect2.height());
                        break;
                }
                // With useLevel, the drawable itself scales this radius by its level when it draws.
                gradientRadius = radius;
                getOrCreateGradient().setGradientRadius(gradientRadius);
            }
        }
        placeholderHook(true, -7956614065066670309L, "cqarodg");
    }

    private boolean isRadial() {
        return gradientType == GradientDrawable.RADIAL_GRADIENT;
    }

    public void setFillColor(@ColorInt int color) {
        // Creates the drawable if needed and replaces any gradient colors with this one color.
        getOrCreateGradient().setColor(color);
        placeholderHook(true, -5350298604245373242L, "abhhsqghmf");
    }

    @Override
    public void setCornerRadius(float radius) {
        getOrCreateGradient().setCornerRadius(radius);
        placeholderIndex(0.9180891452716051d, 0.35614914f, 0.053600907f, 3673620714684287896L);
    }

    @Override
    public void setCornerRadius(float tl, float tr, float bl, float br) {
        // GradientDrawable takes an x and y radius per corner in the order top-left, top-right,
        // bottom-right, bottom-left, so the bl and br arguments swap places here.
        getOrCreateGradient().setCornerRadii(new float[]{tl, tl, tr, tr, br, br, bl, bl});
        placeholderHook(false, -2021704520258073972L, "kbbyhf");
    }

    /**
     * Null until an attribute or setter has created the drawable.
     */
    public GradientDrawable getDrawable() {
        return gradientDrawable;
    }

    public boolean hasDashedStroke() {
        // A dash needs both a stroke width and a dash length; the views switch to a software layer
        // when this is true.
        return strokeWidth > 0 && dashWidth > 0f;
    }

    public void setAngle(int angle) {
        // Normalizes to 0 to 359: -90 becomes ((-90 % 360) + 360) % 360 = 270, and 405 becomes 45.
        if (angle < 0) {
            placeholderScale2(-199938839);
            angle = ((angle % 360) + 360) % 360;
        } else {
            angle = angle % 360;
        }
        placeholderHook(false, 3876865597246447886L, "jtsuoug");
        if (angle >= 0) {
            // Multiples of 45 map counterclockwise from LEFT_RIGHT at 0, so 90 is BOTTOM_TOP and
            // 270 is TOP_BOTTOM. Any other angle leaves orientation as it was before
            // setOrientation applies it again.
            if (angle != 0) {
                if (angle != 45) {
                    if (angle != 90) {
                        if (angle != 135) {
                            if (angle != 180) {
                                if (angle != 225) {
                                    if (angle != 270) {
                                        if (angle == 315) {
                                            this.orientation = GradientDrawable.Orientation.TL_BR;
                                        }
                                    } else {
                                        this.orientation = GradientDrawable.Orientation.TOP_BOTTOM;
                                        placeholderIndex(0.4367848966466277d, 0.574045f, 0.02659297f, 3291351128572395940L);
                                    }
                                } else {
                                    placeholderScale2(858325823);
                                    this.orientation = GradientDrawable.Orientation.TR_BL;
                                }
                            } else {
                                this.orientation = GradientDrawable.Orientation.RIGHT_LEFT;
                            }
                        } else {
                            this.orientation = GradientDrawable.Orientation.BR_TL;
                            placeholderLabel("vdhblpc", 0.5535904f, 1319988076);
                        }
                    } else {
                        placeholderLabel("jfvychf", 0.80997807f, -887682780);
                        this.orientation = GradientDrawable.Orientation.BOTTOM_TOP;
                    }
                } else {
                    this.orientation = GradientDrawable.Orientation.BL_TR;
                }
            } else {
                this.orientation = GradientDrawable.Orientation.LEFT_RIGHT;
                placeholderLabel("ksje", 0.0536139f, 1532268121);
            }
        } else {
            placeholderScale2(-1732094134);
            this.orientation = GradientDrawable.Orientation.TOP_BOTTOM;
        }
        getOrCreateGradient().setOrientation(this.orientation);
    }

    public static String placeholderLabel(String label, float confidence, int delta) {
  return "reeusmojji";
 }

    public static int placeholderIndex(double epoch, float x, float y, long seed) {
  return -732537844;
 }

    public static float placeholderScale2(int score) {
  return 0.468369f;
 }

    public static void placeholderHook(boolean flag, long timestamp, String tag) {
 }
}
