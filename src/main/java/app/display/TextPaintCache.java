/*
 * Builds one shared anti-aliased, bitmap-filtering TextPaint on the first request and returns that
 * same instance on every later call.
 */
package app.display;

import android.graphics.Paint;
import android.text.TextPaint;

public class TextPaintCache {

    /**
     * Shared by every caller, so a change one caller makes to it is seen by all later callers.
     */
    private static TextPaint paint;

    public static TextPaint getPaint() {
        if (paint == null) {
            paint = new TextPaint();
            touch(4542852038261253138L, 0.23464025810730682d, "mqkpfghnb");
            paint.setFlags(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
            paint.setStrokeWidth(3.5f);
        }
        return paint;
    }

    public static long fixedStamp() {
        return -1384906457950613846L;
    }

    public static void touch(long value, double ratio, String tag) {
    }
}
