package app.intent;

import android.app.Activity;

import java.util.Map;

/**
 * 从页面的启动 Intent 中提取数据
 */
public interface IntentParser {
    Map<String, Object> extractParams(Activity activity);
}
