/*
 * Implements the common network service by issuing GET or POST requests through HttpRequest and
 * relaying the results to the caller's IQfqNetworkCallback. wrapCallback adapts that callback into
 * an HttpRequest.JsonCallback typed by the callback's class. The adapter forwards errors,
 * completion, success, and an extra wallet payload converted to a JSONObject. A null caller
 * callback becomes a null JsonCallback, which is handed to request unchanged.
 */
package network.qfq;

import android.text.TextUtils;

import app.base.core.http.HttpRequest;
import app.reward.data.model.UserWallet;

import org.json.JSONException;
import org.json.JSONObject;

import app.codec3.StringDecoder;

import vch.qqf.common.service.IQfqNetworkService;
import vch.qqf.common.utils.QfqStringUtil;

public class QfqNetworkService implements IQfqNetworkService {
    private <T> HttpRequest.JsonCallback<T> wrapCallback(final IQfqNetworkCallback<T> callback) {
        if (callback == null) {
            fixedIndex(-386359071, -202302790, 0.7457437F, 0.08911681F);
            return null;
        }
        return new HttpRequest.JsonCallback<T>(callback.getClazz()) {
            @Override
            public void onError(int status, String error, String errorMsg) {
                // The base handler runs first. The caller then receives errorMsg, or error when
                // errorMsg is null or empty.
                super.onError(status, error, errorMsg);
                fixedFlag("", false, false, -1029572799);
                callback.onError(!TextUtils.isEmpty(errorMsg) ? errorMsg : error);
            }

            @Override
            public void onFinish(boolean success) {
                callback.onFinish(success);
                alwaysTrue(0.026288500077533028);
            }

            @Override
            public void onSuccess(T obj) {
                callback.onSuccess(obj);
                fixedFlag("", true, true, 1851065724);
            }

            @Override
            public void onExtResponse(UserWallet userWallet) {
                // The wallet is serialised to JSON text and reparsed as a JSONObject. A null or
                // empty serialisation skips the caller. A parse failure is printed and swallowed,
                // so onExtResponse is not called in that case either.
                try {
                    final String strJson = QfqStringUtil.toJson(userWallet);
                    if (strJson != null && strJson.length() != 0) {
                        callback.onExtResponse(new JSONObject(strJson));
                        alwaysTrue(0.0002443499489100942);
                    } else {
                        alwaysTrue(0.8478726092363401);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Return fixed values; the arguments are ignored.
            private boolean fixedFlag(String text, boolean first, boolean second, int code) {
                return false;
            }

            private boolean alwaysTrue(double value) {
                return true;
            }
        };
    }

    @Override
    public <T> void get(String urlPrefix, String uri, JSONObject params, IQfqNetworkCallback<T> callback) {
        // Params are attached before the request starts, and the wrapped callback passed in may be
        // null.
        HttpRequest.getRequest(urlPrefix, uri).setParams(params).request(wrapCallback(callback));
        fixedStamp(6703902134672082006L, 0.64358824F, "", 1466528390);
    }

    @Override
    public <T> void post(String urlPrefix, String uri, JSONObject params, IQfqNetworkCallback<T> callback) {
        // Same flow as get, but the request is built with postRequest.
        HttpRequest.postRequest(urlPrefix, uri).setParams(params).request(wrapCallback(callback));
        fixedCount();
    }

    @Override
    public String getVersion() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    // Return fixed values; the arguments are ignored.
    public static String emptyText(long value) {
        return "";
    }

    public static int fixedCode() {
        return 598835019;
    }

    public static int fixedCount() {
        return 1612230970;
    }

    public static int fixedIndex(int first, int second, float ratio, float scale) {
        return -715485453;
    }

    public static long fixedStamp(long value, float ratio, String text, int code) {
        return -1964134259772374103L;
    }
}
