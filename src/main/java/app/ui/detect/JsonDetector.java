package app.ui.detect;

import android.view.View;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 读取视图 tag 中的 JSON 数据
 */
public class JsonDetector implements ViewDetector {
    @Override
    public Map<String, Object> detect(View view) {
        Object tag = view.getTag();
        JSONObject json = null;
        if (tag instanceof JSONObject) {
            json = (JSONObject) tag;
        } else if (tag instanceof String) {
            try {
                json = new JSONObject((String) tag);
            } catch (Exception ignored) {
            }
        }
        if (json == null) {
            return null;
        }
        Map<String, Object> data = new HashMap<>();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            data.put(key, json.opt(key));
        }
        return data;
    }
}
