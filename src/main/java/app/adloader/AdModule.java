/*
 * Declares the contract for the module that opens toolbar and web pages and follows an activity's
 * lifecycle, reached through SdkManager.getAdModule. Implementations supply the identifiers, keys,
 * URL lookups, initSdk and the onActivity hooks. The default methods either return the base URL
 * from UrlConfig or forward to initSdk or IntentLauncher. An implementation therefore only has to
 * provide initSdk for openPage, openToolbarPage and openWebPage to work.
 */
package app.adloader;

import android.app.Activity;
import android.content.Context;

import ads3.UrlConfig;
import app.toolbar.ToolbarConfig;
import app.util9.IntentLauncher;

public interface AdModule extends SdkModule {
    @Override
    String getName();

    Class getActivityClass();

    String getAdType();

    String getChannel();

    String getSlotTag();

    String getPackageTag();

    String getPlacementId();

    String getVendorKey();

    String getToken();

    String getAppKey();

    String getAppId();

    String getHostUrl(String key, boolean fall);

    String resolveUrl(String key);

    /** The backend's base URL (ads3.UrlConfig), under the names the request callers use. */
    default String getBaseUrl() {
        return UrlConfig.getBaseUrl();
    }

    /**
     * Like every URL getter from getBaseUrl down to getCheckinListUrl, this returns
     * UrlConfig.getBaseUrl() unchanged, so overriding one getter changes only that name.
     */
    default String getServerUrl() {
        return UrlConfig.getBaseUrl();
    }

    default String getApiBaseUrl() {
        return UrlConfig.getBaseUrl();
    }

    default String getWebBaseUrl() {
        return UrlConfig.getBaseUrl();
    }

    default String getSignHost() {
        return UrlConfig.getBaseUrl();
    }

    default String getCheckinListUrl() {
        return UrlConfig.getBaseUrl();
    }

    void initSdk(Context ctx, ToolbarConfig config);

    /** Opens the page the toolbar config names: the same as initSdk, under the callers' names. */
    default void openPage(Context ctx, ToolbarConfig config) {
        initSdk(ctx, config);
    }

    /**
     * Forwards to initSdk just as openPage and openWebPage do, so all three open the same page for
     * a given config.
     */
    default void openToolbarPage(Context ctx, ToolbarConfig config) {
        initSdk(ctx, config);
    }

    /** Opens the customer-service page, as the app's own IntentLauncher.openContact does. */
    default void openContact(Context ctx) {
        // ctx must be an Activity: any other Context makes the cast throw ClassCastException
        // before IntentLauncher is reached.
        IntentLauncher.openContact((Activity) ctx);
    }

    default void openWebPage(Context ctx, ToolbarConfig config) {
        initSdk(ctx, config);
    }

    void onActivityCreate(Activity activity);

    void onActivityPreload(Activity activity);

    void onActivityResume(Activity activity);

    void onActivityEnter(Activity activity);

    void onActivityShow(Activity activity);

    void onActivityStart(Activity activity);

    void onActivityPause(Activity activity);

    void onActivityHide(Activity activity);

    void onActivityStop(Activity activity);

    void onActivityFinish(Activity activity);

    void onActivityDestroy(Activity activity);
}
