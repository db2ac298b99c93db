package app.intent;

import android.app.Activity;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * 启动参数中的数组与列表
 */
public class IntentArrayParser implements IntentParser {
    @Override
    public Map<String, Object> extractParams(Activity activity) {
        Map<String, Object> params = new IntentParamsParser().extractParams(activity);
        if (params == null) {
            return null;
        }
        Map<String, Object> data = new HashMap<>();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            Object value = entry.getValue();
            if (value != null && (value.getClass().isArray() || value instanceof Collection)) {
                data.put(entry.getKey(), value);
            }
        }
        return data;
    }
}
