/*
 * Extends AdLoader with a single callback, onVideoShow, which takes no arguments.
 */
package app.ads5;

/**
 * 视频广告事件回调
 */
public interface VideoAdListener extends AdLoader {
    void onVideoShow();
}
