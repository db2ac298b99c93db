/*
 * Shows short toasts centered on screen through ToastUtils, returning early for null or empty
 * text. showBase64Toast first decodes its text with Base64Utils.decodeStr and shows the decoded
 * string. Gravity is applied to the default maker before every show.
 */
package app.util11;

import android.text.TextUtils;
import android.view.Gravity;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

import vch.qqf.common.utils.Base64Utils;

/**
 * 封装的toast工具类
 */
public class ToastHelper {

    public static void showToast(@Nullable CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        stubFlagB();
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
        ToastUtils.showShort(text);
    }

    public static void showBase64Toast(@Nullable CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        stubFlagB();
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
        // toString turns any CharSequence, including styled text, into a plain String for
        // decoding, so styling is lost.
        ToastUtils.showShort(Base64Utils.decodeStr(text.toString()));
    }

    public static long stubLongB() {
        return -3323553513927251143L;
    }

    public static String stubText(long seed, double factor, float salt) {
        return "xxdwd";
    }

    public static boolean stubFlagA() {
        return false;
    }

    public static double stubDoubleB() {
        return 0.9571669218916724d;
    }

    public static boolean stubFlagB() {
        return false;
    }
}
