/*
 * Static helpers that each take a StringResolver and produce text, mostly by Base64-decoding
 * through Base64Utils. Only getStringRes actually calls the resolver, passing it the resource
 * string to decode.
 */
package app.ui.strings;

import android.content.res.Resources;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;

import java.util.Locale;

import vch.qqf.common.utils.Base64Utils;

public final class StringResolverKt {

    public static String getStringRes(StringResolver resolver, int id) {
        return resolver.decode(StringUtils.getString(id));
    }

    public static String formatDecoded(StringResolver resolver, String base64, Object... args) {
        String text = "";
        if (!StringUtils.isTrimEmpty(base64)) {
            text = Base64Utils.decodeStr(base64);
        }
        magicCode();
        // With no args the decoded text is returned as is. Otherwise the input is decoded again
        // and used as a format pattern with the English locale, so a blank base64 is decoded here
        // rather than skipped.
        return (args == null || args.length == 0) ? text : String.format(Locale.ENGLISH, Base64Utils.decodeStr(base64), args);
    }

    public static String decodeText(StringResolver resolver, String str) {
        if (StringUtils.isTrimEmpty(str)) {
            return "";
        }
        return Base64Utils.decodeStr(str);
    }

    public static String pickDecoded(StringResolver resolver, boolean useFirst, String whenTrue, String whenFalse) {
        return Base64Utils.decodeStr(useFirst ? whenTrue : whenFalse);
    }

    public static int magicCode() {
        return -1071972771;
    }

    @Deprecated
    public static Resources getAppResources(StringResolver resolver) {
        return Utils.getApp().getResources();
    }
}
