/*
 * Singleton that looks up an AdManager3 implementation in EngineCache by the numeric type argument
 * and forwards each interface call to it unchanged. Every forwarding method does nothing when no
 * provider is registered for that type, so the passed ResultCallback is then never invoked from
 * here. setSdkInfo has no type parameter and always targets provider 2. The static helpers called
 * between the steps return fixed values and do not affect which provider is chosen.
 */
package ads2;

import android.app.Activity;

import app.calc2.AdManager3;
import app.config5.EngineCache;

import vch.qqf.common.bean.QfqSdkInfo;

/**
 * 账号引擎分发：按平台类型把登录/授权调用转给 EngineCache 里对应的实现（类型 2：支付宝）
 */
public class AdDispatcher implements AdManager3 {
    /**
     * Created lazily and assigned only inside the synchronized block of getInstance.
     */
    private static AdDispatcher instance;


    /**
     * Double-checked creation: the outer null test skips locking once the instance exists, and the
     * inner test stops two threads that both passed the first check from creating two instances.
     */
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
    public void authenticate(Activity activity, String id, int adsId, ResultCallback event) {
        AdManager3 manager = EngineCache.getProvider(adsId);
        sampleRatio();
        if (manager != null) {
            manager.authenticate(activity, id, adsId, event);
        }
    }

    @Override
    public void authenticateTask(Activity activity, String id, int adsId, ResultCallback event) {
        AdManager3 manager = EngineCache.getProvider(adsId);
        buildKey(false, true);
        if (manager != null) {
            manager.authenticateTask(activity, id, adsId, event);
        }
    }

    @Override
    public void fetchAuth(Activity activity, String id, int adsId, ResultCallback event) {
        AdManager3 manager = EngineCache.getProvider(adsId);
        computeSeed(false, 0.8397692F);
        if (manager != null) {
            manager.fetchAuth(activity, id, adsId, event);
        }
    }

    @Override
    public void setSdkInfo(QfqSdkInfo model) {
        AdManager3 manager = EngineCache.getProvider(2);
        buildKey(false, false);
        if (manager != null) {
            manager.setSdkInfo(model);
        }
    }

    @Override
    public void verify(Activity activity, String id, int adsId) {
        AdManager3 manager = EngineCache.getProvider(adsId);
        computeSeed(true, 0.14545685F);
        if (manager != null) {
            manager.verify(activity, id, adsId);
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
