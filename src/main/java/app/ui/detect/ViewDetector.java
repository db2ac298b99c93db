package app.ui.detect;

import android.view.View;

import java.util.Map;

/**
 * 从视图中提取数据
 */
public interface ViewDetector {
    Map<String, Object> detect(View view);
}
