/*
 * Builds and sends HTTP requests, then turns JSON responses into typed callback results. A caller
 * sets URL, path, parameters and options through chained setters, then calls request(). That
 * method fills in defaults, checks the URL and passes the request details to the callback. It then
 * routes to get2 or post2. With setJsonBody those send through an OkHttp client cached on the
 * instance; otherwise they hand off to AdManager2's tracker. JsonCallback parses the reply in a
 * fixed order: status code, then model, then ext wallet data, then the success and finish hooks.
 */
package app.base.core.http;

import android.content.Context;
import android.text.TextUtils;
import android.util.Patterns;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.lang.reflect.Type;
import java.net.Proxy;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import app.reward.data.model.UserWallet;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONException;
import org.json.JSONObject;

import net.NetCallback;

import app.io.StringUtils2;
import ads3.ThreadUtil;

import app.ads2.AdSdkManager;

import app.ads4.AdManager2;

import app.checkin2.ApiUrls;
import app.checkin2.WalletManager;

import app.codec3.StringDecoder;

import app.net.intercept.ParamSignInterceptor;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 网络请求
 */
public class HttpRequest {

    private final boolean isGet;
    public String url;
    public String path;
    public JSONObject params;
    private boolean useCache;
    private String keyName4Status;
    private String keyName4Model;
    /**
     * Each client is created on first use per instance and then reused. buildClient reads jsonBody
     * at that moment, so later option changes do not rebuild an existing client.
     */
    private OkHttpClient defaultClient;
    private OkHttpClient jsonClient;
    private boolean jsonBody;

    public HttpRequest(boolean isGet) {
        this.isGet = isGet;
    }

    public static HttpRequest getRequest(String url, String path) {
        HttpRequest request = new HttpRequest(true);
        request.url = url;
        request.path = path;
        return request;
    }

    /**
     * Double-checked creation under the class lock, so concurrent first calls on one instance
     * build at most one client.
     */
    private OkHttpClient getDefaultClient() {
        if (defaultClient == null) {
            synchronized (HttpRequest.class) {
                if (defaultClient == null) {
                    defaultClient = buildClient();
                }
            }
        }
        return defaultClient;
    }

    private String appendParams(String url, JSONObject jsonParams) {
        if (jsonParams == null || jsonParams.length() <= 0) {
            return url;
        }

        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            // A URL OkHttp cannot parse gives null, which get2 reports through onError.
            return null;
        }

        HttpUrl.Builder builder = new HttpUrl.Builder()
                .scheme(httpUrl.scheme())
                .host(httpUrl.host())
                .port(httpUrl.port());

        for (String segment : httpUrl.pathSegments()) {
            builder.addPathSegment(segment);
        }

