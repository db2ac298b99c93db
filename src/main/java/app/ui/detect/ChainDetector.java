package app.ui.detect;

import android.view.View;

import java.util.Map;

/**
 * 依次尝试各提取方式，取第一个有结果的
 */
public class ChainDetector implements ViewDetector {
    @Override
    public Map<String, Object> detect(View view) {
        ViewDetector[] detectors = {new JsonDetector(), new ViewDataExtractor(), new FallbackDetector()};
        for (ViewDetector detector : detectors) {
            try {
                Map<String, Object> data = detector.detect(view);
                if (data != null && !data.isEmpty()) {
                    return data;
                }
            } catch (Throwable ignored) {
            }
        }
        return null;
    }
}
