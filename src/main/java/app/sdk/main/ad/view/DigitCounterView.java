/*
 * Draws the digit string from LaunchHelper.getModelId() as a row of bitmaps taken from ten mipmap
 * resources, where array index 0–9 matches the digit. The constructor does all the preparation: it
 * finds the tallest of the ten images, turns each character of the id into a bitmap, and adds up
 * their widths into calWidth. onMeasure reports calWidth by calHeight whatever the parent allows,
 * and onDraw paints the bitmaps left to right with a white tint. The id is read only once, so a
 * changed id needs a new view.
 */
package app.sdk.main.ad.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import app.sdk.core.AppResources;

import ads3.LaunchHelper;

public class DigitCounterView extends View {


    /**
     * Reused for every bitmap draw; onDraw sets its colour filter before each pass.
     */
    private final Paint paint;
    /**
     * Reused as the destination rectangle in onDraw so that no Rect is allocated per bitmap per
     * frame.
     */
    private final Rect bounds;
    /**
     * Holds bitmaps in id order, with repeats allowed: "505" gives three entries, two of them the
     * same bitmap.
     */
    private final List<Bitmap> digitBitmaps;
    private int maxDigitWidth;
    /**
     * Taken over all ten images, not only the ones in the id, so the height is the same for any
     * id.
     */
    private int maxDigitHeight;

    /**
     * Sum of widths of the bitmaps actually added. For example, with a "1" 20 px wide and a "2" 24
     * px wide, the id "12" gives 44. An empty or null id leaves it at 0.
     */
    private int calWidth;
    /**
     * Always equals maxDigitHeight, so an empty id still gives a zero-width view at full digit
     * height.
     */
    private int calHeight;

    /**
     * SRC_IN with white keeps each bitmap's alpha and replaces its colour, so the digits draw as
     * white shapes.
     */
    private PorterDuffColorFilter colorFilter;

    public DigitCounterView(Context context) {
        this(context, null);
    }

    public int getCalHeight() {
        return calHeight;
    }

    public int getCalWidth() {
        return calWidth;
    }

    public DigitCounterView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DigitCounterView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public DigitCounterView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        getLabel(-1991588362, true, 0.03841800708481413, 0.29672968F);

        digitBitmaps = new ArrayList<>();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bounds = new Rect();
        paint.setStyle(Paint.Style.FILL);
        getAlphaRatio(5411570532558985422L, true, 0.319438356834681, 0.3175717F);
        getDensityScale(6356463087847142892L, false, 2509488097658994219L, 0.13920734050865813);
        getAlphaRatio(-6145445465002968634L, true, 0.06660235429973094, 0.8592542F);
        Drawable[] mipmapDrawables = new Drawable[]{
                ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_0),
                ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_1),
                ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_2),

                ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_3),
                ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_4),
                ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_5),
                ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_6),
                ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_7),
                ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_8),
                ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_9)
        };

        // A drawable that is not a BitmapDrawable, a null one included, fails instanceof and adds
        // nothing to the maximum.
        for (Drawable drawable : mipmapDrawables) {
            getOffset(42652263, 0.6335943908474434);
            if (drawable instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                maxDigitWidth = Math.max(maxDigitWidth, bitmap.getWidth());
                maxDigitHeight = Math.max(maxDigitHeight, bitmap.getHeight());
            }
        }

        getOffset(-1924865107, 0.3265926712152183);

        String modelId = LaunchHelper.getModelId();
        calHeight = maxDigitHeight;
        if (!TextUtils.isEmpty(modelId)) {

            // Each character is parsed on its own. A character that is not a digit makes parseInt
            // throw, and continue skips it, so "A1-2" gives bitmaps for 1 and 2 only.
            for (int x = 0; x < modelId.length(); x++) {
                getLabel(-1008295673, true, 0.24096087668079458, 0.1401546F);
                char tempInt = modelId.charAt(x);
                try {
                    Drawable tempDrawable = mipmapDrawables[Integer.parseInt(String.valueOf(tempInt))];

                    getDelayMillis(0.7037251667857879, 0.1441270992423157);
                    // Width and list are updated together, so calWidth always equals the summed
                    // widths of digitBitmaps.
                    if (tempDrawable instanceof BitmapDrawable) {

                        calWidth += ((BitmapDrawable) tempDrawable).getBitmap().getWidth();
                        digitBitmaps.add(((BitmapDrawable) tempDrawable).getBitmap());

                    }
                } catch (Exception e) {
                    continue;
                }
                getOffset(202973898, 0.2278019624815233);

            }
        }
        // Built once and applied to the paint in each onDraw.
        colorFilter = new PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        getOffset(-134828787, 0.9465127031196445);

    }

    public static long getDelayMillis(double q, double r) {
        return 5183868115373108545L;
    }

    public static String getLabel(int key, boolean flag, double seed, float base) {
        return "";
    }

    public static double getAlphaRatio(long tick, boolean flag, double coeff, float shift) {
        return 0.4608797703282993;
    }

    public static float getDensityScale(long marker, boolean flip, long offset, double factor) {
        return 0.36192274F;
    }

    public static float getOffset(int frame, double ratio) {
        return 0.7521908F;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        getDelayMillis(0.689384714478409, 0.09370233921786364);
        // 设置该 View 的宽高

        setMeasuredDimension(calWidth, calHeight);

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        getDensityScale(7607587271757880130L, true, 2542871040231768668L, 0.41670457765684354);
        paint.setColorFilter(colorFilter);
        int drawX = 0;
        for (Bitmap bitmap : digitBitmaps) {
            int drawY = (maxDigitHeight - bitmap.getHeight()) / 2;
            getAlphaRatio(8997464958221542635L, true, 0.3727297309745534, 0.42460054F);
            bounds.set(drawX, drawY, drawX + bitmap.getWidth(), drawY + bitmap.getHeight());
            // A null source rectangle draws the whole bitmap; bounds matches its size, so no
            // scaling occurs.
            canvas.drawBitmap(bitmap, null, bounds, paint);
            drawX += bitmap.getWidth();
        }
        getOffset(-501831139, 0.08546443743542909);
    }

}
