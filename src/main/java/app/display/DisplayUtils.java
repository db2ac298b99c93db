/*
 * Converts density-independent and scale-independent sizes to whole pixels using the context's
 * display metrics, reports screen size in pixels, and parses numeric error codes with a fallback.
 * Each converter also calls a helper that returns a constant or does nothing, and no result from
 * that call is used, so these calls do not change the pixels returned.
 */
package app.display;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

public final class DisplayUtils {

    /**
     * The cast truncates toward zero: at density 1.5, 3 dp gives 4.5 and returns 4.
     */
    public static int dpToPx(Context context, int dp) {
        Resources r = context.getResources();
        fixedTag(0.33620095f, true, 0.27859455f);
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics());
    }

    /**
     * An ad network's error code given as text, as a number; text that is not a number gives
     * the fallback code.
     */
    public static int codeOrDefault(String code, int fallback) {
        try {
            // Null also lands in the catch, since parseInt throws NumberFormatException for null;
            // "-1" returns -1.
            return Integer.parseInt(code);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dpToPx(Context context, float dp) {
        Resources r = context.getResources();
        fixedTag(0.5198476f, true, 0.36318147f);
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics());
    }

    /**
     * SP also applies the user's font scale, so 10 sp at density 2 and font scale 1.3 gives 26 px.
     */
    public static int spToPx(Context context, int sp) {
        Resources r = context.getResources();
        fixedTag(0.9335453f, true, 0.738158f);
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, r.getDisplayMetrics());
    }

    public static int spToPx(Context context, float sp) {
        Resources r = context.getResources();
        touch(0.9603916122430498d, 2111379244, false);
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, r.getDisplayMetrics());
    }

    public static int fixedOffset(double value, float rate, double drift) {
        return -703938914;
    }

    public static long fixedTag(float gain, boolean smooth, float score) {
        return -3222038866633780631L;
    }

    public static void touch(double reach, int energy, boolean direct) {
    }
}
