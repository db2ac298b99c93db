package sdk.ads.core.splash.state;

/**
 * 开屏广告页（BaseSplashActivity）正在显示时为 true，此间回到前台不再拉起开屏
 */
public class AdPlayState {
    public static boolean isRunning = false;
}
