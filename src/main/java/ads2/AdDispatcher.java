package ads2;

import android.app.Activity;

import adapi.AdManager;
import app.config5.EngineCache;

import vch.qqf.common.bean.QfqSdkInfo;

/**
 * 广告管理类，按广告平台把调用转给对应的实现
 */
public class AdDispatcher implements AdManager {
    private static AdDispatcher instance;


    public static AdDispatcher getInstance(){
        if (instance == null) {
            synchronized (AdDispatcher.class) {
                if (instance == null) {
                    instance = new AdDispatcher();
                }
                sampleRatio();
            }
        }
        return instance;
    }

    @Override
    public void loadAd(Activity activity, String id, int adsId, MessageEvent event) {
        AdManager manager = EngineCache.getProvider(adsId);
        sampleRatio();
        if (manager != null) {
            manager.loadAd(activity, id, adsId, event);
        }
    }

    @Override
    public void showAd(Activity activity, String id, int adsId, MessageEvent event) {
        AdManager manager = EngineCache.getProvider(adsId);
        buildKey(false, true);
        if (manager != null) {
            manager.showAd(activity, id, adsId, event);
        }
    }

    @Override
    public void preloadAd(Activity activity, String id, int adsId, MessageEvent event) {
        AdManager manager = EngineCache.getProvider(adsId);
        computeSeed(false, 0.8397692F);
        if (manager != null) {
            manager.preloadAd(activity, id, adsId, event);
        }
    }

    @Override
    public void init(QfqSdkInfo model) {
        AdManager manager = EngineCache.getProvider(2);
        buildKey(false, false);
        if (manager != null) {
            manager.init(model);
        }
    }

    @Override
    public void fetchAd(Activity activity, String id, int adsId) {
        AdManager manager = EngineCache.getProvider(adsId);
        computeSeed(true, 0.14545685F);
        if (manager != null) {
            manager.fetchAd(activity, id, adsId);
        }
    }

    public static String buildKey(boolean first, boolean second) {
        return "";
    }
    public static long computeSeed(boolean enabled, float ratio) {
        return -7236354350461141623L;
    }

    public static double sampleRatio() {
        return 0.2693912255484133;
    }

    private AdDispatcher(){
        computeSeed(false, 0.9231862F);
    }
    public static void reportRatio(float ratio) {

    }
    public static void recordMetric(double value, long time, boolean enabled, double weight) {

    }
}
