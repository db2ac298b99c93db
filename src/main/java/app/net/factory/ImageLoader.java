package app.net.factory;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.view.View;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.bitmap.BitmapPool;
import app.image.cache.DiskCacheStrategy;
import app.image.request.CacheOptions;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 图片加载：ImageLoader.with(context).load(model).apply(options).into(view)。
 * model 可以是网址（http/https，下载后按策略缓存到磁盘）、文件路径或 File、资源 id、Drawable、Bitmap。
 */
public class ImageLoader {

    /** 接收加载好的位图 */
    public interface Target {
        void onResourceReady(Bitmap bitmap);
    }

    private static final ExecutorService executor = Executors.newFixedThreadPool(3);
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static final LruCache<String, Bitmap> memoryCache = new LruCache<String, Bitmap>(16 * 1024 * 1024) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };
    private static final Map<Object, Builder> pending = new WeakHashMap<>();
    private static OkHttpClient client;

    private final Context context;
    private CacheOptions defaultOptions = new CacheOptions();

    private ImageLoader(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static ImageLoader with(Context context) {
        return new ImageLoader(context);
    }

    public static ImageLoader fromContext(Context context) {
        return new ImageLoader(context);
    }

    public static ImageLoader fromView(View view) {
        return new ImageLoader(view.getContext());
    }

    public ImageLoader setDefaultRequestOptions(CacheOptions options) {
        defaultOptions = options == null ? new CacheOptions() : options;
        return this;
    }

    /** 以位图形式加载（交给 Target） */
    public ImageLoader asBitmap() {
        return this;
    }

    public Builder load(Object model) {
        return new Builder(model, defaultOptions);
    }

    /** 一次加载请求 */
    public class Builder {
        private final Object model;
        private CacheOptions options;

        Builder(Object model, CacheOptions options) {
            this.model = model;
            this.options = options;
        }

        public Builder apply(CacheOptions options) {
            if (options != null) {
                this.options = options;
            }
            return this;
        }

        public void into(ImageView view) {
            if (view == null) {
                return;
            }
            synchronized (pending) {
                pending.put(view, this);
            }
            if (options.placeholder != 0) {
                view.setImageResource(options.placeholder);
            }
            if (model instanceof Drawable && options.transform == null && options.width <= 0) {
                view.setImageDrawable((Drawable) model);
                return;
            }
            start(bitmap -> {
                synchronized (pending) {
                    if (pending.get(view) != this) {
                        return;
                    }
                    pending.remove(view);
                }
                if (bitmap != null) {
                    view.setImageBitmap(bitmap);
                }
            });
        }

        public void into(Target target) {
            start(bitmap -> {
                if (bitmap != null && target != null) {
                    target.onResourceReady(bitmap);
                }
            });
        }

        /** 只加载进缓存 */
        public void preload() {
            start(null);
        }

        private void start(Target done) {
            executor.execute(() -> {
                Bitmap bitmap;
                try {
                    bitmap = loadBitmap(model, options);
                } catch (Exception e) {
                    bitmap = null;
                }
                Bitmap result = bitmap;
                if (done != null) {
                    mainHandler.post(() -> done.onResourceReady(result));
                }
            });
        }
    }

    private Bitmap loadBitmap(Object model, CacheOptions options) throws Exception {
        String key = String.valueOf(model) + '|' + options.width + 'x' + options.height + '|' + options.centerCrop
                + '|' + (options.transform == null ? "" : options.transform.getClass().getName());
        if (!options.skipMemoryCache) {
            Bitmap cached = memoryCache.get(key);
            if (cached != null) {
                return cached;
            }
        }
        Bitmap bitmap = decode(model, options);
        if (bitmap == null) {
            return null;
        }
        BitmapPool pool = new BitmapPool();
        if (options.transform != null) {
            bitmap = options.transform.transform(pool, bitmap,
                    options.width > 0 ? options.width : bitmap.getWidth(),
                    options.height > 0 ? options.height : bitmap.getHeight());
        } else if (options.width > 0 && options.height > 0) {
            bitmap = options.centerCrop ? new CenterCrop().transform(pool, bitmap, options.width, options.height)
                    : Bitmap.createScaledBitmap(bitmap, options.width, options.height, true);
        }
        if (!options.skipMemoryCache && bitmap != null) {
            memoryCache.put(key, bitmap);
        }
        return bitmap;
    }

    private Bitmap decode(Object model, CacheOptions options) throws Exception {
        if (model instanceof Bitmap) {
            return (Bitmap) model;
        }
        if (model instanceof Integer) {
            return toBitmap(context.getDrawable((Integer) model));
        }
        if (model instanceof Drawable) {
            return toBitmap((Drawable) model);
        }
        if (model instanceof File) {
            return BitmapFactory.decodeFile(((File) model).getAbsolutePath());
        }
        if (model instanceof String) {
            String text = (String) model;
            if (text.startsWith("http://") || text.startsWith("https://")) {
                return BitmapFactory.decodeFile(download(text, options.diskCacheStrategy).getAbsolutePath());
            }
            return BitmapFactory.decodeFile(text.startsWith("file://") ? text.substring(7) : text);
        }
        return null;
    }

    private File download(String url, DiskCacheStrategy strategy) throws Exception {
        File dir = new File(context.getCacheDir(), "image_cache");
        dir.mkdirs();
        String name = new BigInteger(1, MessageDigest.getInstance("MD5").digest(url.getBytes("UTF-8"))).toString(16);
        File file = new File(dir, name);
        if (strategy != DiskCacheStrategy.NONE && file.length() > 0) {
            return file;
        }
        synchronized (ImageLoader.class) {
            if (client == null) {
                client = new OkHttpClient();
            }
        }
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new java.io.IOException("HTTP " + response.code() + " for " + url);
            }
            File tmp = File.createTempFile("img" + name, ".tmp", dir);
            try (FileOutputStream out = new FileOutputStream(tmp)) {
                out.write(body.bytes());
            }
            if (!tmp.renameTo(file)) {
                tmp.delete();
                throw new IOException("Cannot store " + url);
            }
        }
        if (strategy == DiskCacheStrategy.NONE) {
            file.deleteOnExit();
        }
        return file;
    }

    private static Bitmap toBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int w = Math.max(1, drawable.getIntrinsicWidth());
        int h = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }

    /** 默认的居中裁剪 */
    private static final class CenterCrop extends app.transform.BitmapTransform {
        @Override
        public void updateDiskCacheKey(MessageDigest messageDigest) {
        }
    }
}
