package ad.loader;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import net.EventDispatcher;
import net.NetCallback;

import org.json.JSONException;
import org.json.JSONObject;

import ads3.UrlConfig;
import app.ads4.UserManager;
import sdk.ads.core.api.model.UserData;

/**
 * The signed-in user of the ad SDK: signs in and reports through the backend's user interface,
 * keeps the tokens in MMKV and the last user the server returned.
 */
class UserSession implements UserManager {

    private static final String KEY_ACCESS = "ad_user_access_token";
    private static final String KEY_REFRESH = "ad_user_refresh_token";

    private UserData user;

    private void post(String path, JSONObject body, UserCallback callback) {
        EventDispatcher.getInstance().post(UrlConfig.getBaseUrl() + path, body.toString(), new NetCallback() {
            @Override
            public void onSuccess(String json) {
                try {
                    UserData data = UserData.fromJson(new JSONObject(json));
                    user = data;
                    if (!TextUtils.isEmpty(data.getToken())) {
                        saveToken(data.getToken(), MMKV.defaultMMKV().decodeString(KEY_REFRESH));
                    }
                    if (callback != null) {
                        callback.onLoginSuccess(data, json);
                    }
                } catch (JSONException e) {
                    if (callback != null) {
                        callback.onLoginError(e.getMessage());
                    }
                }
            }

            @Override
            public void onError(int code, String key, String message) {
                if (callback != null) {
                    callback.onLoginError(TextUtils.isEmpty(message) ? key : message);
                }
            }
        });
    }

    @Override
    public void login(String loginType, UserCallback callback) {
        JSONObject body = new JSONObject();
        try {
            body.put("loginType", loginType);
        } catch (JSONException ignored) {
        }
        post("user/login", body, callback);
    }

    @Override
    public void logout() {
        user = null;
        MMKV.defaultMMKV().removeValueForKey(KEY_ACCESS);
        MMKV.defaultMMKV().removeValueForKey(KEY_REFRESH);
    }

    @Override
    public void refresh(UserCallback callback) {
        JSONObject body = new JSONObject();
        try {
            body.put("refreshToken", MMKV.defaultMMKV().decodeString(KEY_REFRESH));
        } catch (JSONException ignored) {
        }
        post("user/refresh", body, callback);
    }

    @Override
    public void updateUser(UserInfoListener listener) {
        EventDispatcher.getInstance().post(UrlConfig.getBaseUrl() + "user/info", "{}", new NetCallback() {
            @Override
            public void onSuccess(String json) {
                JSONObject info;
                try {
                    info = new JSONObject(json);
                } catch (JSONException e) {
                    return;
                }
                JSONObject model = info.optJSONObject("model");
                JSONObject src = model != null ? model : info;
                if (listener != null) {
                    listener.onUserInfo(src.optString("userName"), src.optString("path"));
                }
            }

            @Override
            public void onError(int code, String key, String message) {
            }
        });
    }

    @Override
    public void postData(String token, JSONObject data, UserCallback callback) {
        // the app signs in with its saved token (null on a first start): SdkManager.loginWithToken
        JSONObject body = data == null ? new JSONObject() : data;
        try {
            body.put("token", token);
        } catch (JSONException ignored) {
        }
        post("user/login", body, callback);
    }

    @Override
    public void saveToken(String accessToken, String refreshToken) {
        MMKV.defaultMMKV().encode(KEY_ACCESS, accessToken);
        if (refreshToken != null) {
            MMKV.defaultMMKV().encode(KEY_REFRESH, refreshToken);
        }
    }

    @Override
    public UserData getUser() {
        return user;
    }
}
