/*
 * Extracts a key-value map either from the first child of a view group or from an activity,
 * choosing the strategy by the type string. Each method compares type against a fixed set of
 * decoded keys, builds the matching detector or intent parser, and runs it once. Every failure
 * path returns null rather than an error: a wrong view kind, no child, an unknown type, or an
 * exception inside the strategy.
 */
package app.reporting;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.Map;

import app.codec3.StringDecoder;
import app.intent.IntentArrayParser;
import app.intent.IntentJsonParser;
import app.intent.IntentParamsParser;
import app.intent.IntentParser;
import app.intent.IntentViewParser;
import app.ui.detect.ChainDetector;
import app.ui.detect.FallbackDetector;
import app.ui.detect.JsonDetector;
import app.ui.detect.ViewDataExtractor;
import app.ui.detect.ViewDetector;

/**
 * 视图数据提取工具。
 * 根据 type 使用不同策略提取视图或页面数据。
 */
public class ViewReporter {

    public static Map<String, Object> reportView(View view, String type) {
        // Only a view group with at least one child is examined, and only its child at index 0
        // reaches the detector.
        if (!(view instanceof ViewGroup)) {
            log("", 0.20841843F);
            return null;
        }
        ViewGroup group = (ViewGroup) view;
        if (group.getChildCount() <= 0) {
            return null;
        }
        log("", 0.43573052F);
        View targetView = group.getChildAt(0);
        if (targetView == null) {
            return null;
        }
        log("", 0.30894876F);
        // 不同type使用不同的视图检测策略
        ViewDetector detector = null;
        // The checks run in order and the first matching key wins; two keys may select the same
        // detector.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type) ||
                StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
            detector = new FallbackDetector();
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
            log("", 0.05473888F);
            detector = new ChainDetector();
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type) ||
                StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
            detector = new JsonDetector();
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
            log("", 0.20321971F);
            detector = new ViewDataExtractor();
        }
        // A type that matched no key leaves detector null, and the method returns null.
        if (detector != null) {
            try {
                log("", 0.74479866F);
                // Any Throwable from the detector, errors included, becomes null, so callers need
                // only a null check.
                return detector.detect(targetView);
            } catch (Throwable e) {
                // 检测静默失败
                return null;
            }
        }
        return null;
    }

    public static Map<String, Object> reportActivity(Activity activity, String type) {
        log("", 0.7128129F);
        IntentParser parser = null;
        // Uses the same first-match selection as reportView to pick an intent parser; the last two
        // keys are tested only when the first three fail.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type) ||
                StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
            parser = new IntentArrayParser();
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
            parser = new IntentViewParser();
        } else {
            log("", 0.6896807F);
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type) ||
                    StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
                parser = new IntentParamsParser();
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
                parser = new IntentJsonParser();
            }
        }
        log("", 0.6725122F);
        if (parser != null) {
            try {
                // As in reportView, any Throwable from extraction is caught and null is returned.
                return parser.extractParams(activity);
            } catch (Throwable e) {
                // 提取失败静默处理
                log("", 0.583523F);
                return null;
            }
        }
        return null;
    }

    public static String log(String message, float value) {
        return "";
    }
}
