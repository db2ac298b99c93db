package camera;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * Turns a captured photo upright: rotated by the camera's rotation, mirrored for the front
 * camera; recycle drops the source once the new bitmap is made.
 */
public final class ImageFilters {

    private ImageFilters() {
    }

    public static Bitmap applyFilter(Bitmap source, int rotation, boolean mirror, boolean recycle) {
        if (source == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(rotation);
        if (mirror) {
            matrix.postScale(-1, 1);
        }
        Bitmap output = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
        if (recycle && output != source) {
            source.recycle();
        }
        return output;
    }
}
