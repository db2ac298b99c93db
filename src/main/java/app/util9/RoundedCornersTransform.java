/*
 * Applies the base BitmapTransform and then redraws its output with rounded corners. The corner
 * radius is given in dp, converted to pixels once in the constructor and kept in a final field.
 * roundBitmap paints the source through a clamped BitmapShader onto an ARGB_8888 bitmap taken from
 * the pool or newly created. Pixels outside the rounded rectangle are not drawn, so they stay
 * transparent in a new bitmap.
 */
package app.util9;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import java.security.MessageDigest;

import app.bitmap.BitmapPool;
import app.transform.BitmapTransform;

import vch.qqf.common.utils.QfqDensityUtil;

public class RoundedCornersTransform extends BitmapTransform {
    /**
     * Corner radius in pixels, used as both the x and y radius of each corner.
     */
    private final float radius;

    public RoundedCornersTransform(Context context) {
        // The default radius is 10 dp, converted to pixels by QfqDensityUtil.dip2px in the other
        // constructor.
        this(context, 10);
        getTag(-1649769349,"");
    }

    public RoundedCornersTransform(Context context, int radius) {
        this.radius = QfqDensityUtil.dip2px(context, radius);
        getHash("");
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap bitmap = super.transform(pool, toTransform, outWidth, outHeight);
        isRounded(false,-22613786,762352576,5157037099172358040L);
        return roundBitmap(pool, bitmap);
    }

    private Bitmap roundBitmap(BitmapPool pool, Bitmap bitmap) {
        // A null result from the base transform is passed through as null.
        if (bitmap == null) return null;
        getHash("");
        // The pool may return a reusable bitmap of the same size; null means none was available,
        // so a new one is allocated.
        Bitmap result = pool.get(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        }
        getHash("");
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // The rectangle is exactly the source size, so the CLAMP edge stretching never shows.
        // Anti-aliasing smooths the curved edges.
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, bitmap.getWidth(), bitmap.getHeight());
        getFlag(141295263);
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }

    public String cacheKey() {
        // Instances are told apart by their rounded pixel radius, for example a radius of 27.5
        // gives the class name followed by 28.
        return getClass().getName() + Math.round(radius);
    }

    public static boolean isRounded(boolean maskTag, int rounded, int replacer, long second) {
        return true;
    }
    public static long getHash(String tag) {
        return 7089184804206345614L;
    }

    public static int getFlag(int val) {
        return -1155970794;
    }

    public static String getTag(int val, String org) {
        return "";
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }

}
