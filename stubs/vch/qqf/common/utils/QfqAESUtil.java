// Stand-in for the maker's shared library vch.qqf.common (not served): AES encryption of report values.
package vch.qqf.common.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class QfqAESUtil {

    /** The stand-in's own 128-bit key (the library's key is not known). */
    private static final byte[] KEY = "qfq-common-aes-k".getBytes(StandardCharsets.UTF_8);

    /** AES/ECB/PKCS5Padding, Base64 without line breaks; null for null or on failure. */
    public static String encrypt(String text) {
        if (text == null) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY, "AES"));
            return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            return null;
        }
    }
}
