package app.bridge2;

import android.content.pm.ApplicationInfo;

import app.adloader.ApiKt;
import app.adloader.SdkInfo;
import app.adloader.SdkManager;
import app.params.RequestParams;

/**
 * SdkInfo 实现：应用信息取自 SdkManager 的配置与 Application
 */
public class SdkInfoProvider implements SdkInfo {
    private final long initTime = System.currentTimeMillis();

    private static RequestParams config() {
        return SdkManager.getInstance().getConfig();
    }

    @Override
    public String getName() {
        return ApiKt.sdkInfoClassName(this);
    }

    @Override
    public String getVersion() {
        return null;
    }

    @Override
    public String getSetting(String key) {
        RequestParams config = config();
        return config == null || config.getExtras() == null ? null : config.getExtras().optString(key, null);
    }

    @Override
    public String getStringOrDefault(String key) {
        String value = getSetting(key);
        return value == null ? "" : value;
    }

    @Override
    public int getRetryCount() {
        return 0;
    }

    @Override
    public boolean isInitialized() {
        return config() != null && SdkManager.getInstance().getApplication() != null;
    }

    @Override
    public long getInitTime() {
        return initTime;
    }

    @Override
    public String getDeviceId() {
        return config() == null ? null : config().getDeviceId();
    }

    @Override
    public boolean isTestMode() {
        return SdkManager.getInstance().isAdIgnoredOnDebug();
    }

    @Override
    public boolean isDebugMode() {
        return config() != null && config().isDebugMode();
    }

    @Override
    public String getAppName() {
        if (SdkManager.getInstance().getApplication() == null) {
            return null;
        }
        ApplicationInfo info = SdkManager.getInstance().getApplication().getApplicationInfo();
        return String.valueOf(info.loadLabel(SdkManager.getInstance().getApplication().getPackageManager()));
    }

    @Override
    public String getChannel() {
        return config() == null ? null : config().getChannel();
    }

    @Override
    public String getConfigValue(String key) {
        return getSetting(key);
    }

    @Override
    public int mapCode(int id) {
        return id;
    }

    @Override
    public String getBuildId() {
        return null;
    }

    @Override
    public String getSdkVersion() {
        return null;
    }
}
