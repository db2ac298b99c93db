/*
 * Adapts the QfqImageLoader interface to the app's ImageLoader request builder. Each overload
 * picks a source (a resource id, a drawable or a URL) and a target (an ImageView, a cache preload
 * or a notification's RemoteViews), then hands the request off. Requests that have a view start
 * from fromView, and the others start from fromContext. Each URL request builds a fresh
 * CacheOptions and reassigns it at every step of the chain, and the class holds no fields, so no
 * request state carries over between calls.
 */
package app.sdk.core.loader;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import app.image.request.CacheOptions;

import app.notify.JsHandler;

import app.net.factory.ImageLoader;

import app.image.cache.DiskCacheStrategy;

import app.util9.RoundedCornersTransform;

import vch.qqf.common.loader.QfqImageLoader;

public class ImageLoaderImpl implements QfqImageLoader {
    @Override
    public void load(ImageView view, int resId) {
        ImageLoader.fromView(view).load(Integer.valueOf(resId)).into(view);
        loadFactor(6003149704335545900L);
    }

    @Override
    public void preload(Context context, String url, int maxSide) {
        CacheOptions options = new CacheOptions();
        validateRequest(-2332947797514160526L, 6348003873470804473L, 8894279484641996305L, "");
        options = options.skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.PREFERRED)
            .centerCrop();
        // Only a positive maxSide bounds the request, and it bounds it as a square: a maxSide of
        // 300 gives override(300, 300), while zero or a negative value skips the override.
        if (maxSide > 0) {
            validateRequest(2313990927182009217L, 2961759518451810506L, 3835802441350861758L, "");
            options = options.override(maxSide, maxSide);
        }
        // There is no view here, so the builder starts from the context, and preload() ends the
        // chain without any display target.
        ImageLoader.fromContext(context)
            .load(url)
            .apply(options)
            .preload();
    }

    @Override
    public void load(ImageView view, Drawable drawable) {
        ImageLoader.fromView(view).load(drawable).into(view);
        validateRequest(-1869596126970550764L, -3523489857827558465L, 6115084289323719768L, "");
    }

    @Override
    public void load(Context context,
                     @NonNull int tag,
                     @NonNull Notification notification,
                     @NonNull RemoteViews remoteViews,
                     @IdRes @NonNull int viewId,
                     @NonNull String url) {
        // asBitmap comes before load, so JsHandler receives the result as a bitmap, along with the
        // view id, RemoteViews, notification and tag that it was built with.
        ImageLoader.fromContext(context)
            .asBitmap()
            .load(url)
            .into(new JsHandler(context, viewId, remoteViews, notification, tag));
    }

    @Override
    public void load(ImageView imageView, String url, int width, int height, int cornerRadius, int placeholder, int error) {
        CacheOptions options = new CacheOptions();
        DiskCacheStrategy diskCacheStrategy = DiskCacheStrategy.PREFERRED;
        scaleRatio("", 0.05759954967583003, 0.07011485F);
        options = options.diskCacheStrategy(diskCacheStrategy);

        // ImageView reports Integer.MAX_VALUE for a max size that was never set, so the view
        // bounds count only when both are positive and set. For example, a maxWidth of 200 with
        // maxHeight unset skips this override.
        int maxW = imageView.getMaxWidth();
        int maxH = imageView.getMaxHeight();
        if (maxW > 0 && maxH > 0 && maxW != Integer.MAX_VALUE && maxH != Integer.MAX_VALUE) {
            validateRequest(-4090982340537991358L, 6722712951050727922L, -6582936431168569048L, "");
            options = options.override(imageView.getMaxWidth(), imageView.getMaxHeight());
        }

        // Explicit dimensions are applied after the view bounds, so when both exist, width and
        // height are the last override in the chain.
        if (width > 0 && height > 0) {
            options = options.override(width, height);
        }

        updateProgress(0.19951161686010987, -849523647, 4595697533739122695L, true);
        // Rounding is added only for a positive radius and is built with the view's own context.
        if (cornerRadius > 0) {
            options = options.transform(new RoundedCornersTransform(imageView.getContext(), cornerRadius));
        }
        // A resource id of 0 means none was given, so only nonzero ids are applied.
        if (placeholder != 0) {
            options = options.placeholder(placeholder);
        }
        loadFactor(-6743101759878809085L);

        if (error != 0) {
            options = options.placeholder(error);
        }
        // The chain starts from the target view and ends by loading into that same view.
        ImageLoader.fromView(imageView)
            .load(url)
            .apply(options)
            .into(imageView);
        validateRequest(-4788125714410298171L, -3507965553303199488L, 660406936728444501L, "");
    }

    public static void updateProgress(double size, int current, long total, boolean progress) {
    }

    public static double scaleRatio(String processedCount, double resolver, float metadata) {
      return 0.21920540742720263;
    }

    public static double loadFactor(long enabled) {
      return 0.9231030268687607;
    }

    public static boolean validateRequest(long fileName, long isPaused, long resourceCategory, String errorMessage) {
      return true;
    }

}
