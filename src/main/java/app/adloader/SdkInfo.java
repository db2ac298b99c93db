package app.adloader;

/**
 * Fetched through SdkManager.getSdkInfo, which returns null when nothing is registered.
 */
public interface SdkInfo extends SdkModule {
    @Override
    String getName();

    String getSetting(String key);

    String getStringOrDefault(String key);

    int getRetryCount();

    boolean isInitialized();

    long getInitTime();

    String getDeviceId();

    boolean isTestMode();

    boolean isDebugMode();

    String getAppName();

    String getChannel();

    String getConfigValue(String key);

    int mapCode(int id);

    String getBuildId();

    String getSdkVersion();
}
