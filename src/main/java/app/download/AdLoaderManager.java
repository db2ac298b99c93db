/*
 * Turns an HttpResult into a typed value and hands it to main-thread callbacks through one shared
 * static Handler. loadAndDeliver runs produceResult on the calling thread and posts deliver with
 * the value. handleResult instead reads the body, error body or exception message into a string
 * and posts onComplete. Four nested subclasses supply produceResult: FileDownloader writes the
 * stream to MediaStore on API 29+ or to a directory below it, posting progress per chunk;
 * BitmapLoader decodes an image, optionally downsampled; TextLoader reads text; PassThroughLoader
 * returns the result unchanged. The static helpers at the end read streams into strings or byte
 * arrays.
 */
package app.download;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ImageView;

import androidx.annotation.RequiresApi;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.ref.WeakReference;

public abstract class AdLoaderManager<T> {

    /**
     * Bound to the main looper, so every deliver, onComplete and onProgress call posted through it
     * runs on the UI thread, whatever thread did the reading.
     */
    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Drops anything still posted to the main thread for the given listener (a failed fetch's
     * listener is not told again).
     */
    public static void removeListener(Object listener) {
        // Only callbacks and messages whose token is this object are removed; per Handler
        // semantics, a null argument clears everything queued on the shared handler.
        mainHandler.removeCallbacksAndMessages(listener);
    }

    /**
     * Cancels what is still queued for the listener and does nothing else.
     */
    public static void reportError(Object listener) {
        removeListener(listener);
    }

    //抽象方法
    public abstract T produceResult(HttpResult httpResult);

    /**
     * Empty by default; receives the percentage done (0 to 100) and the total size in bytes, e.g.
     * 512 of 2048 bytes gives 25.0.
     */
    public void onProgress(float progress, long size) {

    }

    public abstract void onComplete(int responseCode, String message);

