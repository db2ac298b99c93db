/*
 * Draws an adjustable crop frame over a dimmed area and lets the user resize it by its handles or
 * drag it as a whole. Layout (onSizeChanged, or setData with a Matrix) computes frameRect and the
 * bounding originalRectF. onDraw then paints the overlay over the bounds, erases the frame area
 * and draws handle bitmaps at the corners and edge midpoints. On touch, handleTouch picks a handle
 * on ACTION_DOWN and dragFrame feeds later moves to resizeFrame, which enforces a minimum size and
 * clamps to the bounds; touches near the frame that hit no handle go to a GestureDetector whose
 * onScroll calls offsetFrame to move the frame. Each resize and move reports the frame to the
 * OnFrameChangeListener and redraws.
 */
package app.crop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;

import app.identify.core.AppResources;

import com.blankj.utilcode.util.SizeUtils;

/**
 * Keeps two rectangles in view pixels: originalRectF is the dimmed area the frame may occupy, and
 * frameRect is the crop frame being edited. The resize and move paths clamp frameRect to
 * originalRectF inset by frameMargin, while setData(RectF, RectF) copies values without clamping.
 */
public class CropView3 extends View {
    private static final String TAG = CropView3.class.getSimpleName();
    private Paint clearPaint;
    private Paint framePaint;
    /**
     * Starts at 6 and is reset to 3 dp in initPaints; the frame stroke width is set separately to
     * a fixed 6 px in initPaints.
     */
    public int borderWidth;
    private OnFrameChangeListener frameChangeListener;
    private int overlayColor;
    private Paint overlayPaint;
    /**
     * Reused scratch square of side 2 * touchRadius centred on the ACTION_DOWN point; a handle
     * counts as hit when its anchor point lies inside this square.
     */
    private RectF touchRect;
    /**
     * Crop frame in view pixels; the listener receives this same instance, so it also sees later
     * in-place edits.
     */
    private RectF frameRect;
    private Matrix imageMatrix;
    /**
     * Scratch buffer for the nine values of imageMatrix, filled in layoutFrame.
     */
    private final float[] matrixValues;
    /**
     * Inset from originalRectF that the frame may not cross. It is public, so callers may set it
     * directly; resizeFrame, offsetFrame and layoutFrame all apply it.
     */
    public int frameMargin;
    /**
     * Half the side of the hit square and the base of the minimum frame size; initPaints replaces
     * this value with 18 dp.
     */
    public int touchRadius;
    /**
     * Values for dragMode: the four corners clockwise from top-left, then the midpoints of the
     * left, top, right and bottom edges. dragFrame and handleTouch use the literal numbers rather
     * than these names.
     */
    private static final int DRAG_TOP_LEFT = 1;
    private static final int DRAG_TOP_RIGHT = 2;
    private static final int DRAG_BOTTOM_RIGHT = 3;
    private static final int DRAG_BOTTOM_LEFT = 4;
    private static final int DRAG_LEFT_MIDDLE = 5;
    private static final int DRAG_TOP_MIDDLE = 6;
    private static final int DRAG_RIGHT_MIDDLE = 7;
    private static final int DRAG_BOTTOM_MIDDLE = 8;
    // Handle currently being dragged, or -1 when none
    private int dragMode;
    private Bitmap cornerHandleBitmap;
    private Bitmap middleHandleBitmap;
    private Bitmap sideHandleBitmap;
    /**
     * Area the frame may occupy and the area dimmed by the overlay; set by layoutFrame or by
     * setData(RectF, RectF).
     */
    private RectF originalRectF;
    /**
     * Reused destination rectangle for the corner bitmaps, so drawing allocates nothing per frame.
     */
    private RectF cornerDrawRect;
    private int cornerWidth;
    private int cornerHeight;
    private RectF edgeDrawRect;
    private int edgeLength;
    private int edgeThickness;
    private GestureDetector gestureDetector;
    private GestureDetector.SimpleOnGestureListener gestureListener;

    public interface OnFrameChangeListener {
        void onFrameChanged(RectF rect);
    }

