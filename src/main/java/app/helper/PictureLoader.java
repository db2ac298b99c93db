package app.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import compress.FileNameProvider;

/**
 * Compresses a picture into a target directory before it is uploaded.
 */
public class PictureLoader {

    private static final int MAX_SIDE = 1920;
    private static final int QUALITY = 80;

    public interface LoadCallback {
        void onLoaded(File file);

        void error(Throwable e);
    }

    public static void loadPicture(Context context, File source, String targetDir, LoadCallback callback) {
        loadPicture(context, source, targetDir, callback, null);
    }

    public static void loadPicture(Context context, File source, String targetDir, LoadCallback callback,
                                   FileNameProvider nameProvider) {
        try {
            File out = compress(source, targetDir, nameProvider);
            callback.onLoaded(out);
        } catch (Throwable e) {
            callback.error(e);
        }
    }

    private static File compress(File source, String targetDir, FileNameProvider nameProvider) throws IOException {
        if (source == null || !source.exists()) {
            throw new IOException("picture not found: " + source);
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getAbsolutePath(), bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(source.getAbsolutePath(), options);
        if (bitmap == null) {
            throw new IOException("picture can't be decoded: " + source);
        }
        String name = nameProvider != null ? nameProvider.getFileName(source.getAbsolutePath())
                : "compressed_" + source.getName();
        File dir = new File(targetDir);
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("can't create " + dir);
        }
        File out = new File(dir, name);
        File tmp = new File(dir, name + ".tmp");
        try (FileOutputStream stream = new FileOutputStream(tmp)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, stream);
        }
        if (out.exists() && !out.delete() || !tmp.renameTo(out)) {
            throw new IOException("can't write " + out);
        }
        return out;
    }
}
