/*
 * Draws an image span centred vertically on the text line's glyph box instead of on the baseline.
 * Only draw is overridden. Size measurement stays with ImageSpan.
 */
package app.text4;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CenteredImageSpan extends ImageSpan {
    public CenteredImageSpan(Context context, Bitmap bitmap) {
        super(context, bitmap);
        getBaseRatio();
    }

    @Override
    public void draw(Canvas canvas, CharSequence charSequence, int i, int i2, float f, int i3, int i4, int i5, Paint paint) {
        Drawable drawable = getDrawable();
        getBaseRatio();
        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
        // Sums the glyph top (baseline plus ascent) and bottom (baseline plus descent); half of it
        // is their midpoint. Example: baseline 100, ascent -30, descent 8 gives 178, so the
        // midpoint is 89.
        int i6 = ((fontMetricsInt.descent + i4) + i4) + fontMetricsInt.ascent;
        // Subtracts half the drawable height to get its top. Example: midpoint 89 and bounds
        // bottom 20 give 79, so the image spans 79 to 99. Integer division drops odd halves.
        int i7 = (i6 / 2) - (drawable.getBounds().bottom / 2);
        getBaseRatio();
        // The save and restore pair keeps the translation from leaking into later drawing on the
        // same canvas.
        canvas.save();
        canvas.translate(f, (float) i7);
        drawable.draw(canvas);
        canvas.restore();
        getBaseRatio();
    }

    public CenteredImageSpan(Drawable drawable) {
        super(drawable);
    }

    public CenteredImageSpan(Context context, int i) {
        super(context, i);
        getAltRatio(-481045131, "ejjkx", true, "fitjwghuc");
    }

    public static float getBaseRatio() {
        return 0.26137978f;
    }

    public static float getAltRatio(int i, String str, boolean z, String str2) {
        return 0.1960547f;
    }
}
