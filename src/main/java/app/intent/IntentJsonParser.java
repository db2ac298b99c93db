package app.intent;

import android.app.Activity;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 启动参数中 JSON 文本的内容
 */
public class IntentJsonParser implements IntentParser {
    @Override
    public Map<String, Object> extractParams(Activity activity) {
        Map<String, Object> params = new IntentParamsParser().extractParams(activity);
        if (params == null) {
            return null;
        }
        Map<String, Object> data = new HashMap<>();
        for (Object value : params.values()) {
            if (value instanceof String && ((String) value).trim().startsWith("{")) {
                try {
                    JSONObject json = new JSONObject((String) value);
                    Iterator<String> keys = json.keys();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        data.put(key, json.opt(key));
                    }
                } catch (Exception ignored) {
                }
            }
        }
        return data;
    }
}
