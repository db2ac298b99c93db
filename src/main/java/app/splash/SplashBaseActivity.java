/*
 * Acts as the application base class. On every process start it runs platform setup, and sets the
 * global app context when the SDK config is synced or in debug mode. In the main process only, it
 * registers a fixed set of service implementations with the adloader SdkManager, installs
 * status-bar and update-check providers, starts analytics and adds a result callback.
 * registerAllModules fixes the order, with initConfig feeding request parameters to SdkManager
 * before any service is registered. requestExit(true) leads to releaseResources. Subclasses supply
 * platform setup, analytics setup and the main activity class.
 */
package app.splash;

import com.alipay.sdk.app.AlipayResultActivity;

import ads.mediation.bridge.LoginProvider;
import ads.mediation.bridge.MediationAdapter;

import app.ads.VelmeTro;

import app.account.AccountSession;

import app.bridge2.RequestClient;
import app.bridge2.SdkBridge;
import app.bridge2.SdkInfoProvider;
import app.bridge2.UserInfoModule;
import app.bridge2.VideoCacheHelper;

import app.result.ResultCallback;

import app.compat.ActivityBarHelper;

import app.util11.ScreenUtils2;

import app.ads.AdRegistry;
import app.ui.config.ProviderHolder;
import app.upgrade.UpgradeDialog;

import app.util9.AppEnvironment;
import app.util4.AppContext;

import app.client.home.BaseSdkApplication;
import adsdk.core.module.splash.SplashConfig;
import app.client.home.wxapi.WXEntryActivity;

import app.stats.StatUtil;

import app.adloader.AdModule;
import app.adloader.AdRequestModule;
import app.adloader.ConfigModule;
import app.adloader.LoginModule;
import app.adloader.RewardModule;
import app.adloader.SdkInfo;
import app.adloader.SdkManager;
import app.adloader.UserModule;
import app.adloader.VideoModule;

import app.params.RequestParams;

import app.services.ServiceRegistry;

import vch.qqf.common.module.IQfqModule;

import java.util.Set;

/**
 * 应用基类：注册SDK各模块并提供开屏配置
 */
