package app.intent;

import android.app.Activity;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * 启动参数（extras）原样取出
 */
public class IntentParamsParser implements IntentParser {
    @Override
    public Map<String, Object> extractParams(Activity activity) {
        Bundle extras = activity.getIntent() == null ? null : activity.getIntent().getExtras();
        if (extras == null) {
            return null;
        }
        Map<String, Object> data = new HashMap<>();
        for (String key : extras.keySet()) {
            data.put(key, extras.get(key));
        }
        return data;
    }
}
