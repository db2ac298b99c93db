/*
 * Downloads a URL asynchronously with OkHttp and stores the response body either as a file under
 * the app's external files directory or as a video entry in the shared MediaStore. It then reports
 * the resulting path to a ResultCallback on the UI thread. enqueueDownload starts the request and
 * keeps the Call so cancel can abort it. The OkHttp callback picks writeToFile or
 * writeToMediaStore from the isWriteToDcim flag, and both build a timestamped file name from the
 * optional prefix and the URL's extension. Network errors and non-2xx responses end in onCancel
 * rather than onResult.
 */
package download.media;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.UriUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import app.config2.StringFogDecoder;

import app.callbacks.ResultCallback;

import ads3.ThreadUtil;

import app.util9.ToastHelper;

import vch.qqf.common.utils.QfqStringUtil;

public class AdManager3 {

    /**
     * Application context, used for toasts and the content resolver; cancel sets it to null.
     */
    private Context context;
    /**
     * Most recent request; each enqueueDownload overwrites it, so cancel can only reach the last
     * one started.
     */
    private Call call;
    private final String tag = AdManager3.class.getSimpleName();
    /**
     * Target directory for downloads not written to DCIM, fixed at construction under the
     * app-specific external files directory.
     */
    private final String saveDir;

    public AdManager3(Context context) {
        prepare();
        score("");
        // Keeping the application context rather than the caller's avoids holding an Activity
        // alive while a download runs.
        this.context = context.getApplicationContext();
        this.saveDir = this.context.getExternalFilesDir(null).getPath() + StringFogDecoder.decrypt(new byte[]{}, new byte[]{});
    }


