package app.ui.detect;

import android.view.View;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * 通用提取：视图类型、描述与文字
 */
public class FallbackDetector implements ViewDetector {
    @Override
    public Map<String, Object> detect(View view) {
        Map<String, Object> data = new HashMap<>();
        data.put("viewClass", view.getClass().getName());
        if (view.getContentDescription() != null) {
            data.put("description", view.getContentDescription().toString());
        }
        if (view instanceof TextView) {
            data.put("text", ((TextView) view).getText().toString());
        }
        return data;
    }
}
