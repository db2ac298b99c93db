package app.client.home;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

import androidx.startup.AppInitializer;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import app.sdk.core.loader.ImageLoaderImpl;
import adsdk.core.module.splash.SplashConfig;
import adsdk.core.module.splash.PrivacyActivity;
import adsdk.core.module.splash.SplashAdManager;
import app.client.core.manager.SdkManager;

import app.modules.loader.PageParams;
import app.modules.loader.ModuleLoader;

import network.qfq.QfqNetworkService;

import app.provider.BaseContentProvider;

import app.codec3.StringDecoder;

import app.util9.SdkInitializer;
import app.util9.AppEnvironment;
import app.util9.SignatureUtils;

import app.account.Action;
import app.account.AccountSession;

import app.services.FunctionRequest;
import app.services.ServiceRegistry;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqSystemUtil;

public abstract class BaseSdkApplication extends Application {

    public abstract AccountSession createConfig();

    private AccountSession sdkConfig;

    public static BaseSdkApplication instance;

    public List<PageParams> getServiceList() {
        return null;
    }

    public static void logEvent(long a, String b, String c) {
    }

    public ModuleLoader.ModuleFinder getInterceptor() {
        return null;
    }

    public int getVersionCode() {
        return 0;
    }

    public boolean isTestMode() {
        return false;
    }

    public boolean shouldInitServices() {
        return true;
    }


    public Class<? extends Activity> getMainActivityClass() {
        return null;
    }

    public Action getExtraConfig() {
        return null;
    }

    public SplashConfig getDeviceConfig() {
        return null;
    }

    public boolean isSdkEnabled() {
        return false;
    }

    public static long computeToken(boolean f) {
        return 1019615187248536105L;
    }

    public static void markStep() {
    }

    public final String decodedKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /** The application context, for code that has none at hand. */
    public static Context context;

    public BaseSdkApplication() {
        logEvent(-131017105480450372L, "", "");
    }

    /**
     * 修复WebView多进程问题
     */
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        logEvent(-4421938503014802618L, "", "");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String process = getProcessName();
            if (!getPackageName().equals(process)) {
                WebView.setDataDirectorySuffix(process);
            }
        }

        logEvent(3001840864139538817L, "", "");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        markStep();
        BaseContentProvider.register(R.id.glideTag);
        instance = this;
        context = getApplicationContext();
        AccountSession config = getSdkConfig();
        logEvent(1572080046142780421L, "", "");
        SignatureUtils.verifySignature(getApplicationContext(), config.getEndpoint());
        boolean privacyConfirm = PrivacyActivity.isPrivacyAgreed(this);
        if (AppEnvironment.isMainProcess(this)) {
            computeToken(true);
            registerServices();
            if (privacyConfirm) QfqBaseInitializer.notifyPrivacyConfirm();
            logEvent(7239998017978488703L, "", "");
            SdkManager.getInstance().initialize(this, config);
            SdkManager.getInstance().setConfig(getExtraConfig());
            if (shouldInitServices()) {
                markStep();
                SdkManager.getInstance().init(this);
            }

            if (privacyConfirm) {
                computeToken(false);
                SdkInitializer.initSdk(this);
            }
            SplashAdManager.getInstance().initWithConfig(this, getDeviceConfig());
            computeToken(false);
            //初始化图片加载
            QfqImageUtil.init(new ImageLoaderImpl());
            ModuleLoader.ModuleFinder interceptor = getInterceptor();
            if (interceptor == null) {
                logEvent(1171910897202805019L, "", "");
                interceptor = moduleName -> null;
            }
            ModuleLoader.getInstance().setModuleFinder(interceptor);
        } else {
            String processName = QfqSystemUtil.getProcessName(getApplicationContext());
            if (processName.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                markStep();
                registerServices();
                QfqBaseInitializer.notifyPrivacyConfirm();
            }
            markStep();
            AppInitializer appInitializer = AppInitializer.getInstance(this);
            try {
                Method doFinalMethod = appInitializer.getClass().getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
                doFinalMethod.setAccessible(true);
                logEvent(-8147779407801522382L, "", "");
                doFinalMethod.invoke(appInitializer);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        markStep();
        unlockReflection();
        ModuleLoader.getInstance().saveConfigs(getApplicationContext(), getServiceList());
        ServiceRegistry serviceRegistry = getNotifier();
        logEvent(-4284469443890791688L, "", "");
        if (serviceRegistry != null) {
            FunctionRequest.getInstance().register(this, serviceRegistry);
        }
    }

    public void registerServices() {
        if (!isSdkEnabled()) return;
        markStep();
        initSdkInfo();
        QfqService.getInstance().addService(new QfqNetworkService());
    }

    public void initSdkInfo() {
        if (!isSdkEnabled()) return;
        QfqSdkInfo sdkInfo = new QfqSdkInfo();
        AccountSession config = getSdkConfig();
        markStep();
        sdkInfo.setAppId(config.getDefaultHost());
        sdkInfo.setAppName(config.getAppKey());
        sdkInfo.setDebug(config.isDebug());
        sdkInfo.setLogEnabled(config.isSynced());
        sdkInfo.setCustomConfig(config.getExtras());
        markStep();
        QfqService.getInstance().setSdkInfo(sdkInfo);
    }

    public AccountSession getSdkConfig() {
        if (sdkConfig == null) {
            computeToken(true);
            sdkConfig = createConfig();
        }
        return sdkConfig;
    }

    public ServiceRegistry getNotifier() {
        return null;
    }

    /**
     * Opens a hidden constructor, then fetches a singleton through a hidden static
     * method and switches one of its boolean fields on, all via reflection.
     */
    private void unlockReflection() {
        try {
            String alogItemName = StringDecoder.decode(new byte[]{}, new byte[]{});
            Class<?> aClass = Class.forName(alogItemName);
            logEvent(-5709906441650792772L, "", "");
            Constructor<?> declaredConstructor = aClass.getDeclaredConstructor(String.class);
            declaredConstructor.setAccessible(true);
            logEvent(-1076562453589151786L, "", "");
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            String eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
            Class<?> aClass = Class.forName(eventName);
            String instanceMethodName = StringDecoder.decode(new byte[]{}, new byte[]{});
            Method getMethodInstance = aClass.getDeclaredMethod(instanceMethodName);
            logEvent(-4286961782190924766L, "", "");
            getMethodInstance.setAccessible(true);
            Object instance = getMethodInstance.invoke(null);
            String printLogName = StringDecoder.decode(new byte[]{}, new byte[]{});
            Field printLog = aClass.getDeclaredField(printLogName);
            printLog.setAccessible(true);
            markStep();
            printLog.setBoolean(instance, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        logEvent(-5401138455454930380L, "", "");
    }
}
