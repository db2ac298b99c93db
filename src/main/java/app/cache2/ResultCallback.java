package app.cache2;

import org.json.JSONObject;

/**
 * 配置结果回调
 */
public interface ResultCallback {
    /**
     * @param config 配置信息（远程中心下发）
     */
    void onResult(/* Nullable */JSONObject config);
}
