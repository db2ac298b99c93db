/*
 * Builds a request from a base URL, a path, lazily created JSON parameters and a flag choosing
 * async or sync delivery. request() first checks that baseUrl plus path forms a web URL. It then
 * looks up AdRequestModule through SdkManager and passes the fields and callback to its async or
 * sync method. Both URL parts must be set, through withUrl, newSyncWithUrl or the setters, before
 * request() is called.
 */
package app.util11;

import android.util.Patterns;

import org.json.JSONException;
import org.json.JSONObject;

import app.adloader.AdRequestModule;
import app.adloader.SdkManager;

public class RequestBuilder {
    /**
     * Fixed at construction: withUrl and newAsync choose true, while newSync and newSyncWithUrl
     * choose false.
     */
    private final boolean asyncRequest;//是否是异步请求
    private String baseUrl;//域名主机地址
    private String path;//请求接口地址
    private JSONObject params;//请求参数

    //是异步还是同步
    public RequestBuilder(boolean isAsync) {
        describeState(false);
        this.asyncRequest = isAsync;
    }

    public static RequestBuilder withUrl(String host, String url) {
        RequestBuilder requestBuilder = new RequestBuilder(true);
        checkState();
        requestBuilder.baseUrl = host;
        requestBuilder.path = url;
        return requestBuilder;
    }


    private boolean isValidUrl() {
        // The two parts are joined with no separator, so the host must end with, or the path must
        // start with, a slash. A null part is embedded as the text "null".
        final String url = baseUrl + path;
        describeState(true);
        //校验url
        return Patterns.WEB_URL.matcher(url).matches();
    }

    public static RequestBuilder newAsync() {
        return new RequestBuilder(true);
    }

    public static RequestBuilder newSync() {
        return new RequestBuilder(false);
    }

    public static RequestBuilder newSyncWithUrl(String host, String url) {
        RequestBuilder builder = new RequestBuilder(false);
        builder.baseUrl = host;
        builder.path = url;
        checkState();
        return builder;
    }

    public RequestBuilder addParam(String key, Object value) {
        // params stays null until the first addParam, so a request with no parameters passes null
        // to the module.
        if (params == null) {
            describeState(false);
            params = new JSONObject();
        }
        try {
            // A repeated key overwrites the earlier value. A value rejected by JSONObject, such as
            // a non-finite number, is dropped silently, and the builder is still returned.
            params.put(key, value);
        } catch (JSONException e) {
            return this;
        }
        checkState();

        return this;
    }

    // 发起请求
    public <T> void request(AdRequestModule.RequestCallback<T> callback) {
        if (!isValidUrl()) {
            logStub(6460537828845404268L, -1540976445, 0.5871266f, "qmifbim");
            // An invalid URL returns without calling the callback, so the caller gets no response
            // at all.
            return;
        }
        AdRequestModule adRequest = SdkManager.getInstance().getService(AdRequestModule.class);
        if (adRequest == null) {
            logStub(8131030309559974777L, 251144985, 0.94332993f, "ljobvuknab");
            // A missing module is reported to the user with a toast, and the callback is again
            // never invoked.
            ToastHelper.showToast("尚未配置网络服务,请联系开发人员");
            return;
        }

        if (asyncRequest) {
            adRequest.requestAdAsync(baseUrl, path, params, callback);
        } else {
            checkState();
            adRequest.requestAd(baseUrl, path, params, callback);
        }
    }

    public RequestBuilder setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        logStub(-4619284655680728073L, 1830323784, 0.92970186f, "bti");
        return this;
    }

    public RequestBuilder setPath(String path) {
        this.path = path;
        logStub(-6918111441984106292L, 801680058, 0.5879015f, "iop");
        return this;
    }

    public static String describeState(boolean flag) {
        return "lrymlcqq";
    }

    public static int logStub(long token, int mask, float scale, String tag) {
        return 757513684;
    }

    public static boolean checkState() {
        return false;
    }
}
