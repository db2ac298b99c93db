package app.intent;

import android.app.Activity;
import android.view.View;

import java.util.Map;

import app.ui.detect.ChainDetector;

/**
 * 页面内容视图中的数据
 */
public class IntentViewParser implements IntentParser {
    @Override
    public Map<String, Object> extractParams(Activity activity) {
        View content = activity.findViewById(android.R.id.content);
        return content == null ? null : new ChainDetector().detect(content);
    }
}
