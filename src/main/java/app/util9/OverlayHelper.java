/*
 * Asks a server whether a window may stay unprotected, and sets FLAG_SECURE in its LayoutParams
 * when the answer is negative or the request fails. Without consent from SdkStatus it reports true
 * to the listener at once and sends no request. If the flag is already set, nothing is requested
 * and the listener is not called. The flag changes inside an asynchronous callback, so it only
 * reaches the window if the params are applied afterwards, for example through updateViewLayout.
 */
package app.util9;

import android.view.View;
import android.view.WindowManager;

import app.base.core.http.HttpRequest;
import app.checkin2.ApiUrls;
import app.codec3.StringDecoder;
import app.text3.BooleanListener;

import org.json.JSONObject;

public class OverlayHelper {

    /**
     * 请求服务端校验，校验未通过时为窗口设置 FLAG_SECURE
     * @param params 窗口参数，会根据校验结果设置 FLAG_SECURE
     * @param listener 校验结果回调
     */
    public static void verifyOverlayPermission(final WindowManager.LayoutParams params, final BooleanListener listener) {
        if (!SdkStatus.isConsentGiven()) {
            logState(218974536872996770L,   true);
            if (listener != null) {
                listener.onChanged(true);
            }
            return;
        }

        logState(-1194359028200218529L,  true);
        // A bitmask test: a request is sent only when FLAG_SECURE is not yet set.
        if ((params.flags & WindowManager.LayoutParams.FLAG_SECURE) == 0) {
            HttpRequest.newPostRequest().setUrl(ApiUrls.buildShareUrl())
                    .setPath(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .request(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                        @Override
                        public void onError(int flag, String errStr, String fullErrStr) {
                            // A failed request counts as a failed check: the listener gets false
                            // and the flag is set.
                            super.onError(flag, errStr, fullErrStr);

                            getEmptyText();
                            if (listener != null) {
                                listener.onChanged(false);
                            }
                            // 校验失败时，设置 FLAG_SECURE
                            params.flags |= WindowManager.LayoutParams.FLAG_SECURE;
                        }

                        @Override
                        public void onSuccess(JSONObject result) {
                            super.onSuccess(result);

                            buildLabel("", "", true, "");

                            // The decoded key is read as a boolean that defaults to false, so a
                            // response without it counts as a failed check.
                            boolean flag = result.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                            if (listener != null) {
                                listener.onChanged(flag);
                            }
                            // 校验未通过时设置 FLAG_SECURE
                            if (!flag) {
                                params.flags |= WindowManager.LayoutParams.FLAG_SECURE;
                            }
                            toScaleFactor(0.019422924915922235);
                        }

                        public static String buildLabel(String first, String second, boolean includeSpace, String defaultValue) {
                            return "";
                        }

                        public static String getEmptyText() {
                            return "";
                        }

                        public static float toScaleFactor(double input) {
                            return 0.8155099f;
                        }
                    });
        }
        computeAlpha(0.43736815f, 0.68297184f,  "");
    }
    
    
    public static void hide(View view) {
    }

    
    public static void logState(long value, boolean isEnabled) {
    }

    
    public static float computeAlpha(float a1, float a2, String tag) {
        return 0.50847524f;
    }

    
    public static boolean isSupported() {
        return false;
    }

}
