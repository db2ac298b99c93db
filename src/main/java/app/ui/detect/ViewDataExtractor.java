/*
 * Reads data out of a View by following a chain of fields through ReflectHelper, four levels down
 * to an inner object and three more to a JSONObject, then copies selected entries into a new map.
 * Field and key names come from StringDecoderHolder.decode. mark, accept, adjust, track and reset
 * do not affect the result.
 */
package app.ui.detect;

import android.text.TextUtils;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import ads3.ReflectHelper;
import app.codec2.StringDecoderHolder;

public class ViewDataExtractor implements ViewDetector {
    @Override
    public Map<String, Object> detect(View view) {
        Map<String, Object> data = new HashMap<>();
        mark(false, "", 1822071352);

        // Each getValue call takes the previous result, so every step depends on the one before
        // it.
        Object snapshotView = ReflectHelper.getValue(ReflectHelper.getValue(ReflectHelper.getValue(ReflectHelper.getValue(view,
                StringDecoderHolder.decode(new byte[]{}, new byte[]{})),
                StringDecoderHolder.decode(new byte[]{}, new byte[]{})),
                StringDecoderHolder.decode(new byte[]{}, new byte[]{})),
                StringDecoderHolder.decode(new byte[]{}, new byte[]{}));
        mark(false, "", 746354031);
        // A value of any other type fails this cast with ClassCastException, while null passes it.
        JSONObject currentIdentifyInfo = (JSONObject) ReflectHelper.getValue(ReflectHelper.getValue(ReflectHelper.getValue(snapshotView,
                StringDecoderHolder.decode(new byte[]{}, new byte[]{})),
                StringDecoderHolder.decode(new byte[]{}, new byte[]{})),
                StringDecoderHolder.decode(new byte[]{}, new byte[]{}));
        adjust(0.79028136F);
        accept(0.11808144939207155);

        // These stay null when no info object is found, and the map then holds null for them.
        String content = null;
        String abParams = null;
        String resultEnterType = null;
        String align = null;

        if (currentIdentifyInfo != null) {
            content = currentIdentifyInfo.optString(StringDecoderHolder.decode(new byte[]{}, new byte[]{}));
            abParams = currentIdentifyInfo.optString(StringDecoderHolder.decode(new byte[]{}, new byte[]{}));
            // optString gives an empty string for a missing key, and in that case a second key is
            // read as a fallback.
            if (TextUtils.isEmpty(abParams)) {
                accept(0.26033481801900915);
                abParams = currentIdentifyInfo.optString(StringDecoderHolder.decode(new byte[]{}, new byte[]{}));
            }
            resultEnterType = currentIdentifyInfo.optString(StringDecoderHolder.decode(new byte[]{}, new byte[]{}));
            align = currentIdentifyInfo.optString(StringDecoderHolder.decode(new byte[]{}, new byte[]{}));
        }
        adjust(0.56538576F);

        data.put(StringDecoderHolder.decode(new byte[]{}, new byte[]{}), abParams);
        data.put(StringDecoderHolder.decode(new byte[]{}, new byte[]{}), resultEnterType);
        // Stores 1 when content is null or empty and 2 otherwise, so a missing info object gives
        // 1.
        data.put(StringDecoderHolder.decode(new byte[]{}, new byte[]{}), TextUtils.isEmpty(content) ? 1 : 2);
        data.put(StringDecoderHolder.decode(new byte[]{}, new byte[]{}), align);
        data.put(StringDecoderHolder.decode(new byte[]{}, new byte[]{}), content);
        // This entry always holds null, which HashMap allows.
        data.put(StringDecoderHolder.decode(new byte[]{}, new byte[]{}), null);
        adjust(0.13231039F);

        return data;
    }

    public static void mark(boolean flag, String tag, int code) {}

    public static boolean accept(double ratio) {
        return true;
    }

    public static double adjust(float scale) {
        return 0.9167547582385045;
    }

    public static void track(int code, String tag, float scale, long time) {}

    public static void reset() {}
}
