package app.remoteconfig;

import org.json.JSONException;
import org.json.JSONObject;

import ads3.UrlConfig;
import net.EventDispatcher;
import net.NetCallback;

/**
 * 从后台拉取一项远程配置，回调收到响应 JSON
 */
class RemoteConfigRequest {

    static void get(String path, JSONObject params, JsonCallback callback) {
        EventDispatcher.getInstance().request(UrlConfig.getBaseUrl() + path, params, new NetCallback() {
            @Override
            public void onSuccess(String body) {
                JSONObject json = null;
                try {
                    json = new JSONObject(body);
                } catch (JSONException ignored) {
                }
                if (callback != null) {
                    callback.onResponse(json);
                }
            }

            @Override
            public void onError(int code, String message, String body) {
                if (callback != null) {
                    callback.onResponse(null);
                }
            }
        });
    }
}
