package app.remoteconfig;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * AB 测试配置：按类型拉取
 */
public class AdManager3 {

    public static final String PATH = "config/abtest";

    public void fetch(int type, JsonCallback callback) {
        JSONObject params = new JSONObject();
        try {
            params.put("type", type);
        } catch (JSONException ignored) {
        }
        RemoteConfigRequest.get(PATH, params, callback);
    }
}
