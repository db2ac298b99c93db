package app.bridge2;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

import app.adloader.VideoKt;
import app.adloader.VideoModule;
import app.core.ads.manager.AdManager2;

/**
 * VideoModule 实现：经 AdManager2 预加载、播放视频位的激励视频，并按视频位记录预加载、播放、暂停与释放状态
 */
public class VideoCacheHelper implements VideoModule {
    public static final int PRELOADED = 1;
    public static final int PLAYING = 2;
    public static final int PAUSED = 3;
    public static final int STOPPED = 4;

    private final Map<String, Integer> states = new HashMap<>();

    @Override
    public String getName() {
        return VideoKt.videoClassName(this);
    }

    @Override
    public String getVersion() {
        return null;
    }

    @Override
    public void preloadVideo(Activity activity, String mode) {
        states.put(mode, PRELOADED);
        AdManager2.preloadAd(activity, mode, true);
    }

    @Override
    public void playVideo(Activity activity, String mode) {
        states.put(mode, PLAYING);
        AdManager2.showRewardVideoByCode(activity, mode, null);
    }

    @Override
    public void pauseVideo(Activity activity, String mode) {
        if (Integer.valueOf(PLAYING).equals(states.get(mode))) {
            states.put(mode, PAUSED);
        }
    }

    @Override
    public void resumeVideo(Activity activity, String mode) {
        if (Integer.valueOf(PAUSED).equals(states.get(mode))) {
            states.put(mode, PLAYING);
        }
    }

    @Override
    public void stopVideo(Activity activity, String mode) {
        states.put(mode, STOPPED);
    }

    @Override
    public void releaseVideo(Activity activity, String mode) {
        states.remove(mode);
    }

    @Override
    public void cacheMixVideo(Activity activity, String mode, String oldMode) {
        states.remove(oldMode);
        states.put(mode, PRELOADED);
        AdManager2.preloadAd(activity, mode, true);
    }
}
