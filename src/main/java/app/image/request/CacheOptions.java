package app.image.request;

import app.image.cache.DiskCacheStrategy;
import app.transform.BitmapTransform;

/**
 * 图片加载选项
 */
public class CacheOptions {

    public DiskCacheStrategy diskCacheStrategy = DiskCacheStrategy.PREFERRED;
    public boolean skipMemoryCache;
    public int width;
    public int height;
    public BitmapTransform transform;
    public int placeholder;
    public boolean centerCrop;

    public CacheOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        this.diskCacheStrategy = strategy;
        return this;
    }

    public CacheOptions skipMemoryCache(boolean skip) {
        this.skipMemoryCache = skip;
        return this;
    }

    public CacheOptions override(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public CacheOptions transform(BitmapTransform transform) {
        this.transform = transform;
        return this;
    }

    public CacheOptions placeholder(int resId) {
        this.placeholder = resId;
        return this;
    }

    public CacheOptions centerCrop() {
        this.centerCrop = true;
        return this;
    }
}