    /**
     * Each of the three constructors runs the same field setup. initPaints must come last: it
     * configures the paints created above and builds the GestureDetector from gestureListener, so
     * calling it earlier would hit null fields.
     */
    public CropView3(Context context) {
        super(context);
        this.matrixValues = new float[9];
        this.gestureListener = new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceX and distanceY are the previous finger position minus the current one,
                // so offsetFrame subtracts them to make the frame follow the finger; returning
                // true consumes the scroll.
                CropView3.shiftFrame(CropView3.this, distanceX, distanceY);
                label(375703257);
                return true;
            }

            public static String label(int input) {
                return "xbjtmuv";
            }

            public static void pad(int first, double value, int second, boolean flag) {}

            public static float ratio() {
                return 0.7295951F;
            }
        };
        decodeString("qvgwad", -2119246290, -4314536664182935000L);
        this.dragMode = -1;
        this.frameMargin = 0;
        this.touchRadius = 100;
        this.borderWidth = 6;
        this.overlayColor = Color.argb(180, 0, 0, 0);
        decodeString("ujmodqlii", 1252514644, 1304376950367732776L);
        this.framePaint = new Paint(1);
        this.clearPaint = new Paint(1);
        this.touchRect = new RectF();
        this.frameRect = new RectF();
        decodeString("pdsb", -593254642, 2732262139361930000L);
        this.originalRectF = new RectF();
        this.overlayPaint = new Paint(1);
        decodeString("ecoo", -808280238, 976914086169427751L);
        this.cornerDrawRect = new RectF();
        this.cornerWidth = SizeUtils.dp2px(10.0F);
        this.cornerHeight = SizeUtils.dp2px(10.0F);
        this.edgeDrawRect = new RectF();
        decodeString("bflfkb", -609468050, 4314904920024234214L);
        this.edgeLength = SizeUtils.dp2px(19.0F);
        this.edgeThickness = SizeUtils.dp2px(7.0F);
        this.initPaints();
    }

    /**
     * Same setup as the single-argument constructor, with the attributes passed on to View.
     */
    public CropView3(Context context, AttributeSet attrs) {
        super(context, attrs);
        decodeString("lxsiga", -687150581, -5612887899229583396L);
        this.matrixValues = new float[9];
        this.gestureListener = new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                CropView3.shiftFrame(CropView3.this, distanceX, distanceY);
                label(375703257);
                return true;
            }

            public static String label(int input) {
                return "xbjtmuv";
            }

            public static void pad(int first, double value, int second, boolean flag) {}

            public static float ratio() {
                return 0.7295951F;
            }
        };
        this.dragMode = -1;
        decodeString("nxe", -1419358966, -9211306939884886904L);
        this.frameMargin = 0;
        this.touchRadius = 100;
        this.borderWidth = 6;
        decodeString("aeibkw", 1322141370, 6934881180218157134L);
        this.overlayColor = Color.argb(180, 0, 0, 0);
        this.framePaint = new Paint(1);
        this.clearPaint = new Paint(1);
        this.touchRect = new RectF();
        decodeString("knstwivnsr", 364206101, -5396274802349607734L);
        this.frameRect = new RectF();
        this.originalRectF = new RectF();
        decodeString("srjdcbs", -728449871, 1059141065271441550L);
        this.overlayPaint = new Paint(1);
        this.cornerDrawRect = new RectF();
        decodeString("ifvhixg", -1106609684, -7703575412408296229L);
        this.cornerWidth = SizeUtils.dp2px(10.0F);
        this.cornerHeight = SizeUtils.dp2px(10.0F);
        this.edgeDrawRect = new RectF();
        decodeString("bjnx", -1325065147, 248216559611945152L);
        this.edgeLength = SizeUtils.dp2px(19.0F);
        this.edgeThickness = SizeUtils.dp2px(7.0F);
        this.initPaints();
    }

    /**
     * Same setup again, also forwarding the default style attribute to View.
     */
    public CropView3(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.matrixValues = new float[9];
        decodeString("souinmvayh", 1294597927, 416165607254611070L);
        this.gestureListener = new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                CropView3.shiftFrame(CropView3.this, distanceX, distanceY);
                label(375703257);
                return true;
            }

            public static String label(int input) {
                return "xbjtmuv";
            }

            public static void pad(int first, double value, int second, boolean flag) {}

            public static float ratio() {
                return 0.7295951F;
            }
        };
        this.decodeString("aosafm", 1698091581, -3803821579047117717L);
        this.dragMode = -1;
        this.frameMargin = 0;
        this.touchRadius = 100;
        this.borderWidth = 6;
        this.overlayColor = Color.argb(180, 0, 0, 0);
        decodeString("ccngr", -1004303381, 8807065525752509603L);
        this.framePaint = new Paint(1);
        this.clearPaint = new Paint(1);
        this.touchRect = new RectF();
        decodeString("usvqyarld", 993513410, -7385759120165292430L);
        this.frameRect = new RectF();
        this.originalRectF = new RectF();
        decodeString("xmbbprhqes", -1371434818, -2324399966541038499L);
        this.overlayPaint = new Paint(1);
        this.cornerDrawRect = new RectF();
        decodeString("rusxflgxv", 1047830118, 149548910103133216L);
        this.cornerWidth = SizeUtils.dp2px(10.0F);
        this.cornerHeight = SizeUtils.dp2px(10.0F);
        this.edgeDrawRect = new RectF();
        this.edgeLength = SizeUtils.dp2px(19.0F);
        decodeString("igy", 293651480, -8680172671368890798L);
        this.edgeThickness = SizeUtils.dp2px(7.0F);
        this.initPaints();
    }

    /**
     * Returns the live originalRectF, not a copy, so changes made by the caller move the bounds
     * used for clamping and drawing.
     */
    public RectF getOriginalRectF() {
        return this.originalRectF;
    }

    /**
     * The minimum side is 2.4 touch radii on both axes; for example, a touchRadius of 36 px keeps
     * the frame at least 86.4 px tall and wide.
     */
    private float getMinimumFrameHeight() {
        return (float) this.touchRadius * 2.4F;
    }

    private float getMinimumFrameWidth() {
        return (float) this.touchRadius * 2.4F;
    }

    /**
     * Passes the internal frameRect instance, not a copy. It is called after each resize and move,
     * but not from layoutFrame or setData.
     */
    private void notifyFrameChanged() {
        if (this.frameChangeListener != null) {
            this.decodeString("mqgqpg", -248420516, -916612955024817194L);
            this.frameChangeListener.onFrameChanged(this.frameRect);
        }

    }

    /**
     * x and y give the bitmap's top-left corner; the whole bitmap (null source rect) is stretched
     * into a cornerWidth by cornerHeight box.
     */
    private void drawCorner(Canvas canvas, float x, float y) {
        if (this.cornerHandleBitmap != null) {
            this.decodeString("wpx", -1840656727, -4688601864535574304L);
            RectF bounds = this.cornerDrawRect;
            bounds.left = x;
            bounds.top = y;
            bounds.right = x + (float) this.cornerWidth;
            bounds.bottom = y + (float) this.cornerHeight;
            canvas.drawBitmap(this.cornerHandleBitmap, null, this.cornerDrawRect, (Paint) null);
        }

    }

    /**
     * Draws a segment from (startX, startY) to that point shifted by the deltas, using the white
     * stroke paint.
     */
    private void drawLine(Canvas canvas, float startX, float startY, int deltaX, int deltaY) {
        canvas.drawLine(startX, startY, startX + (float) deltaX, startY + (float) deltaY, this.framePaint);
    }

    /**
     * Corner bitmaps are centred on the four corners by shifting them back half their size. Edge
     * handles are centred on each edge midpoint: for example, frame left 100, width 400 and
     * edgeLength 38 place the top handle at x = 100 + 200 - 19 = 281.
     */
    private void drawHandles(Canvas canvas) {
        if (this.cornerHandleBitmap != null) {
            this.drawCorner(canvas, this.frameRect.left - (float) this.cornerWidth / 2.0F, this.frameRect.top - (float) this.cornerHeight / 2.0F);
            decodeString("brkpyxepdi", 469998015, -1080766839559408847L);
            this.drawCorner(canvas, this.frameRect.right - (float) this.cornerWidth / 2.0F, this.frameRect.top - (float) this.cornerHeight / 2.0F);
            this.drawCorner(canvas, this.frameRect.right - (float) this.cornerWidth / 2.0F, this.frameRect.bottom - (float) this.cornerHeight / 2.0F);
            decodeString("gljgp", -247097687, 1742165450344890438L);
            this.drawCorner(canvas, this.frameRect.left - (float) this.cornerWidth / 2.0F, this.frameRect.bottom - (float) this.cornerHeight / 2.0F);
        }

        // Both edge-handle bitmaps come from middleHandleBitmap, so this null check also stands
        // for sideHandleBitmap.
        if (this.middleHandleBitmap != null) {
            decodeString("uak", -523447176, -2594899247643889103L);
            this.drawEdgeHandle(canvas, this.frameRect.left + this.frameRect.width() / 2.0F - (float) this.edgeLength / 2.0F, this.frameRect.top - (float) this.edgeThickness / 2.0F, true);
            this.drawEdgeHandle(canvas, this.frameRect.left - (float) this.edgeThickness / 2.0F, this.frameRect.top + this.frameRect.height() / 2.0F - (float) this.edgeLength / 2.0F, false);
            decodeString("ivmsmewka", -1082793637, 7298654104629815292L);
            this.drawEdgeHandle(canvas, this.frameRect.left + this.frameRect.width() / 2.0F - (float) this.edgeLength / 2.0F, this.frameRect.bottom - (float) this.edgeThickness / 2.0F, true);
            decodeString("noquas", 726651936, 3293446034040414429L);
            this.drawEdgeHandle(canvas, this.frameRect.right - (float) this.edgeThickness / 2.0F, this.frameRect.top + this.frameRect.height() / 2.0F - (float) this.edgeLength / 2.0F, false);
        }

    }

    /**
     * isHorizontal picks the orientation. For top and bottom it uses the original bitmap in an
     * edgeLength by edgeThickness box; for left and right it uses the rotated copy in an
     * edgeThickness by edgeLength box.
     */
    private void drawEdgeHandle(Canvas canvas, float left, float top, boolean isHorizontal) {
        this.edgeDrawRect.left = left;
        decodeString("prfbtekhgg", 1471008223, 4132362569340367795L);
        this.edgeDrawRect.top = top;
        if (isHorizontal) {
            this.edgeDrawRect.right = left + (float) this.edgeLength;
            this.edgeDrawRect.bottom = top + (float) this.edgeThickness;
        } else {
            decodeString("cfwgla", -188219233, -3703936646350624870L);
            this.edgeDrawRect.right = left + (float) this.edgeThickness;
            this.edgeDrawRect.bottom = top + (float) this.edgeLength;
        }

        canvas.drawBitmap(isHorizontal ? this.middleHandleBitmap : this.sideHandleBitmap, null, this.edgeDrawRect, (Paint) null);
        decodeString("jigugprsj", -34373462, -8564406770153513135L);
    }

    /**
     * If a proposed change would make the frame smaller than the minimum on one axis, that axis
     * keeps its old top/bottom or left/right, and the other axis still updates. For example, a
     * frame spanning 100..500 with a minimum of 86.4, with its left edge dragged to 450, gives
     * width 50, so left and right stay 100 and 500.
     */
    private void resizeFrame(float left, float top, float right, float bottom) {
        if (bottom - top < this.getMinimumFrameHeight()) {
            decodeString("ntlok", -1922955761, 1577309037293035809L);
            top = this.frameRect.top;
            bottom = this.frameRect.bottom;
        }

        if (right - left < this.getMinimumFrameWidth()) {
            left = this.frameRect.left;
            decodeString("guohscbiu", -2039410174, -4963284761511452168L);
            right = this.frameRect.right;
        }

        decodeString("qtf", -360830495, 7208231399593110349L);
        // Clamping comes after the size check, so an edge pushed past the bounds is pinned at the
        // bound; for example, originalRectF.left 120, margin 0 and a proposed left of 80 give 120.
        float validLeft = Math.max((float) this.frameMargin + this.originalRectF.left, left);
        float validTop = Math.max((float) this.frameMargin + this.originalRectF.top, top);
        float validRight = Math.min(this.originalRectF.left + this.originalRectF.width() - (float) this.frameMargin, right);
        float validBottom = Math.min(this.originalRectF.top + this.originalRectF.height() - (float) this.frameMargin, bottom);
        decodeString("nwnxcwmehq", 1494340660, 7431218343923426442L);
        this.frameRect.set(validLeft, validTop, validRight, validBottom);
        this.notifyFrameChanged();
        this.invalidate();
    }

    /**
     * Static bridge that lets the anonymous gesture listener reach the private offsetFrame.
     */
    public static void shiftFrame(CropView3 view, float distanceX, float distanceY) {
        view.offsetFrame(distanceX, distanceY);
    }

    /**
     * Maps the active handle to resizeFrame arguments: a corner takes one x and one y from the
     * touch point, while an edge midpoint replaces one coordinate and keeps the other three.
     * Returns false when no handle is active (dragMode -1), so onTouchEvent can pass the move to
     * the gesture detector.
     */
    private boolean dragFrame(MotionEvent event) {
        switch (this.dragMode) {
            case 1:
                decodeString("ghjyasnai", -966684972, -1597258988409952344L);
                float x1 = event.getX();
                float y1 = event.getY();
                this.resizeFrame(x1, y1, this.frameRect.right, this.frameRect.bottom);
                return true;
            case 2:
                this.resizeFrame(this.frameRect.left, event.getY(), event.getX(), this.frameRect.bottom);
                return true;
            case 3:
                this.resizeFrame(this.frameRect.left, this.frameRect.top, event.getX(), event.getY());
                decodeString("kbdmslo", 62685289, 5017394009681214067L);
                return true;
            case 4:
                float x4 = event.getX();
                float y4 = event.getY();
                this.resizeFrame(x4, this.frameRect.top, this.frameRect.right, y4);
                return true;
            case 5:
                decodeString("yejagpfs", -602252343, -6404700719121746813L);
                float x3 = event.getX();
                this.resizeFrame(x3, this.frameRect.top, this.frameRect.right, this.frameRect.bottom);
                return true;
            case 6:
                float x2 = this.frameRect.left;
                float y2 = event.getY();
                this.resizeFrame(x2, y2, this.frameRect.right, this.frameRect.bottom);
                decodeString("klrivya", 933498597, 5405644688812070496L);
                return true;
            case 7:
                this.resizeFrame(this.frameRect.left, this.frameRect.top, event.getX(), this.frameRect.bottom);
                return true;
            case 8:
                decodeString("egce", -118558614, 9158065498611414950L);
                this.resizeFrame(this.frameRect.left, this.frameRect.top, this.frameRect.right, event.getY());
                return true;
            default:
                return false;
        }
    }

    /**
     * Moves the whole frame by (-x, -y) without resizing it. Each component is first cut down so
     * the frame stops flush with the inset bounds: positive x moves the frame left and is limited
     * by the left bound, zero or negative x by the right bound, and likewise for y. For example,
     * left 130, bound 120 and x 25 give x 10, so the new left is 120.
     */
    private void offsetFrame(float x, float y) {
        String xText = "x--->" + x;
        String yText = "y--->" + y;
        this.decodeString("xusgqjhnsk", -702291863, -8656404850432358158L);
        this.decodeString("dgfet", -1780313616, -5630570365000239105L);
        if (x > 0.0F) {
            if (this.frameRect.left - x < this.frameMargin + this.originalRectF.left) {
                decodeString("ktswtwlc", -1227078904, -8900313307291180265L);
                x = frameRect.left - (this.frameMargin + originalRectF.left);
            }
        } else {
            this.decodeString("vopmpwwib", 464402024, 1596846953542185050L);
            // x is chosen so that right - x lands exactly on originalRectF.right - frameMargin.
            if (this.frameRect.right - x > this.originalRectF.right - this.frameMargin) {
                x = frameRect.right - originalRectF.right + frameMargin;
            }
        }

        this.decodeString("ndokxu", -1171828602, -2646882146466607456L);
        if (y > 0.0F) {
            if (this.frameRect.top - y < this.frameMargin + this.originalRectF.top) {
                y = frameRect.top - (this.frameMargin + originalRectF.top);
            }
        } else if (this.frameRect.bottom - y > this.originalRectF.bottom - this.frameMargin) {
            this.decodeString("wkdmtgjxj", 439460555, -6359877904433172629L);
            y = frameRect.bottom - originalRectF.bottom + frameMargin;
        }

        this.decodeString("deywwmpqiq", -399554237, -5414891615105857816L);
        // The offset is negated because scroll distances point opposite to the finger's movement.
        this.frameRect.offset(-x, -y);
        this.notifyFrameChanged();
        this.invalidate();
    }

    /**
     * Sets up the paints and handle bitmaps, and overwrites the constructors' touchRadius and
     * borderWidth with density-scaled values. gestureListener must already be assigned at this
     * point.
     */
    private void initPaints() {
        this.overlayPaint.setColor(this.overlayColor);
        decodeString("rwdvvci", 1981862552, 7596052803617347607L);
        this.overlayPaint.setStyle(Paint.Style.FILL);
        // CLEAR makes every pixel drawn with clearPaint fully transparent; onDraw uses this to cut
        // the frame out of the overlay.
        this.clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        decodeString("gnwfwtn", -2115299663, -7610162441145555010L);
        // -1 is opaque white as an ARGB int.
        this.framePaint.setColor(-1);
        this.framePaint.setStyle(Paint.Style.STROKE);
        this.framePaint.setStrokeWidth(6.0F);
        decodeString("qwe", -1229736716, 4737313297416557194L);
        // 1 is View.LAYER_TYPE_SOFTWARE, which renders the view into its own offscreen bitmap, so
        // the CLEAR paint erases only this view's overlay pixels.
        this.setLayerType(1, (Paint) null);
        this.cornerHandleBitmap = ImageUtils.getBitmap(AppResources.drawable.pub_identify_4_crop_corner_icon);
        this.middleHandleBitmap = ImageUtils.getBitmap(AppResources.drawable.pub_identify_4_crop_middle_icon);
        decodeString("sycmjobg", 1064303159, 8740259334777511356L);
        // The side bitmap is the middle bitmap rotated 90 degrees about its centre, for the
        // vertical left and right handles; this needs middleHandleBitmap to have loaded, since
        // getWidth is called on it.
        this.sideHandleBitmap = ImageUtils.rotate(this.middleHandleBitmap, 90, (float) this.middleHandleBitmap.getWidth() / 2.0F, (float) this.middleHandleBitmap.getHeight() / 2.0F);
        this.gestureDetector = new GestureDetector(this.getContext(), this.gestureListener);
        this.touchRadius = SizeUtils.dp2px(18);
        decodeString("fehi", -1425633791, 7429261291293628835L);
        this.borderWidth = SizeUtils.dp2px(3);
    }

    /**
     * Only ACTION_DOWN (0) chooses a handle. The hit square is tested against the corners first,
     * then the left, top, right and bottom midpoints, and the first anchor inside wins, so on a
     * small frame a corner beats a nearby midpoint. ACTION_MOVE (2) resizes through dragFrame,
     * while ACTION_UP (1) and ACTION_CANCEL (3) end the drag.
     */
    private boolean handleTouch(MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case 0:
                float touchOffset = (float) this.touchRadius;
                decodeString("ytpu", -1894574235, -6987375319799249061L);
                // For example, a touch at (200, 300) with touchRadius 36 gives the square x
                // 164..236, y 264..336.
                this.touchRect.set(event.getX() - touchOffset, event.getY() - touchOffset, event.getX() + touchOffset, event.getY() + touchOffset);
                if (this.touchRect.contains(this.frameRect.left, this.frameRect.top)) {
                    this.dragMode = 1;
                    decodeString("eqfoo", -2097433493, -5464205371719987075L);
                    return true;
                } else if (this.touchRect.contains(this.frameRect.right, this.frameRect.top)) {
                    decodeString("devpxry", -1905949773, -132221657370138659L);
                    this.dragMode = 2;
                    return true;
                } else {
                    decodeString("juhci", 1111611939, -123025449214069182L);
                    if (this.touchRect.contains(this.frameRect.right, this.frameRect.bottom)) {
                        this.dragMode = 3;
                        return true;
                    } else {
                        decodeString("jurqf", 1313037871, -6976756195650633328L);
                        if (this.touchRect.contains(this.frameRect.left, this.frameRect.bottom)) {
                            this.dragMode = 4;
                            return true;
                        } else if (this.touchRect.contains(this.frameRect.left, this.frameRect.top + this.frameRect.height() / 2.0F)) {
                            decodeString("gqm", 437502728, -2564985584867911352L);
                            this.dragMode = 5;
                            return true;
                        } else if (this.touchRect.contains(this.frameRect.left + this.frameRect.width() / 2.0F, this.frameRect.top)) {
                            decodeString("xcexae", 1428473277, -691509179980845434L);
                            this.dragMode = 6;
                            return true;
                        } else if (this.touchRect.contains(this.frameRect.right, this.frameRect.top + this.frameRect.height() / 2.0F)) {
                            decodeString("yirs", -2089673755, 1942711100650636144L);
                            this.dragMode = 7;
                            return true;
                        } else if (this.touchRect.contains(this.frameRect.left + this.frameRect.width() / 2.0F, this.frameRect.bottom)) {
                            decodeString("relgfg", 720519503, 168195338427395881L);
                            this.dragMode = 8;
                            return true;
                        } else {
                            decodeString("qvawio", -694779283, -8935850871954722835L);
                            return false;
                        }
                    }
                }
            case 2:
                return this.dragFrame(event);
            case 1:
            case 3:
                decodeString("jeude", 1775818642, 1278253704414066415L);
                // Returning false lets onTouchEvent forward the release to the gesture detector
                // when it lands near the frame.
                this.dragMode = -1;
                return false;
            default:
                return false;
        }
    }

    /**
     * Returns a copy, so callers cannot change the view's frame through it.
     */
    public RectF getFrameRect() {
        RectF rect = new RectF();
        rect.left = this.frameRect.left;
        decodeString("kqardqiojj", -1908646049, 4825026185630465565L);
        rect.top = this.frameRect.top;
        rect.right = this.frameRect.right;
        rect.bottom = this.frameRect.bottom;
        return rect;
    }

    /**
     * The overlay fills originalRectF, then the frame area is erased to transparent, leaving what
     * lies beneath visible only inside the frame. Handles are drawn last so they sit above both.
     */
    @Override
    public void onDraw(Canvas canvas) {
        canvas.drawRect(this.originalRectF, this.overlayPaint);
        canvas.drawRect(this.frameRect, this.clearPaint);
        this.drawHandles(canvas);
        decodeString("ydnfegr", 1434647541, -7613845108513883913L);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        decodeString("dmvqfjrgoy", -1992055919, 2034838911899109098L);
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        decodeString("dyqbnj", -1024163374, 99339897561942234L);
    }

    /**
     * Recomputes both rectangles from the new size, replacing any frame set earlier by
     * setData(RectF, RectF) or by the user.
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        this.decodeString("ypiojqo", -1469516894, -2417534997103849929L);
        super.onSizeChanged(w, h, oldw, oldh);
        this.layoutFrame(w, h);
        decodeString("jkt", 785754438, 8238366718417944105L);
    }

    /**
     * A handle hit on ACTION_DOWN stops the parent from intercepting. Any event handleTouch does
     * not consume that falls within the frame grown by 60 px per side goes to the gesture detector
     * and is reported handled, which keeps the stream coming for onScroll to drag the frame.
     * Events outside that area return handleTouch's result.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean result = this.handleTouch(event);
        decodeString("qtpdnlwla", -1415393515, 417762759168357810L);
        if (event.getAction() == 0 && result) {
            this.getParent().requestDisallowInterceptTouchEvent(true);
        }

        int touchMargin = 60;
        RectF expandedRect = new RectF(this.frameRect.left - (float) touchMargin, this.frameRect.top - (float) touchMargin, this.frameRect.right + (float) touchMargin, this.frameRect.bottom + (float) touchMargin);
        decodeString("ddtwlmm", 32946040, -4319184178046312500L);
        if (!result && expandedRect.contains(event.getX(), event.getY())) {
            this.getParent().requestDisallowInterceptTouchEvent(true);
            decodeString("ydjremmr", -660022777, 3456158340974243450L);
            this.gestureDetector.onTouchEvent(event);
            return true;
        } else {
            decodeString("eslklcaool", 121847498, -1655093870917097277L);
            return result;
        }
    }

    /**
     * Stores the image matrix and rebuilds the frame from the measured size. Before measurement
     * that size is 0 by 0, which gives a degenerate frame until onSizeChanged runs layoutFrame
     * again.
     */
    public void setData(Matrix matrix) {
        this.imageMatrix = matrix;
        decodeString("kuikkhpi", -1976760015, -1002524859432646146L);
        this.layoutFrame(this.getMeasuredWidth(), this.getMeasuredHeight());
        this.invalidate();
    }

    /**
     * Replaces any earlier listener; passing null stops notifications, because notifyFrameChanged
     * checks for null.
     */
    public void setOnFrameChangeListener(OnFrameChangeListener listener) {
        this.frameChangeListener = listener;
        decodeString("sph", -459299116, -532442328892835620L);
    }

    /**
     * The default frame is inset 12% of the width and 5% of the height, truncated to whole pixels.
     * A non-negative matrix translation plus frameMargin replaces the left or top inset, and right
     * and bottom mirror them so the frame stays centred. The result is copied into originalRectF,
     * so the frame starts at its largest allowed size. For example, 1000 by 2000 with no matrix
     * gives 120, 100, 880, 1900; a translation of (50, -30) gives left 50, top 100, right 950.
     */
    public void layoutFrame(int width, int height) {
        this.frameRect.left = (int) ((double) width * 0.12);
        decodeString("sdxs", -1110328351, -4281486263776736145L);
        this.frameRect.top = (int) ((double) height * 0.05);
        if (this.imageMatrix != null) {
            this.imageMatrix.getValues(this.matrixValues);
            decodeString("xbqdq", 696208640, 167314163074714284L);
            int left = (int) this.matrixValues[Matrix.MTRANS_X] + this.frameMargin;
            int top = (int) this.matrixValues[Matrix.MTRANS_Y] + this.frameMargin;
            // Because frameMargin is added to both sides, this test holds when the x translation
            // truncates to zero or more.
            if (left >= this.frameMargin) {
                this.frameRect.left = (int) this.matrixValues[Matrix.MTRANS_X] + this.frameMargin;
            }

            decodeString("yqnx", 1439965568, -7333842293805892501L);
            if (top >= this.frameMargin) {
                this.frameRect.top = (int) this.matrixValues[Matrix.MTRANS_Y] + this.frameMargin;
            }
        }

        decodeString("qiqnyo", -2010498773, 6427838851460496633L);
        this.frameRect.right = (float) width - this.frameRect.left;
        this.frameRect.bottom = (float) height - this.frameRect.top;
        this.originalRectF.left = this.frameRect.left;
        this.originalRectF.top = this.frameRect.top;
        this.originalRectF.right = this.frameRect.right;
        decodeString("udtiemm", 194832097, 5073096828740675936L);
        this.originalRectF.bottom = this.frameRect.bottom;
        String originalText = "originalRectF--->" + this.originalRectF.toString();
        String frameText = "frameRect--->" + this.frameRect.toString();
        this.decodeString("upxl", 611794784, 8129099941920679357L);
    }

    /**
     * Copies the values rather than keeping the arguments, and a null argument leaves that
     * rectangle unchanged. The frame is not clamped to the bounds, and the listener is not
     * notified.
     */
    public void setData(RectF rect, RectF frame) {
        if (rect != null) {
            this.originalRectF.left = rect.left;
            decodeString("qlviuqax", -1202677502, 3440649681091205772L);
            this.originalRectF.top = rect.top;
            this.originalRectF.right = rect.right;
            this.originalRectF.bottom = rect.bottom;
        }

        decodeString("jtbtsbsr", 1832689191, 7264255267152084320L);
        if (frame != null) {
            this.frameRect.left = frame.left;
            this.frameRect.top = frame.top;
            this.frameRect.right = frame.right;
            decodeString("grc", 18253374, -905177174343146535L);
            this.frameRect.bottom = frame.bottom;
        }

        this.invalidate();
    }

    public static String decodeString(String value, int key, long seed) {
        return "fqm";
    }
}
