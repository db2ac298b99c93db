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

    /** The SDK is initialised and configured, so its services can be used. */
    default boolean isReady() {
        return isInitialized();
    }

    /** The app's ad and paid features are on; they are once the SDK is ready. */
    default boolean isEnabled() {
        return isReady();
    }

    /** Ads may be shown: the features are on and the SDK is not in test mode. */
    default boolean isAdEnabled() {
        return isEnabled() && !isTestMode();
    }

    /** The tip that offers the home-screen widget may show: the app's features are on. */
    default boolean isWidgetTipEnabled() {
        return isEnabled();
    }

    /** The user holds the premium (VIP) membership of the app info. */
    default boolean isVip() {
        return app.checkin2.ApiUrls.isVip();
    }

    /** Paid features (such as exports) must be unlocked by VIP or an ad while ads are on. */
    default boolean isUnlockRequired() {
        return isAdEnabled();
    }

    default boolean isAdOpen() {
        return isAdEnabled();
    }

    /** A user is signed in: the user module holds the user's info. */
    default boolean isLoggedIn() {
        UserModule userModule = SdkManager.getUserModule();
        return userModule != null && userModule.getUserInfo() != null;
    }
}
