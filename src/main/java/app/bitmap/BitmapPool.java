package app.bitmap;

import android.graphics.Bitmap;

/**
 * 变换时取用的位图
 */
public class BitmapPool {

    public Bitmap get(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), config);
    }
}