    public void loadAndDeliver(final HttpResult httpResult) {
        // Runs on the caller's thread, so a RuntimeException thrown here (BitmapLoader,
        // TextLoader) reaches the caller and deliver is never posted.
        final T value = produceResult(httpResult);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                deliver(value);
            }
        });
    }

    public abstract void deliver(T t);

    public void handleResult(final HttpResult httpResult) {
        final String message;
        // Priority is body stream, then error stream, then exception message, then an empty
        // string; readAll returns null if reading fails, so message can be null.
        if (httpResult.inputStream != null) {
            message = readAll(httpResult.inputStream);
        } else if (httpResult.errorStream != null) {
            message = readAll(httpResult.errorStream);
        } else if (httpResult.exception != null) {
            message = httpResult.exception.getMessage();
        } else {
            message = "";
        }
        // The stream is read before posting, so onComplete gets the finished text and the main
        // thread does no I/O.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                onComplete(httpResult.responseCode, message);
            }
        });
    }

    /**************************************************************************
     *
     * 基于AdLoaderManager，转换而来的四个具体类。
     *
     *************************************************************************/

    /**
     * 文件下载
     * */
    abstract public static class FileDownloader extends AdLoaderManager<String> {

        /**
         * Held weakly so a pending download does not keep the context alive; if it has been
         * collected, the MediaStore branch returns null.
         */
        private WeakReference<Context> contextRef;
        private String directory;
        /**
         * Replaced by the deduplicated name in the MediaStore branch, so a second run on the same
         * instance starts from that name.
         */
        private String fileName;

        private static final String separator = "ༀ$ༀ";

        public FileDownloader(Context context, String directory, String fileName) {
            this.contextRef = new WeakReference<>(context);
            this.directory = directory;
            this.fileName = fileName;
        }

        //正常工作中produceResult调用不同的下载方法，因为SDK可能有异
        @Override
        public String produceResult(HttpResult httpResult) {
            // API 29 and up go through MediaStore into Download/<package>/; older versions write
            // into the constructor's directory.
            String filePath =
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ?
                    downloadToMediaStore(httpResult) : downloadToFile(httpResult);
            return filePath;
        }


        @RequiresApi(api = Build.VERSION_CODES.Q)
        private String downloadToMediaStore(HttpResult httpResult) {
            // Each early null return leads to deliver(null).
            if (null == httpResult) return null;
            if (null == httpResult.inputStream) return null;

            if (null == contextRef.get()) return null;

            //首先获取文件总大小
            final long total = httpResult.contentLength;


            //获取保存目标目录
            String saveTarget = null;
            Context context = contextRef.get();


            Uri uri = null;
            // Picks a display name not yet used in the target folder, e.g. report.pdf becomes
            // report(1).pdf if report.pdf exists.
            fileName = uniqueFileName(
                    Environment.DIRECTORY_DOWNLOADS + "/" + context.getPackageName() + "/",
                    fileName, 0);

            //获取ContentResolver
            ContentResolver resolver = context.getContentResolver();
            //插入文件元数据信息
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);      //name
            values.put(MediaStore.MediaColumns.RELATIVE_PATH,
                    Environment.DIRECTORY_DOWNLOADS + "/" + context.getPackageName() + "/");
            values.put(MediaStore.MediaColumns.MIME_TYPE,"file/*");
            // While pending, the entry stays hidden from other apps; it is cleared only after the
            // whole stream has been copied.
            values.put(MediaStore.MediaColumns.IS_PENDING, 1);
            uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);   //保存
            BufferedOutputStream bos = null;
            //获取OutputStream
            OutputStream fos = null;
            // On any exception the inserted entry is deleted and null is returned; the finally
            // block closes every stream on both paths.
            try {
                fos = resolver.openOutputStream(uri);
                if (null != fos) {
                    //计算读取进度
                    long current = 0;
                    bos = new BufferedOutputStream(fos);

                    byte[] buffer = new byte[1024];
                    int length = -1;
                    while ((length = httpResult.inputStream.read(buffer)) != -1) {
                        bos.write(buffer, 0, length);
                        bos.flush();
                        current += length;
                        // Copied into a final local because the posted Runnable reads it later;
                        // each chunk of up to 1024 bytes posts one progress message.
                        final long temp = current;
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                onProgress((temp * 100f) / total, total);
                            }
                        });
                    }
                    // Cleared so the update below changes only the pending flag and leaves name
                    // and path as inserted.
                    values.clear();
                    values.put(MediaStore.Video.VideoColumns.IS_PENDING, 0);
                    // The value returned below is the relative path Download/<package>/<name>, not
                    // an absolute file path as in downloadToFile.
                    resolver.update(uri, values, null, null);

                    //返回保存的目标目录
                    saveTarget = Environment.DIRECTORY_DOWNLOADS +
                            "/" + context.getPackageName() + "/" + fileName;
                }
            } catch (Exception e) {
                //保存出错可以从MediaStore中移除文件
                resolver.delete(uri,null,null);
                e.printStackTrace();
            } finally {
                //关闭输出流
                if (null != httpResult.inputStream) {
                    try {
                        httpResult.inputStream.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (null != bos) {
                    try {
                        bos.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (null != fos) {
                    try {
                        fos.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            return saveTarget;
        }


        /**
         * Writes to directory/fileName and returns the absolute path; any exception is printed and
         * ends in null.
         */
        private String downloadToFile(HttpResult httpResult) {
            InputStream inputStream = null;
            FileOutputStream outputStream = null;
            try {
                inputStream = httpResult.inputStream;

                long current = 0;
                long total = httpResult.contentLength;

                byte[] bytes = new byte[8192];
                int length = -1;

                File dir = new File(directory);
                if (!dir.exists()) {
                    // Creates missing parent directories as well.
                    dir.mkdirs();
                }

                final File file = new File(dir, fileName);
                // Opens in overwrite mode, so an existing file with the same name is truncated;
                // this branch does no renaming.
                outputStream = new FileOutputStream(file);

                while ((length = inputStream.read(bytes)) != -1) {
                    current += length;
                    outputStream.write(bytes, 0, length);
                    final long temp = current;
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Same progress rule as the MediaStore branch, but posted per
                            // 8192-byte chunk.
                            onProgress((temp * 100f) / total, total);
                        }
                    });
                }
                outputStream.flush();
                return file.getAbsolutePath();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {

                    }
                }
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (IOException e) {
                    }
                }
            }
            return null;
        }

        //android q(29)文件命名时，查询已有文件，避免重名
        public String uniqueFileName(String parent, String child, int appendix) {
            // Appendix 0 tries the name as given. For a.pdf and 1 it tries a(1).pdf; for a.tar.gz
            // and 2, split gives three parts, so the last dot is used and it tries a.tar(2).gz;
            // for readme it tries readme(1).
            String newFile = child;
            if (appendix > 0) {
                if (child.indexOf(".") != -1) {
                    String[] ss = child.split("\\.");
                    if (ss.length == 2) {
                        newFile = ss[0] + "(" + appendix + ")." + ss[1];
                    } else {
                        int dot = child.lastIndexOf(".");
                        newFile = child.substring(0, dot) + "(" + appendix + ")" + child.substring(dot);
                    }
                } else {
                    newFile = child + "(" + appendix + ")";
                }
            }

            // The query below matches rows whose relative path and display name both equal the
            // candidate's.
            boolean exist = false;
            //先取得内容解析器
            ContentResolver resolver = contextRef.get().getContentResolver();
            //查询文件
            Cursor cursor = resolver.query(
                    MediaStore.Downloads.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.MediaColumns._ID,
                            MediaStore.MediaColumns.RELATIVE_PATH,
                            MediaStore.MediaColumns.DISPLAY_NAME,
                            MediaStore.MediaColumns.MIME_TYPE},"relative_path =? and _display_name =?",
                    new String[]{parent,newFile},null);//设置搜索的项
            if (null != cursor) {
                //存在文件
                if (cursor.moveToNext()) {
                    exist = true;
                }
                cursor.close();
            }
            if (exist) {
                // Recurses with the original child and the next appendix, so the suffix replaces
                // the previous one instead of stacking.
                return uniqueFileName(parent, child, appendix + 1);
            } else {
                return newFile;
            }
        }
    }


    /*****************************************************
     *
     * 访问网络加载到Bitmap格式直接，然后交给AdLoaderManager管理
     *
     *****************************************************/
    abstract static public class BitmapLoader extends AdLoaderManager<Bitmap> {

        /**
         * Both zero (no-arg constructor) means produceResult decodes at full size.
         */
        private int targetWidth;
        private int targetHeight;

        /*****************************
         *
         * 提供基于ImageView构造函数方便快速加载
         *
         *****************************/
        public BitmapLoader(ImageView imageView) {
            int width = imageView.getWidth();
            int height = imageView.getHeight();
            // Before layout an ImageView reports 0 by 0, so this constructor throws unless the
            // view has already been measured.
            if (width > 0 && height > 0) {
                this.targetWidth = width;
                this.targetHeight = height;
            } else {
                throw new RuntimeException("无法获取ImageView的width或height");
            }
        }

        //提供不基于ImageView构造方法
        public BitmapLoader(int targetWidth, int targetHeight) {
            this.targetWidth = targetWidth;
            this.targetHeight = targetHeight;
        }

        //提供不基于ImageView构造方法
        public BitmapLoader() {
        }


        @Override
        public Bitmap produceResult(HttpResult httpResult) {
            // If either target is zero, no sampling is done, because the scale divisions would be
            // by zero.
            if (targetWidth == 0 || targetHeight == 0) {
                return BitmapFactory.decodeStream(httpResult.inputStream);
            } else {
                return decodeSampled(httpResult.inputStream);
            }
        }


        /*************************************
         *
         * 按目标宽高计算采样率后解码
         *
         *************************************/
        private Bitmap decodeSampled(InputStream inputStream) {
            byte[] bytes = null;
            try {
                // The whole stream is buffered because it is decoded twice: once for bounds, once
                // for pixels.
                bytes = readBytes(inputStream);
            } catch (IOException e) {
                e.printStackTrace();
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Bounds-only pass: fills outWidth and outHeight without allocating pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);

            int imageWidth = options.outWidth;
            int imageHeight = options.outHeight;

            // E.g. a 1000x800 image for a 300x300 target gives scaleX 3 and scaleY 2, so
            // inSampleSize is 3, which the decoder may round down to a power of two.
            int scaleX = (int) Math.floor((float) imageWidth / targetWidth);
            int scaleY = (int) Math.floor((float) imageHeight / targetHeight);
            if (scaleX > 1 || scaleY > 1) {
                options.inSampleSize = Math.max(scaleX, scaleY);
            } else {
                options.inSampleSize = 1;
            }

            options.inJustDecodeBounds = false;
            Bitmap result = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
            if (null != result) {
                return result;
            } else {
                // The exception propagates out of loadAndDeliver, so no delivery is posted.
                throw new RuntimeException("Failed to decode stream.");
            }
        }
    }


    /*****************************
     *
     * 文本加载器-把HttpResult转换为字符串
     *
     **************************************/
    public abstract static class TextLoader extends AdLoaderManager<String> {
        @Override
        public String produceResult(HttpResult httpResult) {
            try {
                return readString(httpResult.inputStream);
            } catch (Exception e) {
                // Any failure becomes a RuntimeException with a fixed message, thrown on the
                // loading thread.
                throw new RuntimeException("failure");
            }
        }
    }

    /*************************************
     * 直接传送给上层的HttpResult，而不做任何转换
     *
     *************************************/
    public abstract static class PassThroughLoader extends AdLoaderManager<HttpResult> {
        @Override
        public HttpResult produceResult(HttpResult httpResult) {
            // Nothing is read, so the receiver owns the streams and must close them.
            return httpResult;
        }
    }

    /*******************************************************************
     *
     * 工具方法，下面方法均是static
     *
     *******************************************************************/

    //静态读取流里的所有数据
    private static String readAll(InputStream inputStream) {
        try {
            // Decodes as UTF-8. readLine drops line terminators and the loop appends \n after each
            // line, so a\r\nb becomes a\nb\n.
            InputStreamReader isr = new InputStreamReader(inputStream, "utf-8");
            BufferedReader br = new BufferedReader(isr);
            String tmp = "";
            StringBuilder sb = new StringBuilder();
            while ((tmp = br.readLine()) != null) {
                sb.append(tmp + "\n");
            }
            // The stream is closed only on success; any exception skips the close and returns
            // null.
            inputStream.close();
            return sb.toString();
        } catch (Exception e) {

        }
        return null;
    }

    public static String readString(InputStream inputStream) {
        return readAll(inputStream);
    }

    /**
     * Reads in 100-byte chunks until read returns 0 or -1 and leaves the stream open for the
     * caller.
     */
    public static final byte[] readBytes(InputStream inputStream) throws IOException {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        byte[] buffer = new byte[100];
        int count = 0;
        while ((count = inputStream.read(buffer, 0, buffer.length)) > 0) {
            output.write(buffer, 0, count);
        }
        return output.toByteArray();
    }


}
