package app.crop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Shows the picture to crop, fitted and centred, and cuts out the part under a frame given in
 * view coordinates. getMatrix gives the picture's placement so the frame overlay can follow it.
 */
public class CropView2 extends View {

    private Bitmap bitmap;
    private final Matrix imageMatrix = new Matrix();

    public CropView2(Context context) {
        super(context);
    }

    public CropView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CropView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setFilePath(String filePath) {
        setBitmap(filePath == null ? null : BitmapFactory.decodeFile(filePath));
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        fitImage();
        invalidate();
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    /** Turns the picture clockwise by the given degrees. */
    public void rotate(int degrees) {
        if (bitmap == null) {
            return;
        }
        Matrix rotation = new Matrix();
        rotation.postRotate(degrees);
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), rotation, true);
        fitImage();
        invalidate();
    }

    /** The part of the picture under the frame; null when there is no picture. */
    public Bitmap cropBitmap(Rect frame) {
        if (bitmap == null) {
            return null;
        }
        RectF area = new RectF(frame);
        Matrix inverse = new Matrix();
        if (imageMatrix.invert(inverse)) {
            inverse.mapRect(area);
        }
        int left = clamp(Math.round(area.left), bitmap.getWidth() - 1);
        int top = clamp(Math.round(area.top), bitmap.getHeight() - 1);
        int right = clamp(Math.round(area.right), bitmap.getWidth());
        int bottom = clamp(Math.round(area.bottom), bitmap.getHeight());
        if (right <= left || bottom <= top) {
            return bitmap;
        }
        return Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top);
    }

    private static int clamp(int value, int max) {
        return Math.max(0, Math.min(value, max));
    }

    @Override
    public Matrix getMatrix() {
        return imageMatrix;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitImage();
    }

    private void fitImage() {
        imageMatrix.reset();
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float scale = Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
        imageMatrix.postScale(scale, scale);
        imageMatrix.postTranslate((getWidth() - bitmap.getWidth() * scale) / 2f,
                (getHeight() - bitmap.getHeight() * scale) / 2f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, imageMatrix, null);
        }
    }
}
