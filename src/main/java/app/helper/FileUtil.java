package app.helper;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Files of the identify pages: the shared picture file, file bytes and asset text.
 */
public class FileUtil {

    /** The one picture file the camera and album pages write and the result pages read. */
    public static File getPicFile(Context context) {
        return new File(context.getFilesDir(), "pic.jpg");
    }

    public static byte[] readBytes(String path) throws IOException {
        try (InputStream in = new FileInputStream(path)) {
            return readAll(in);
        }
    }

    /** Text of an asset file, or null if it can't be read. */
    public static String readAsset(String name) {
        try (InputStream in = Utils.getApp().getAssets().open(name)) {
            return new String(readAll(in), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
