package ads3;

import android.util.Base64;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * 请求体编码：Base64 封装的文本
 */
public class UrlParams {

    public static String encode(String text) {
        return text == null ? "" : Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String decode(String text, Charset charset) {
        if (text == null) {
            return "";
        }
        try {
            return new String(Base64.decode(text, Base64.NO_WRAP), charset);
        } catch (IllegalArgumentException e) {
            return "";
        }
    }
}
