package app.image.cache;

/**
 * 图片磁盘缓存策略：PREFERRED 缓存下载的原图，NONE 不缓存
 */
public enum DiskCacheStrategy {
    NONE,
    PREFERRED
}
