package app.remoteconfig;

import org.json.JSONObject;

/**
 * 远程配置回调（主线程）；请求失败时为 null
 */
public interface JsonCallback {
    void onResponse(JSONObject json);
}
