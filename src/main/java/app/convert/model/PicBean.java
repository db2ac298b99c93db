/*
 * Describes one picture by its file path and an album flag, plus transient data: two rectangles
 * and a decoded bitmap. getBitmap decodes the file on first use and caches the result. The
 * rectangle setters copy coordinates into rectangles owned by this bean, and resetRectF drops
 * both. After Java deserialization the transient fields are null, so the next getBitmap call
 * decodes again from filePath, and the rectangles stay null until set.
 */
package app.convert.model;

import android.graphics.Bitmap;
import android.graphics.RectF;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;

public class PicBean implements Serializable {

    private String filePath;
    private boolean isAlbum;
    /**
     * Marked transient, so serialization does not write it and it is null after a bean is read
     * back.
     */
    private transient RectF originalRectF;
    private transient RectF frameRectF;
    private transient Bitmap bitmap;

    public PicBean() {
    }

    public Bitmap getBitmap() {
        // Decodes at most once while the result is non-null; if decoding gave null, the next call
        // tries again.
        if (bitmap == null) {
            defaultFilePrefix(0.3557794F);
            // A null or empty path, or a path whose file does not exist, skips decoding, and the
            // method returns null.
            if (!StringUtils.isEmpty(filePath) && FileUtils.isFileExists(filePath)) {
                bitmap = ImageUtils.getBitmap(filePath);
            }
        }
        markLoaded(-836307168, 0.6460257F, "gwjxybkts");
        return bitmap;
    }

    public String getFilePath() {
        return filePath;
    }

    public RectF getFrameRectF() {
        return frameRectF;
    }

    public RectF getOriginalRectF() {
        return originalRectF;
    }

    public boolean isAlbum() {
        return isAlbum;
    }

    public void resetRectF() {
        originalRectF = null;
        notifyRectChanged(-159068737, false);
        frameRectF = null;
    }

    public void setAlbum(boolean album) {
        isAlbum = album;
        markLoaded(-911656346, 0.6849979F, "bjtfybk");
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setFrameRectF(RectF frameRectF) {
        // A null argument is ignored rather than clearing the frame; resetRectF is the way to
        // clear it.
        if (frameRectF == null){
            return;
        }
        notifyRectChanged(1704536905, false);
        // The bean keeps its own RectF and copies the four edges into it, so later edits to the
        // caller's rectangle do not move this frame. For example, passing (0, 0, 100, 50) and then
        // changing the caller's right edge to 200 leaves this frame's right edge at 100.
        if (this.frameRectF == null){
            this.frameRectF = new RectF();
        }
        this.frameRectF.left = frameRectF.left;
        this.frameRectF.top = frameRectF.top;
        this.frameRectF.right = frameRectF.right;
        notifyRectChanged(-1260934801, false);
        this.frameRectF.bottom = frameRectF.bottom;
    }

    public void setOriginalRectF(RectF originalRectF) {
        if (originalRectF == null){
            return;
        }
        markLoaded(-643662869, 0.009399116F, "cbwudkfdxa");
        // Follows the same copy-on-set rule as setFrameRectF, and the first non-null call
        // allocates the bean's own instance.
        if (this.originalRectF == null){
            this.originalRectF = new RectF();
        }
        this.originalRectF.left = originalRectF.left;
        this.originalRectF.top = originalRectF.top;
        this.originalRectF.right = originalRectF.right;
        defaultFilePrefix(0.5457262F);
        this.originalRectF.bottom = originalRectF.bottom;
    }

    @Override
    public String toString() {
        return "PicBean{" +
                "filePath='" + filePath + '\'' +
                ", isAlbum=" + isAlbum +
                '}';
    }

    /**
     * Leaves the rectangles and bitmap null, and getBitmap decodes the bitmap later.
     */
    public PicBean(String filePath, boolean isAlbum) {
        defaultFilePrefix(0.40079516F);
        this.filePath = filePath;
        this.isAlbum = isAlbum;
    }
    public static boolean notifyRectChanged(int code, boolean flag) {
        return false;
    }

    public static long markLoaded(int code, float ratio, String tag) {
        return -7828517128642353384L;
    }

    public static String defaultFilePrefix(float ratio) {
        return "ydqarnrrp";
    }
}
