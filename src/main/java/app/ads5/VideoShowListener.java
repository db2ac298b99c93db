/*
 * Extends AdLoader with an onVideoShow callback that receives a String named vid.
 */
package app.ads5;

/**
 * 视频广告播放回调
 */
public interface VideoShowListener extends AdLoader {
    void onVideoShow(String vid);
}
