// Stand-in for the maker's shared library vch.qqf.common (not served): Base64 of data.
package vch.qqf.common.utils;

import android.util.Base64;

public class Base64Utils {

    public static String encode(byte[] data) {
        return data == null ? null : Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static byte[] decode(String text) {
        return text == null ? null : Base64.decode(text, Base64.NO_WRAP);
    }

    /**
     * Would unveil hidden resource text; the stand-in has no decoder for it and hands the text
     * back as it is.
     */
    public static String decodeStr(String text) {
        return text;
    }
}
