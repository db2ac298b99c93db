package sdk.ads.core.splash.state;

/**
 * 全屏广告播放状态，播放期间不再拉起开屏
 */
public class AdPlayState {
    public static boolean isRunning = false;
}