        Iterator<String> keys = jsonParams.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = jsonParams.opt(key);
            if (value != null) {
                builder.addQueryParameter(key, value.toString());
            }
        }

        httpUrl = builder.build();
        return httpUrl.toString();
    }

    /**
     * Checks the joined url + path, because that whole string is what gets sent.
     */
    private boolean isValidUrl() {
        return android.util.Patterns.WEB_URL.matcher(url + path).matches();
    }

    public static HttpRequest newGetRequest() {
        return new HttpRequest(true);
    }

    public static HttpRequest postRequest(String url, String path) {
        HttpRequest request = new HttpRequest(false);
        request.url = url;
        request.path = path;
        return request;
    }

    /**
     * OkHttp runs these callbacks on its own thread. Each outcome is reposted with ThreadUtil so
     * callback methods always run on the UI thread.
     */
    private void enqueue2(Request request, JsonCallback callback) {
        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                ThreadUtil.runOnUiThread(() -> {
                    if (callback != null) {
                        // A transport failure has no HTTP status, so -1 is passed with no body.
                        callback.onError(-1, e.getMessage(), null);
                    }
                });
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                if (callback == null) {
                    return;
                }

                // Bodies are read here on the network thread, and only once, before the lambdas
                // capture the resulting strings.
                String errorBody = null;
                if (response.isSuccessful()) {
                    ResponseBody resBody = response.body();
                    String body = resBody != null ? resBody.string() : null;
                    ThreadUtil.runOnUiThread(() -> callback.onSuccess(body));
                } else {
                    String msg = response.message();
                    ResponseBody errorBodyTemp = response.body();
                    if (errorBodyTemp != null) {
                        errorBody = errorBodyTemp.string();
                    }
                    String finalErrorBody = errorBody;
                    // A non-2xx reply passes its real status code, reason phrase and error body to
                    // JsonCallback.onError(int, String, String).
                    ThreadUtil.runOnUiThread(() -> callback.onError(response.code(), msg, finalErrorBody));
                }
            }
        });
    }

    /**
     * Every client uses 30-second connect, read and write timeouts. The optional interceptors
     * depend on jsonBody and on consent state read from AdSdkManager when the client is built.
     */
    private OkHttpClient buildClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS);

        if (jsonBody) {
            // The signing interceptor is attached only to the JSON client.
            builder.addInterceptor(new ParamSignInterceptor());
        }

        Context context = AdSdkManager.getInstance().getContext();
        String oaid = AdSdkManager.getInstance().getOaid();
        boolean withoutConsent = StringUtils2.isAllowedHost(context, oaid);
        boolean agreeProtocol = AdSdkManager.getInstance().isConsentGranted();

        if (!withoutConsent) {
            // When isAllowedHost returns false, the client ignores any system proxy and connects
            // directly.
            builder.proxy(Proxy.NO_PROXY);
        }

        if (agreeProtocol || withoutConsent) {
            // The logging interceptor is added at BODY level when consent is granted or
            // isAllowedHost is true. Its logger only calls decode for non-empty messages and
            // discards the result.
            HttpLoggingInterceptor logInterceptor = new HttpLoggingInterceptor(message -> {
                if (!TextUtils.isEmpty(message)) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            });
            logInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(logInterceptor);
        }

        return builder.build();
    }

    private OkHttpClient getJsonClient() {
        if (jsonClient == null) {
            synchronized (HttpRequest.class) {
                if (jsonClient == null) {
                    jsonClient = buildClient();
                }
            }
        }
        return jsonClient;
    }

    /**
     * jsonBody picks which cached client a request uses.
     */
    private OkHttpClient getClient() {
        return jsonBody ? getJsonClient() : getDefaultClient();
    }

    public static HttpRequest newPostRequest() {
        return new HttpRequest(false);
    }

    public HttpRequest enableCache() {
        useCache = true;
        return this;
    }

    public HttpRequest setModelKeyName(String keyName4Model) {
        this.keyName4Model = keyName4Model;
        return this;
    }

    public HttpRequest setPath(String path) {
        this.path = path;
        return this;
    }

    /**
     * If the URL fails validation, this returns without calling the callback at all, so callers
     * get neither an error nor onFinish.
     */
    public <T> void request(JsonCallback<T> callback) {
        if (StringUtils2.isBlank(url)) {
            // A blank URL falls back to ApiUrls' fallback URL plus a decoded suffix.
            url = ApiUrls.getFallbackUrl() + StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        if (path == null) {
            path = "";
        }

        if (!isValidUrl()) {
            return;
        }

        if (callback != null) {
            // This must run before dispatch: it sets the key names and log details that
            // JsonCallback reads when the reply arrives. Calling get2 or post2 directly skips it.
            callback.setRequestBody(isGet, url + path, params, keyName4Model, keyName4Status);
        }

        if (isGet) {
            get2(callback);
        } else {
            post2(callback);
        }
    }

    public HttpRequest setJsonBody() {
        jsonBody = true;
        return this;
    }

    /**
     * JSON mode posts params as the raw body. A null params object is replaced by a decoded
     * default string, and the media type also comes from a decoded string.
     */
    public <T> void post2(JsonCallback<T> callback) {
        if (jsonBody) {
            String json = params == null ? StringDecoder.decode(new byte[]{}, new byte[]{}) : params.toString();
            RequestBody requestBody = RequestBody.create(json,
                    MediaType.parse(StringDecoder.decode(new byte[]{}, new byte[]{})));
            Request request = new Request.Builder().url(url + path).post(requestBody).build();
            enqueue2(request, callback);
        } else {
            // Outside JSON mode the raw url, path and params go to the tracker, which is
            // responsible for calling the callback.
            AdManager2.getTracker().fetchAd(url, path, params, callback);
        }
    }

    /**
     * JSON mode sends params as query parameters; otherwise the request goes to the tracker's
     * sendAd.
     */
    public <T> void get2(JsonCallback<T> callback) {
        if (jsonBody) {
            String url2 = appendParams(url + path, params);
            if (TextUtils.isEmpty(url2)) {
                if (callback != null) {
                    // An unusable URL is reported synchronously on the calling thread, not through
                    // the UI-thread path of enqueue2.
                    callback.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}) + url + path, null);
                }
                return;
            }

            Request request = new Request.Builder().url(url2).get().build();
            enqueue2(request, callback);
        } else {
            AdManager2.getTracker().sendAd(url, path, params, callback);
        }
    }

    public HttpRequest setStatusKeyName(String keyName4Status) {
        this.keyName4Status = keyName4Status;
        return this;
    }

    public HttpRequest setUrl(String url) {
        this.url = url;
        return this;
    }

    /**
     * Creates params on first use. If put throws, for example on a non-finite number, the stack
     * trace is printed, the pair is dropped and chaining continues.
     */
    public HttpRequest addParam(String key, Object value) {
        if (params == null) {
            params = new JSONObject();
        }
        try {
            params.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
            return this;
        }
        return this;
    }

    /**
     * Replaces the whole parameter object, so pairs added earlier with addParam are discarded.
     */
    public HttpRequest setParams(JSONObject params) {
        this.params = params;
        return this;
    }

    /**
     * Thrown by handleStatusCode when the reply reports a non-zero code. onSuccess catches it, and
     * its message reaches onError.
     */
    public static class QfqHttpException extends Exception {
        public QfqHttpException(String message) {
            super(message);
        }
    }

    /**
     * Base for response handlers. Subclasses override the empty hooks they need. Either a Class or
     * a Type sets the model type; when a Class is given it takes precedence in handleModel.
     */
    public static abstract class JsonCallback<T> implements NetCallback {

        private Class<T> clazz;
        private Type type;

        private String keyName4Model;
        private String keyName4Status;

        // 请求信息
        private boolean isGetMethod;
        private String requestUrl;
        private JSONObject params;
        private String message;

        public JsonCallback(Type type) {
            this.type = type;
        }

        public JsonCallback(Class<T> clazz) {
            this.clazz = clazz;
        }

        /**
         * Runs after handleModel and before onSuccess(T). It parses the ext object into
         * UserWallet, stores it in WalletManager, then notifies onExtResponse. Nothing happens
         * when that key is missing or is not an object.
         */
        private void handleExt(JSONObject jsonRes) {
            JSONObject extObj = jsonRes.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (extObj != null) {
                UserWallet wallet = QfqStringUtil.fromJson(extObj.toString(), UserWallet.class);

                WalletManager.getInstance().setExtInfo(wallet);
                onExtResponse(wallet);
            }
        }

        /**
         * Returns null when the model key is absent, its value is null, or its text equals a
         * decoded sentinel.
         */
        private T handleModel(JSONObject jsonRes) {
            T object = null;
            boolean containDataKey = jsonRes.has(getKeyName4Model());
            if (containDataKey) {
                Object optData = jsonRes.opt(getKeyName4Model());
                if (optData != null
                        && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(optData.toString())) {
                    if (clazz != null) {
                        // JSONObject and String targets skip Gson-style parsing: the first is cast
                        // directly and the second uses toString.
                        if (clazz == JSONObject.class) {
                            object = (T) optData;
                        } else if (clazz == String.class) {
                            object = (T) optData.toString();
                        } else {
                            object = QfqStringUtil.fromJson(optData.toString(), clazz);
                        }
                    } else {
                        object = QfqStringUtil.fromJson(optData.toString(), type);
                    }
                }
            }
            return object;
        }

        /**
         * A top-level code key, checked under a decoded name, wins over the configured status key.
         * Only non-zero codes throw. Example: with the status key set to s, the value 3 and
         * neither message key present, the exception message is "". A JSONException, such as a
         * non-integer code or a missing message in the first branch, is swallowed, and the reply
         * counts as successful.
         */
        private void handleStatusCode(JSONObject jsonRes) throws QfqHttpException {
            try {
                if (jsonRes.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    int code = jsonRes.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (code != 0) {
                        String message = jsonRes.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        throw new QfqHttpException(message);
                    }
                } else {
                    if (jsonRes.has(getKeyName4Status())) {
                        int code = jsonRes.getInt(getKeyName4Status());
                        if (code != 0) {
                            String message;
                            if (jsonRes.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                message = jsonRes.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            } else if (jsonRes.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                message = jsonRes.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            } else {
                                message = "";
                            }
                            throw new QfqHttpException(message);
                        }
                    }
                }
            } catch (JSONException ignored) {
            }
        }

        /**
         * Builds a multi-line text of success flag, method, URL, params, response and, when set,
         * the stored message. The finished text is produced with toString and not handed to any
         * other call.
         */
        private void printResponse(boolean success, String response) {
            StringBuilder stringBuilder = new StringBuilder(
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .append(success).append("\n")
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .append(isGetMethod ? StringDecoder.decode(new byte[]{}, new byte[]{})
                            : StringDecoder.decode(new byte[]{}, new byte[]{})).append("\n")
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .append(requestUrl).append("\n")
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .append(params).append("\n")
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .append(response).append("\n")
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!TextUtils.isEmpty(message)) {
                stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(message).append("\n")
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            StringBuilder logBuilder = stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            StringDecoder.decode(new byte[]{}, new byte[]{});
            logBuilder.toString();
        }

        /**
         * An empty key name is replaced by a decoded default, so handleModel and handleStatusCode
         * always look up a non-empty key after request() has run.
         */
        private void setRequestBody(boolean isGetMethod, String requestUrl, JSONObject params, String keyName4Model,
                                    String keyName4Status) {
            this.isGetMethod = isGetMethod;
            this.requestUrl = requestUrl;
            this.params = params;
            this.keyName4Model = TextUtils.isEmpty(keyName4Model)
                    ? StringDecoder.decode(new byte[]{}, new byte[]{}) : keyName4Model;
            this.keyName4Status = TextUtils.isEmpty(keyName4Status)
                    ? StringDecoder.decode(new byte[]{}, new byte[]{}) : keyName4Status;
        }

        public String getKeyName4Model() {
            return keyName4Model;
        }

        public String getKeyName4Status() {
            return keyName4Status;
        }

        public void onExtResponse(UserWallet wallet) {
        }

        public void onResponse(JSONObject response) {
        }

        public void onSuccess(T model) {
        }

        public void onError(String msg) {
        }

        /**
         * Order is onError(msg), then onFinish(false), then logging. The body is logged when
         * present, otherwise the message.
         */
        @Override
        public void onError(int errCode, String msg, String body) {
            // 通知请求失败
            onError(msg);
            onFinish(false);
            printResponse(false, !TextUtils.isEmpty(body) ? body : msg);
        }

        @Override
        public void onSuccess(String responseString) {
            try {
                JSONObject jsonRes = new JSONObject(responseString);

                // 通知当前响应结果
                onResponse(jsonRes);

                // 判断状态码
                handleStatusCode(jsonRes);

                // Reached only if the status check did not throw. A failing code skips model
                // parsing, ext handling and onSuccess(T), but onResponse has already seen the raw
                // JSON.
                T jsonData = handleModel(jsonRes);

                // 解析扩展字段的数据
                handleExt(jsonRes);

                // 通知JSON数据
                onSuccess(jsonData);

                // 通知最终响应结果
                onFinish(true);

                printResponse(true, responseString);
            } catch (Exception e) {
                // Any exception lands here: a body that is not a JSON object, a status failure, or
                // an exception thrown by an overridden hook. If onFinish(true) itself throws,
                // onFinish(false) then runs as well. The raw response is kept in message so
                // printResponse can include it.
                message = responseString;
                onError(-1, e.getMessage(), null);
            }
        }

        public void onFinish(boolean success) {
        }

    }
}
