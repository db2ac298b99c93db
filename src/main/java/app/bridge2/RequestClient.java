/*
 * Sends ad-layer HTTP requests through HttpRequest and adapts HttpRequest's JSON callback to the
 * adloader RequestCallback. requestAd builds a POST and requestAdAsync a GET. Both copy the
 * callback's tag and request id into the model and status key names, turn on a JSON body when
 * isCancelled is true and caching when isFinished is true, then start the request. createCallback
 * builds a fresh wrapper per request that remembers a status code and a data object from the raw
 * response, forwards each event to the caller, and pushes that data object to the SDK's user
 * module as a BalanceInfo.
 */
package app.bridge2;

import android.text.TextUtils;

import app.base.core.http.HttpRequest;
import app.reward.data.model.UserWallet;

import org.json.JSONException;
import org.json.JSONObject;

import app.account.BalanceInfo;

import app.adloader.AdRequestModule;
import app.adloader.ProviderKt;
import app.adloader.SdkManager;
import app.adloader.UserModule;
import app.config2.StringFogDecoder;

import vch.qqf.common.utils.QfqStringUtil;

public class RequestClient implements AdRequestModule {

    @Override
    public String getName() {
        return ProviderKt.providerClassName(this);
    }

    @Override
    public String getVersion() {
        return StringFogDecoder.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public <T> void requestAd(String url, String params, JSONObject json, RequestCallback<T> callback) {
        HttpRequest request = HttpRequest.postRequest(url, params);
        recordRequestTime(0.6888396F, -6151330036976268019L);
        // With a null callback both key names are set to null and neither flag is applied.
        HttpRequest configured = request.setParams(json)
                .setModelKeyName(callback == null ? null : callback.getTag())
                .setStatusKeyName(callback == null ? null : callback.getRequestId());
        if (callback != null) {
            recordRequestTime(0.36762464F, 9031552897084714732L);
            if (callback.isCancelled()) {
                configured.setJsonBody();
            }
            if (callback.isFinished()) {
                configured.enableCache();
            }
        }
        // createCallback returns null for a null callback, so in that case the request starts with
        // a null listener.
        configured.request(createCallback(callback));
        recordRequestTime(0.30914932F, -7357466016798685997L);
    }

    @Override
    public <T> void requestAdAsync(String url, String path, JSONObject dict, RequestCallback<T> callback) {
        HttpRequest request = HttpRequest.getRequest(url, path)
                .setParams(dict)
                .setModelKeyName(callback == null ? null : callback.getTag());
        recordRequestTime(0.9513923F, -2978851678148227701L);
        HttpRequest configured = request.setStatusKeyName(callback == null ? null : callback.getRequestId());
        if (callback != null) {
            if (callback.isCancelled()) {
                configured.setJsonBody();
            }
            if (callback.isFinished()) {
                configured.enableCache();
            }
        }
        recordRequestTime(0.7534715F, 4288403960473073213L);
        configured.request(createCallback(callback));
    }

    /**
     * Called once per request, so statusCode and data belong to a single request and are never
     * shared between requests.
     */
    private <T> HttpRequest.JsonCallback createCallback(RequestCallback<T> callback) {
        if (callback == null) {
            return null;
        }
        recordRequestTime(0.6944229F, 966022809581940115L);
        return new HttpRequest.JsonCallback<T>(callback.getClazz()) {
            // data holds the object captured by onResponse and is read later by onExtResponse;
            // statusCode keeps the last status read, 0 if none, and is what onError reports.
            private JSONObject data;
            private int statusCode;

            @Override
            public void onFinish(boolean cancelled) {
                if (callback != null) {
                    callback.onFinish(cancelled);
                }
            }

            @Override
            public void onResponse(JSONObject authorizer) {
                if (authorizer != null) {
                    recordElapsed(0.47633445F);
                    // The status is read from a decoded key first and only falls back to the key
                    // from getKeyName4Status when that key is absent; if neither exists,
                    // statusCode keeps its earlier value.
                    if (authorizer.has(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                        statusCode = authorizer.optInt(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}));
                    } else if (authorizer.has(getKeyName4Status())) {
                        statusCode = authorizer.optInt(getKeyName4Status());
                    }
                    // data is replaced only when the key is present, so a response without it
                    // leaves any earlier object in place.
                    if (authorizer.has(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                        data = authorizer.optJSONObject(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}));
                    }
                }
                recordElapsed(0.47031456F);
                // The caller sees the raw JSON before the base class processes it.
                if (callback != null) {
                    callback.onResponse(authorizer);
                }
                super.onResponse(authorizer);
            }

            @Override
            public void onExtResponse(UserWallet json) {
                // The UserWallet argument is ignored; only the data object captured in onResponse
                // is used, and nothing happens when no such object was seen.
                if (data != null) {
                    if (callback != null) {
                        callback.onExtResponse(data);
                    }
                    UserModule provider = SdkManager.getUserModule();
                    recordElapsed(0.29296857F);
                    if (provider != null) {
                        // data is serialised again and parsed into BalanceInfo; when the provider
                        // is UserInfoModule, a null result, or one whose coin balance, balance and
                        // VIP status match the current value, is dropped.
                        provider.setUserInfo(QfqStringUtil.fromJson(data.toString(), BalanceInfo.class));
                    }
                }
            }

            @Override
            public void onError(int code, String err, String response) {
                if (callback != null) {
                    logEvent(true, 0.2541113566189268, 0.9693196329205989, "");
                    JSONObject errorJson = null;
                    // errorJson stays null for a null or empty body, and a JSON body is parsed as
                    // is; any other body is wrapped in a new object under a decoded key, so a
                    // plain-text body becomes a one-field object holding that text.
                    if (!TextUtils.isEmpty(response)) {
                        try {
                            errorJson = new JSONObject(response);
                            logEvent(true, 0.2531032439003309, 0.7333913682445088, "");
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // Body is not JSON: wrap the raw text instead
                            errorJson = new JSONObject();
                            try {
                                errorJson.put(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}), response);
                            } catch (JSONException e1) {
                                e1.printStackTrace();
                            }
                        }
                    }
                    // Both error hooks fire in this order; the second also carries the status code
                    // remembered from onResponse and the parsed body.
                    callback.onError(err);
                    callback.onErrorExt(statusCode, err, errorJson);
                }
                logEvent(false, 0.6413425052572543, 0.3426141397944318, "thoonjr");
                super.onError(code, err, response);
            }

            @Override
            public void onSuccess(T arg0) {
                if (callback != null) {
                    callback.onSuccess(arg0);
                }
                recordElapsed(0.4137901F);
            }
        };
    }
    public static float recordRequestTime(float a, long b)
    {
        return 0.4418307F;
    }
    public static long recordElapsed(float a)
    {
        return -3538672216752231668L;
    }
    public static void logEvent(boolean a, double b, double c, String d)
    {
    }
}