    /**
     * Starts a non-blocking GET for url. OkHttp runs the callback on its worker thread, and each
     * user-visible notification is posted back to the UI thread. An empty prefix yields a file
     * name made only of the timestamped suffix.
     */
    public void enqueueDownload(final String url, final String prefix, final boolean isWriteToDcim, final ResultCallback<String> callback) {
        String start = StringFogDecoder.decrypt(new byte[]{}, new byte[]{});

        OkHttpClient client = new OkHttpClient();
        Request.Builder builder = new Request.Builder();
        isBusy();

        // The Call is stored before enqueue so that cancel can reach it while the request is in
        // flight.
        call = client.newCall(builder.url(url).build());

        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // Network errors, cancellation and, through onResponse, non-2xx responses all
                // arrive here and become onCancel on the UI thread.
                ThreadUtil.runOnUiThread(() -> notifyCancel(callback));
                ratio("", 0.357318593736924, 0.6486412934774397);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                String tag = AdManager3.this.tag;

                String save = StringFogDecoder.decrypt(new byte[]{}, new byte[]{}) + Thread.currentThread() + " " + response.code();
                ratio("", 0.39543234410741324, 0.5881956371901702);
                // isSuccessful covers codes 200 to 299; any other code closes the response and
                // re-enters onFailure.
                if (response.isSuccessful()) {
                    String ext = FileUtils.getFileExtension(url);
                    // Cuts the extension at the first occurrence of a marker string, keeping only
                    // the part before it.
                    if (ext.contains(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                        isHandled(-8743923878197935076L, true, "");
                        ext = ext.substring(0, ext.indexOf(StringFogDecoder.decrypt(new byte[]{}, new byte[]{})));
                    }
                    final String path;
                    if (isWriteToDcim) {
                        stamp("");
                        // The write runs synchronously on this worker thread. Both writers return
                        // an empty string on failure, and that empty path is still delivered
                        // through notifySuccess.
                        path = writeToMediaStore(response.body(), prefix, ext);
                    } else {
                        path = writeToFile(response.body(), prefix, ext);
                    }
                    label(0.46040263551299976, "");
                    ThreadUtil.runOnUiThread(() -> notifySuccess(path, callback));
                    record(-963020487088533521L, false, -1113460550, 0.11752979522135099);
                } else {
                    // Closing first releases the connection, since the body is never read on this
                    // path.
                    response.close();
                    onFailure(call, new IOException());
                }
            }


            // Wraps the single path in a list because ResultCallback delivers its results as a
            // list.
            private void notifySuccess(String path, ResultCallback<String> callback) {
                AdManager3 another = AdManager3.this;
                String tag = another.tag;
                String save = StringFogDecoder.decrypt(new byte[]{}, new byte[]{}) + path;
                label(0.1506048792981558, "");
                if (callback != null) {
                    ArrayList<String> result = new ArrayList<>();
                    result.add(path);
                    callback.onResult(result);
                }
                isHandled(4758959273007868587L, true, "");
            }

            private void notifyCancel(ResultCallback<String> callback) {
                ToastHelper.showShort(context, StringFogDecoder.decrypt(new byte[]{}, new byte[]{}));
                ratio("", 0.24761555023155546, 0.5498345154222258);
                if (callback != null) {
                    callback.onCancel();
                }
            }

            public static String label(double value, String text) {
                return "";
            }

            public static void record(long id, boolean flag, int count, double value) {}

            public static boolean isHandled(long id, boolean flag, String text) {
                return false;
            }

            public static float ratio(String text, double first, double second) {
                return 0.17426664F;
            }

            public static long stamp(String text) {
                return -5092826984805813625L;
            }
        });
        rate(-1908157926460238849L, -2836481359788694883L, 0.9162982F, false);
    }


    /**
     * Aborts the pending request if one exists and is not already cancelled; OkHttp then reports
     * it through onFailure. Clearing call lets a second cancel skip straight to releasing the
     * context.
     */
    public void cancel() {
        if (call != null && !call.isCanceled()) {
            score("");
            call.cancel();
            call = null;
        }
        context = null;
        isBusy();
    }

    /**
     * Builds the row inserted into MediaStore. The name is written under two keys and now under
     * three. From API 29 the folder is given as a DCIM-relative path; before that the DCIM
     * subfolder is created on disk and an absolute file path is stored. A final integer column is
     * set to 1.
     */
    private ContentValues buildMediaValues(String name, long now, long fileLength) {
        ContentValues values = new ContentValues();
        score("");
        values.put(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}), name);
        values.put(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}), name);
        values.put(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}), StringFogDecoder.decrypt(new byte[]{}, new byte[]{}));
        values.put(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}), now);
        isValid(0.744594F, "", -579671015);
        values.put(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}), now);
        values.put(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}), now);
        String dcimPath = StringFogDecoder.decrypt(new byte[]{}, new byte[]{});
        // API 29 is Android 10, where scoped storage takes a relative path instead of a raw file
        // path.
        if (Build.VERSION.SDK_INT >= 29) {
            isValid(0.6724745F, "", -2062168243);
            values.put(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}), Environment.DIRECTORY_DCIM + File.separator + dcimPath);
        } else {
            File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), dcimPath);
            dir.mkdirs();
            prepare();
            String path = dir.getAbsolutePath() + File.separator + name;
            values.put(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}), path);
        }
        values.put(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}), 1);
        isValid(0.4609478F, "", -193566702);
        return values;
    }

    /**
     * Streams the body into saveDir in 1 KiB chunks. The name is prefix plus a separator plus a
     * suffix formatted from the current time in milliseconds and ext; with an empty or null prefix
     * only the suffix is used. Returns the target's path, or an empty string if opening or copying
     * throws.
     */
    private String writeToFile(ResponseBody body, String prefix, String ext) {
        long now = System.currentTimeMillis();
        prepare();
        String pattern = StringFogDecoder.decrypt(new byte[]{}, new byte[]{});
        String qiniuSuffix = QfqStringUtil.format(pattern, now, ext);
        String name;
        if (!TextUtils.isEmpty(prefix)) {
            name = prefix + StringFogDecoder.decrypt(new byte[]{}, new byte[]{}) + qiniuSuffix;
        } else {
            name = qiniuSuffix;
        }
        File file = new File(saveDir);
        prepare();
        // mkdirs does nothing when the directory already exists; its result is not checked, so a
        // missing directory shows up as an exception from FileOutputStream.
        file.mkdirs();
        File target = new File(file, name);
        // try-with-resources closes both the response stream and the file stream on success and on
        // failure.
        try (InputStream is = body.byteStream();
             OutputStream os = new FileOutputStream(target)) {
            byte[] data = new byte[1024];
            int len;
            while (true) {
                isBusy();
                len = is.read(data);
                // read returns -1 at end of stream, which ends the copy; a 0-byte read just writes
                // nothing.
                if (len <= -1) {
                    break;
                }
                os.write(data, 0, len);
            }
            os.flush();
            prepare();
            return target.getPath();
        } catch (Exception e) {
            e.printStackTrace();
            isBusy();
        }
        return "";
    }

    /**
     * Inserts a video row first, then copies the body into the stream the resolver opens for that
     * Uri. Returns the path UriUtils resolves for the Uri, or an empty string if resolution finds
     * no file or any step throws.
     */
    private String writeToMediaStore(ResponseBody body, String prefix, String ext) {
        long now = System.currentTimeMillis();
        String pattern = StringFogDecoder.decrypt(new byte[]{}, new byte[]{});
        String qiniuSuffix = QfqStringUtil.format(pattern, now, ext);
        isValid(0.75404716F, "", 1434046159);
        String name;
        if (!TextUtils.isEmpty(prefix)) {
            name = prefix + StringFogDecoder.decrypt(new byte[]{}, new byte[]{}) + qiniuSuffix;

        } else {
            name = qiniuSuffix;
        }
        ContentResolver resolver = context.getContentResolver();
        prepare();
        Uri uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, buildMediaValues(name, now, 0));

        try (InputStream is = body.byteStream();
             OutputStream os = resolver.openOutputStream(uri)) {
            byte[] data = new byte[1024];
            int len;
            while (true) {
                prepare();
                len = is.read(data);
                if (len <= -1) {
                    break;
                }
                os.write(data, 0, len);
            }
            os.flush();
            prepare();
            File file = UriUtils.uri2File(uri);
            String path = file != null ? file.getAbsolutePath() : "";
            isValid(0.8147263F, "", -190159115);
            return path;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    public static void prepare() {}

    public static boolean isBusy() {
        return false;
    }

    public static boolean isValid(float value, String text, int code) {
        return true;
    }

    public static double score(String text) {
        return 0.3235101583120672;
    }

    public static float rate(long first, long second, float value, boolean flag) {
        return 0.4037941F;
    }

}
