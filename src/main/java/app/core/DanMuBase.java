package app.core;

import java.util.Map;
import java.util.TreeMap;

import app.util11.DigestUtils;

/**
 * 公共请求参数：时间戳与签名
 */
public class DanMuBase {

    /** 补上时间戳，并对按键排序后的参数签名（sign 不参与） */
    public static void applyParams(Map<String, Object> params) {
        if (params == null) {
            return;
        }
        params.remove("sign");
        if (!params.containsKey("timestamp")) {
            params.put("timestamp", System.currentTimeMillis());
        }
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, Object> entry : new TreeMap<>(params).entrySet()) {
            if (text.length() > 0) {
                text.append('&');
            }
            text.append(entry.getKey()).append('=').append(entry.getValue());
        }
        params.put("sign", DigestUtils.md5Of(text.toString()));
    }
}
