package ads3;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import app.util11.DigestUtils;

/**
 * MD5 signatures: of a text (also the key a page's callbacks are registered under), and of a
 * parameter object, which gets its signature as the "sign" field.
 */
public final class SignUtils {

    private SignUtils() {
    }

    public static String sign(String text) {
        return DigestUtils.md5Of(text);
    }

    public static String encode(String url) {
        return sign(url);
    }

    public static String encodeUrl(String url) {
        return sign(url);
    }

    /** Signs the parameters in key order (key=value joined by '&'), leaving out an old sign. */
    public static void sign(JSONObject params) {
        if (params == null) {
            return;
        }
        params.remove("sign");
        List<String> keys = new ArrayList<>();
        Iterator<String> it = params.keys();
        while (it.hasNext()) {
            keys.add(it.next());
        }
        Collections.sort(keys);
        StringBuilder text = new StringBuilder();
        for (String key : keys) {
            if (text.length() > 0) {
                text.append('&');
            }
            text.append(key).append('=').append(params.opt(key));
        }
        try {
            params.put("sign", sign(text.toString()));
        } catch (JSONException ignored) {
        }
    }
}
