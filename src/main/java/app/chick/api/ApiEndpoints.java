/*
 * Resolves the base URLs for chick game requests: a host looked up through UrlConfig, switched to
 * the test key when ApiUrls.isVip() holds, and the invite URL.
 */
package app.chick.api;

import app.client.home.BaseSdkApplication;

import ads3.UrlConfig;

import app.checkin2.ApiUrls;

public class ApiEndpoints extends ApiUrls {
    public static String getApiHost() {
        BaseSdkApplication application = BaseSdkApplication.instance;
        String key = "QFQ_DM_GAME_API";
        if (ApiUrls.isVip()) {
            key = "QFQ_DM_GAME_API_TEST";
        }
        return UrlConfig.getUrl(application, key, !ApiUrls.isVip());
    }

    public static String getApiRoot() {
        return ApiUrls.buildInviteUrl();
    }
}
