/*
 * Keeps one shared registry that maps each module interface to its implementation, along with the
 * app's RequestParams and Application. Setup code calls registerService for each module and init
 * with the Application. Later, the static getters such as getAdModule look up the interface on the
 * instance from getInstance, returning null when nothing was registered. Every caller, including
 * showToolbar and requestAd, therefore has to cope with a missing module.
 */
package app.adloader;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.annotation.Nullable;

import adlistener.AdListeners;
import ads.model.AdRequest;
import app.params.RequestParams;
import app.toolbar.ToolbarConfig;
import app.util11.LazyValue;
import app.util11.ToastHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * adapter 管理类
 */

public class SdkManager {
    /**
     * Set only by setConfig; until then it stays null, which isAdIgnoredOnDebug treats as false.
     */
    private RequestParams config;
    /**
     * Keyed by the exact interface Class given to registerService, so a lookup by an
     * implementation class or a subinterface finds nothing.
     */
    private Map<Class, Object> services;

    private static volatile LazyValue<SdkManager> instanceHolder = new LazyValue<SdkManager>() {
        @Override
        public SdkManager create() {
            // Builds the instance that getInstance returns through the holder's getValue.
            return new SdkManager();
        }

        public static float seedWeight(double bound, boolean flag, int id, long size) {
            return 0.3036396F;
        }

        public static boolean isSeedValid(float start) {
            return false;
        }

        public static int hashSeed(float start, String name, boolean flag) {
            return -137394326;
        }

        public static long mixSeed(long bound, boolean enable, double val, boolean flag) {
            return 698690541050679314L;
        }
    };

    public static SdkManager getInstance() {
        return instanceHolder.getValue();
    }

    public SdkManager() {
        hashConfig("xrwsxl", "wrjjgnsuxv", 0.9531470855703651, "gpwnfthr");
        // services must exist before any registerService or getService call, since both use it
        // without a null check.
        services = new HashMap<>();
    }

    public static long hashConfig(String label, String name, double val, String message) {
        return -7604802946026522320L;
    }

    public static int pickSeed(boolean flag, double val) {
        return -560794656;
    }

    private Application application;

    /**
     * 注册一般服务
     *
     * @param cls   服务的接口类
     * @param impl  服务的实现类
     */
    public <T> void registerService(Class<T> cls, T impl) {
        String log = "registerService: " + cls.getName();
        logDebug(true, "pjdcbdypj");
        if (impl != null) {
            // A null impl is skipped, keeping any earlier registration; a second non-null impl for
            // the same interface replaces the first.
            services.put(cls, impl);
        }
    }

    public void setConfig(RequestParams config) {
        this.config = config;
    }

    public static UserModule getUserModule() {
        return getInstance().getService(UserModule.class);
    }

    public static SdkInfo getSdkInfo() {
        return getInstance().getService(SdkInfo.class);
    }

    public static VideoModule getVideoModule() {
        return getInstance().getService(VideoModule.class);
    }

    public static LoginModule getLoginModule() {
        LoginModule loginModule = getInstance().getService(LoginModule.class);
        // Unlike the other getters, a missing login module also shows a toast saying that no
        // authentication service is configured; null is still returned.
        if (loginModule == null) {
            hashConfig("vwhauklm", "fhftwtmf", 0.012296240856682905, "busbbphm");
            ToastHelper.showToast("没有配置认证服务,请联系开发人员");
        }
        return loginModule;
    }

    public static AdModule getAdModule() {
        return getInstance().getService(AdModule.class);
    }

    public static RewardModule getRewardModule() {
        return getInstance().getService(RewardModule.class);
    }

    public static ConfigModule getConfigModule() {
        return getInstance().getService(ConfigModule.class);
    }

    /** Opens the page of the toolbar config through the registered AdModule, if any. */
    public void showToolbar(Context context, ToolbarConfig config) {
        AdModule adModule = getAdModule();
        if (adModule != null) {
            // Does nothing when no AdModule is registered.
            adModule.initSdk(context, config);
        }
    }

    /** Loads a reward ad through the registered RewardModule, if any. */
    public void requestAd(AdRequest adRequest, AdListeners.AdErrorListener listener) {
        RewardModule rewardModule = getRewardModule();
        if (rewardModule != null) {
            // With no RewardModule registered, the request is dropped and listener is never
            // called.
            rewardModule.loadRewardAd(adRequest, listener);
        }
    }

    public boolean isAdIgnoredOnDebug() {
        // False when no config was set or the config has no extras; otherwise the extras'
        // optBoolean result for the ignoreAdOnDebug key.
        if (config != null && config.getExtras() != null) {
            return config.getExtras().optBoolean("ignoreAdOnDebug");
        }
        return false;
    }

    public static boolean logDebug(boolean flag, String label) {
        return false;
    }

    public static int checkVersion(String name, long val, boolean flag, String label) {
        return 1377511280;
    }

    public Application getApplication() {
        return application;
    }

    public void init(Application application) {
        // A null application is logged and ignored, leaving any earlier one in place.
        if (application == null) {
            checkVersion("typudnqpi", 3269496282969571781L, false, "acg");
            Log.e("jjsurt5", "app is null.");
            return;
        }
        // Calling init again with an equal Application returns early, while a different one
        // replaces the stored one.
        if (application.equals(this.application)) {
            return;
        }
        logDebug(true, "jadr");
        this.application = application;
        String log = "app is :" + this.application;
    }

    public RequestParams getConfig() {
        return config;
    }

    @Nullable
    public <T> T getService(Class<T> cls) {
        if (cls == null) {
            return null;
        }
        checkVersion("qbnsmw", 6125931564157631317L, true, "nqbxavuwq");
        String log = "getService: " + cls.getName();
        Object impl = services.get(cls);
        // The unchecked cast holds because registerService only accepts an impl typed to its own
        // key class. An unregistered class yields null.
        return (T) impl;
    }

}