public abstract class SplashBaseActivity extends BaseSdkApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        initPlatform();
        debugLog("");

        // This runs in every process, before the main-process check below, so other processes also
        // get AppContext when either flag is set.
        if (getSdkConfig().isSynced() || getSdkConfig().isDebug()) {
            AppContext.setAppContext(this);
        }

        // 只在主进程执行以下操作
        if (AppEnvironment.isMainProcess(this)) {
            debugLog("");
            // 注册模块
            registerAllModules();

            // 设置状态栏颜色提供者
            ScreenUtils2.setStatusBarProvider(new ActivityBarHelper());

            // 设置版本更新检查：拉取更新信息，有新版本时弹出升级提示
            ProviderHolder.setProvider((activity, showTip) -> AdRegistry.getLoader().load(update -> {
                // The loader callback may deliver null when there is nothing to install. Only a
                // non-null result opens UpgradeDialog, on the activity handed to the provider.
                if (update != null) {
                    new UpgradeDialog(activity, update).show();
                }
            }));

            // 初始化统计
            computeKey(1722526790, -14166134, "");
            initAnalytics();
            // The callback goes to the core manager's SdkManager singleton, a different class from
            // the adloader SdkManager that the registerService calls use.
            app.client.core.manager.SdkManager.getInstance()
                    .addCallback(new ResultCallback(this));
        }
        debugLog("");
    }

    /**
     * 注册 App 信息模块
     */
    public void registerSplashModule() {
        // Binds the SdkInfo service type to a new SdkInfoProvider instance.
        SdkManager.getInstance().registerService(SdkInfo.class, new SdkInfoProvider());
        computeKey(-957001860, -29958946, "");
    }

    /**
     * 释放资源
     */
    public void releaseResources() {
        // Teardown order is platform SDK init, clearing the config module, flushing statistics,
        // then adding the splash whitelist entries.
        VelmeTro.initSdk(this);

        SdkManager.getConfigModule().clearConfig();

        debugLog("");

        StatUtil.flush();

        // 设置开屏白名单
        addSplashWhiteList();
    }

    public void registerTimerModule() {
        // The adloader ConfigModule type is bound to the bridge2 class of the same simple name,
        // which is why that class is written with its full package.
        SdkManager.getInstance().registerService(ConfigModule.class, new app.bridge2.ConfigModule());

        computeScale(0.7927606F);
    }

    /**
     * 添加开屏白名单
     */
    public void addSplashWhiteList() {
        // splashWhiteList is a static set on IQfqModule, so these entries are seen by every reader
        // of it. Since it is a Set, repeated releaseResources calls add no duplicates.
        Set<String> splashWhiteList = IQfqModule.splashWhiteList;
        splashWhiteList.add(WXEntryActivity.class.getName());
        debugLog("");

        // 支付宝支付结果Activity
        splashWhiteList.add(AlipayResultActivity.class.getName());
    }

    /**
     * 获取开屏配置
     */
    @Override
    public SplashConfig getDeviceConfig() {
        // A new config is built on each call, with the app name shown at the bottom of the splash
        // and the original splash-loading logic turned on.
        SplashConfig splashConfig = new SplashConfig();
        computeKey(79199778, 1141650505, "");
        splashConfig.setShowAppNameInSplashBottom(true);
        splashConfig.setOriginalLogicLoadSplash(true);
        return splashConfig;
    }

    /**
     * 注册所有模块
     */
    public void registerAllModules() {
        // 初始化配置
        initConfig();

        computeScale(0.12436527F);
        // initConfig has already run above, so SdkManager holds its request parameters before the
        // first registerService call. Each register method binds one service type and replaces
        // nothing else.
        registerCoreModule();

        registerSplashModule();

        registerTimerModule();

        registerSystemModule();

        computeKey(321985226, -937046741, "");
        registerRouterModule();

        registerStatModule();

        registerLaunchModule();

        registerNotificationModule();
        debugLog("");
    }

    public void registerNotificationModule() {
        // Binds the LoginModule service type to a LoginProvider from the mediation bridge package.
        SdkManager.getInstance().registerService(LoginModule.class, new LoginProvider());
        computeScale(0.024442136F);
    }

    public void registerLaunchModule() {
        SdkBridge sdkBridge = new SdkBridge();
        // The target class comes from the abstract getMainActivityClass2, so subclasses must be
        // able to answer it during onCreate.
        sdkBridge.setTargetClass(this.getMainActivityClass2());
        computeScale(0.45448565F);
        SdkManager.getInstance().registerService(AdModule.class, sdkBridge);
    }

    public void registerCoreModule() {
        SdkManager.getInstance().registerService(UserModule.class, new UserInfoModule());
        debugLog("");
    }

    public void registerSystemModule() {
        SdkManager.getInstance().registerService(AdRequestModule.class, new RequestClient());
        debugLog("");
    }

    /**
     * 初始化配置
     */
    public void initConfig() {
        AccountSession accountSession = getSdkConfig();
        computeKey(-2132862997, -280277170, "");
        SdkManager sdkManager = SdkManager.getInstance();
        // RequestParams is built with chained setters, each returning the builder, and the
        // finished object reaches SdkManager in a single setConfig call below.
        RequestParams requestParams = new RequestParams()
                .setChannel(accountSession.getDefaultHost())
                .setUserId(accountSession.getRawChannel())
                .setDeviceId(accountSession.getAppKey());

        computeScale(0.4224438F);
        sdkManager.setConfig(requestParams
                .setDebugMode(accountSession.isDebug())
                .setSecure(accountSession.isSynced())
                .setExtras(accountSession.getExtras())
                .setToken(accountSession.getChannel()));
        debugLog("");
    }

    @Override
    public ServiceRegistry getNotifier() {
        // A fresh ServiceRegistry is returned on every call; nothing is kept on this object.
        ServiceRegistry serviceRegistry = new ServiceRegistry();
        return serviceRegistry;
    }

    public void registerStatModule() {
        // Binds the VideoModule service type to a VideoCacheHelper instance.
        SdkManager.getInstance().registerService(VideoModule.class, new VideoCacheHelper());
        computeScale(0.9497342F);
    }


    public void registerRouterModule() {
        // Binds the RewardModule service type to the mediation adapter.
        SdkManager.getInstance().registerService(RewardModule.class, new MediationAdapter());
        debugLog("");
    }

    public static double computeScale(float input) {
        return 0.44262359951318075;
    }

    public static float computeKey(int inA, int inB, String s) {
        return 0.71907383F;
    }

    public static void debugLog(String message) {
    }

    public void requestExit(boolean immediate) {
        // Only immediate set to true releases resources; false has no further effect.
        finishSplash(immediate);
    }

    private void finishSplash(boolean immediate) {
        if (immediate) {
            releaseResources();
        }
        debugLog("");
    }

    /**
     * Called from onCreate right after super.onCreate, in every process and before the
     * main-process check.
     */
    public abstract void initPlatform();

    /**
     * 初始化统计
     */
    public abstract void initAnalytics();

    /**
     * Must return the app's main activity class; registerLaunchModule reads it while onCreate
     * registers modules.
     */
    public abstract Class getMainActivityClass2();

    @Override
    public boolean isSdkEnabled() {
        return true;
    }
}
