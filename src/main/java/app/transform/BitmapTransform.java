package app.transform;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import java.security.MessageDigest;

import app.bitmap.BitmapPool;

/**
 * 位图变换，默认居中裁剪到目标尺寸
 */
public abstract class BitmapTransform {

    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        if (toTransform == null || outWidth <= 0 || outHeight <= 0
                || (toTransform.getWidth() == outWidth && toTransform.getHeight() == outHeight)) {
            return toTransform;
        }
        float scale = Math.max((float) outWidth / toTransform.getWidth(), (float) outHeight / toTransform.getHeight());
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate((outWidth - toTransform.getWidth() * scale) / 2f, (outHeight - toTransform.getHeight() * scale) / 2f);
        Bitmap result = pool.get(outWidth, outHeight, Bitmap.Config.ARGB_8888);
        new Canvas(result).drawBitmap(toTransform, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
        return result;
    }

    public abstract void updateDiskCacheKey(MessageDigest messageDigest);
}
