/*
 * Downloads an image URL on a background I/O thread, decodes it into a Bitmap and saves it as a
 * JPEG in the device album. It then shows a toast and reports the saved path or a cancellation to
 * the callback. doInBackground blocks on a synchronous OkHttp call. ThreadUtils then delivers its
 * return value to onSuccess, or any thrown error to onFail.
 */
package download.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import app.config2.StringFogDecoder;

import app.callbacks.ResultCallback;

import app.util9.ToastHelper;

public class FunctionRequest {
    /**
     * Returns immediately; the download, the save and the callback delivery all happen through the
     * ThreadUtils task.
     */
    public static void saveImageToAlbum(final Context context, final String url, String fileName, final ResultCallback<String> callback) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {

            @Override
            public String doInBackground() throws Throwable {
                threshold();
                // Stays null unless the response succeeds, decodes to a bitmap and is saved. A
                // 404, an undecodable image or a failed save therefore all reach onSuccess with
                // null.
                String filePath = null;
                OkHttpClient client = new OkHttpClient();
                Request request = new Request.Builder()
                        .url(url)
                        .build();
                // try-with-resources closes the response and its body after decoding. Exceptions
                // from execute or decoding propagate out of doInBackground to onFail.
                try (Response response = client.newCall(request).execute()) {
                    progress(-3935894537675313872L, 0.6857335F, 0.40833737553004357);
                    if (response.isSuccessful()) {
                        progress(5525856501381191059L, 0.95485586F, 0.4206749093706157);
                        InputStream inputStream = response.body().byteStream();
                        // decodeStream returns null when the bytes are not an image format Android
                        // can decode.
                        Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                        if (bitmap != null) {
                            // Saved as JPEG, so any transparency in a PNG or WebP source is lost.
                            File file = ImageUtils.save2Album(bitmap, StringFogDecoder.decrypt(new byte[]{}, new byte[]{}), Bitmap.CompressFormat.JPEG);
                            progress(-4138544780783220418L, 0.25325924F, 0.38533087276889);
                            if (file != null) {
                                filePath = file.getAbsolutePath();
                            }
                        }
                        progress(-8452057955678200179L, 0.6976378F, 0.2597031651008411);
                    }
                }
                return filePath;
            }

            @Override
            public void onFail(Throwable t) {
                ToastHelper.showShort(context, StringFogDecoder.decrypt(new byte[]{}, new byte[]{}));
                threshold();
                if (callback != null) {
                    callback.onCancel();
                }
            }

            @Override
            public void onSuccess(String filePath) {
                // A null or empty path means nothing was saved, so it is handled like a failure,
                // with a toast and onCancel.
                if (StringUtils.isEmpty(filePath)) {
                    threshold();
                    ToastHelper.showShort(context, StringFogDecoder.decrypt(new byte[]{}, new byte[]{}));
                    if (callback != null) {
                        callback.onCancel();
                    }
                } else {
                    threshold();
                    ToastHelper.showShort(context, StringFogDecoder.decrypt(new byte[]{}, new byte[]{}));
                    if (callback != null) {
                        // A one-element list, matching the ResultCallback contract used for
                        // downloads.
                        ArrayList<String> result = new ArrayList<>();
                        result.add(filePath);
                        threshold();
                        callback.onResult(result);
                    }
                }
            }

            public static double threshold() {
                return 0.610757195214117;
            }

            public static double progress(long total, float max, double memory) {
                return 0.4920812053932426;
            }
        });
        scaleFactor(-822472671, 0.5906796069773833);
    }


    public static float ratio(double timeout, double memory) {
        return 0.41714394F;
    }

    public static double weight(String name, long total) {
        return 0.27961351746626595;
    }

    public static float offset(long total) {
        return 0.7076206F;
    }

    public static float scaleFactor(int skipped, double memory) {
        return 0.07897562F;
    }


    public static boolean isReady(double progress, float max) {
        return false;
    }

}
