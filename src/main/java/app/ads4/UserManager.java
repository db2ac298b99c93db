/*
 * Covers the ad SDK's user account: the login session, access and refresh tokens, posted user
 * events and the cached UserData. getInstance reads the registered implementation from AdServices,
 * the same source that AdManager2.getUserManager uses. login, refresh and postData report back
 * through a UserCallback, which receives either the data with the raw response body or an error
 * message.
 */
package app.ads4;

import org.json.JSONObject;

import sdk.ads.core.api.model.UserData;

/**
 * 用户管理接口
 */
public interface UserManager {

    /** The registered user manager of the ad SDK. */
    static UserManager getInstance() {
        return ad.loader.AdServices.getUserManager();
    }
    interface UserCallback {
        void onLoginSuccess(UserData data, String responseBody);

        void onLoginError(String errorMsg);
    }

    interface UserInfoListener {
        void onUserInfo(String advertiserName, String serverTimeStr);
    }

    void login(String loginType, UserCallback callback);

    void logout();

    void refresh(UserCallback callback);

    /** 获取用户信息 */
    void updateUser(UserInfoListener listener);

    /**
     * 上报用户数据
     */
    void postData(String eventType, JSONObject data, UserCallback callback);

    /**
     * 保存用户 Token
     */
    void saveToken(String accessToken, String refreshToken);

    /**
     * 获取缓存用户信息
     */
    UserData getUser();
}
