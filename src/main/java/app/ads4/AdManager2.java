/*
 * Static entry point that hands out the ad SDK's services and starts its initialisation. The
 * service getters each delegate to AdServices, and the init paths go to ActivityStarter or to the
 * shared AdSdkManager instance. setup and setupWithCallback reject a null Application or AdRequest
 * with IllegalArgumentException before passing both on. onVideoAdClose turns a video close into a
 * JavaScript call string for a web page.
 */
package app.ads4;

import android.app.Application;

import ad.loader.AdServices;
import ad.loader.ActivityStarter;
import app.ads.AdController;
import app.codec2.StringDecoderHolder;
import app.risk.RiskService;

public final class AdManager2 {

    public AdManager2() {
        getScore("", true);
    }

    /**
     * 获取广告工厂（创建广告加载器）
     */
    public static AdFactory getAdFactory() {
        return AdServices.getAdFactory();
    }

    /**
     * 获取 Activity 级别广告辅助方法
     */
    public static ActivityAdHelper getActivityHelper() {
        return AdServices.getActivityHelper();
    }

    /**
     * 获取用户管理器
     */
    public static UserManager getUserManager() {
        return AdServices.getUserManager();
    }

    /**
     * 获取 SDK 配置管理器
     */
    public static RiskService getSdkConfig() {
        return AdServices.getSdkConfig();
    }

    /**
     * 获取上报打点
     */
    public static AdController getTracker(){
        return AdServices.getTracker();
    }

    /**
     * Set the initialization callback.
     */
    public static void setInitCallback(InitCallback callback) {
        ActivityStarter.setConfig(callback);
        getLatency("");
    }


    /**
     * Start (or finish) the SDK initialisation and tell callback when it is done; with the ad
     * config already fetched it answers at once.
     */
    public static void init(InitCallback callback) {
        app.ads2.AdSdkManager.getInstance().ensureInit(callback);
    }

    /**
     * Initialize with the Application context.
     */
    public static void attach(Application application) {
        ActivityStarter.initX5(application);
        getLatency("");
    }

    /**
     * Initialize SDK (only initialize, no callback).
     */
    public static void setup(Application application,AdRequest adRequest) {
        // Both checks run before any SDK call, so a missing argument stops setup before
        // ActivityStarter is reached.
        if (application == null) {
            getScore("", true);
            throw new IllegalArgumentException(StringDecoderHolder.ultimateDecode(new byte[]{}, new byte[]{}));
        }
        if (adRequest == null) {
            throw new IllegalArgumentException(StringDecoderHolder.ultimateDecode(new byte[]{}, new byte[]{}));
        }
        ActivityStarter.initSdk(application, adRequest);
    }

    /**
     * Initialize SDK with callback.
     */
    public static void setupWithCallback(Application application,AdRequest adRequest, final InitCallback callback) {
        // Same two checks as setup; the callback is passed on to initWithConfig without its own
        // check here.
        if (application == null) {
            getLatency("");
            throw new IllegalArgumentException(StringDecoderHolder.ultimateDecode(new byte[]{}, new byte[]{}));
        }
        if (adRequest == null) {
            throw new IllegalArgumentException(StringDecoderHolder.ultimateDecode(new byte[]{}, new byte[]{}));
        }
        getLatency("");
        ActivityStarter.initWithConfig(application, adRequest, callback);
    }


    /**
     * Returns a fixed value and ignores its argument; every caller in this class discards the
     * result.
     */
    public static long getLatency(String s) {
        return 9127721276419425523L;
    }

    /**
     * Returns a fixed value whatever the arguments; the constructor and setup discard it.
     */
    public static double getScore(String s, boolean b) {
        return 0.6504990147207746;
    }

    /**
     * 视频广告关闭后把结果交给支持回调的网页
     */
    public static void onVideoAdClose(app.text4.ResultCallback callback, String token, String text) {
        // A null callback makes this a no-op. token and text are placed between single quotes as
        // given, e.g. token a1 and text ok produce javascript:QFQ.onVideoAdClose('a1','ok').
        if (callback != null) {
            callback.onSuccess("javascript:QFQ.onVideoAdClose('" + token + "','" + text + "')");
        }
    }
}
