package app.ads3;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Encodes the JSON the ad SDK hands to its pages as URL-safe Base64 text.
 */
public final class StringEncoder {

    private StringEncoder() {
    }

    public static String encode(Object json) {
        if (json == null) {
            return null;
        }
        return Base64.encodeToString(json.toString().getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP | Base64.URL_SAFE);
    }
}
