package app.core;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;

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
        params.put("sign", md5(text.toString()));
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            return "";
        }
    }
}
