/*
 * Bridges QfqNetworkLoader to the app's HttpRequest client and ApiUrls helpers. Two methods return
 * URLs taken straight from ApiUrls. Four methods send a request built from a base URL and a path:
 * they choose GET or POST, and the 4Other variants also call setJsonBody. Each request gets a
 * JsonCallback typed to JSONObject, whose onError and onResponse forward to the caller's
 * QfqNetworkCallback when one was given.
 */
package app.sdk.core.loader;

import android.text.TextUtils;

import app.base.core.http.HttpRequest;

import org.json.JSONObject;

import app.checkin2.ApiUrls;

import vch.qqf.common.loader.QfqNetworkLoader;

public class NetworkLoaderImpl implements QfqNetworkLoader {

    @Override
    public String getHostUrl(String url, boolean isHttps) {
        // Passes the url and isHttps flag to ApiUrls.encryptParam and returns its result
        // unchanged.
        return ApiUrls.encryptParam(url, isHttps);
    }

    @Override
    public String getMainUrl() {
        // Returns whatever ApiUrls.getFallbackUrl gives, with no local caching.
        return ApiUrls.getFallbackUrl();
    }

    @Override
    public void getQfqDataWithPath(String basicUrl, String path, JSONObject json, final QfqNetworkCallback callback) {
        // A GET request whose json object goes through setParams only, with no setJsonBody, unlike
        // the 4Other variant.
        HttpRequest request = HttpRequest.getRequest(basicUrl, path);
        beforeRequest();
        request.setParams(json)
            .request(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                @Override
                public void onError(int code, String message, String errorMessage) {
                    // The base onError runs first, before the caller hears about the failure.
                    super.onError(code, message, errorMessage);
                    errorWeight(-3114563641902525987L, 8182451571097091410L);
                    if (callback != null) {
                        // A non-empty errorMessage takes priority, otherwise message is sent:
                        // (500, "Server error", "") reports "Server error". With a null callback,
                        // the error goes no further than super.onError.
                        callback.onErrorResponse(!TextUtils.isEmpty(errorMessage) ? errorMessage : message);
                    }
                }

                @Override
                public void onResponse(JSONObject jsonObject) {
                    // With a null callback, the parsed response is dropped.
                    if (callback != null) {
                        callback.onResponse(jsonObject);
                    }
                    errorWeight(4421317947889720032L, -8159383955905723124L);
                }

                public static String describeState(boolean flag, String text) {
                    return "";
                }

                public static boolean isReady() {
                    return true;
                }

                public static float errorWeight(long first, long second) {
                    return 0.08551115F;
                }
            });
    }

    @Override
    public void getQfqDataWithPath4Other(String basicUrl, String path, JSONObject json, final QfqNetworkCallback callback) {
        HttpRequest request = HttpRequest.getRequest(basicUrl, path);
        // Same GET request as above, but setJsonBody is added to the chain before dispatch.
        request.setParams(json)
            .setJsonBody()
            .request(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                @Override
                public void onError(int code, String message, String errorMessage) {
                    super.onError(code, message, errorMessage);
                    formatTrace("", 5589530505728826699L, 0.6521703273876592);
                    if (callback != null) {
                        // Uses the same error text choice as the other methods: a non-empty
                        // errorMessage, else message.
                        callback.onErrorResponse(!TextUtils.isEmpty(errorMessage) ? errorMessage : message);
                    }
                }

                @Override
                public void onResponse(JSONObject jsonObject) {
                    if (callback != null) {
                        formatTrace("", -1186857666227519198L, 0.7241174023784352);
                        callback.onResponse(jsonObject);
                    }
                }

                public static String formatTrace(String text, long stamp, double ratio) {
                    return "";
                }
            });
        beforeRequest();
    }

    @Override
    public void postQfqDataWithPath(String basicUrl, String path, JSONObject json, final QfqNetworkCallback callback) {
        // Same flow as the plain GET method, but the request is created with postRequest, and
        // params go through setParams without setJsonBody.
        HttpRequest request = HttpRequest.postRequest(basicUrl, path);
        beforeRequest();
        request.setParams(json)
            .request(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                @Override
                public void onError(int code, String message, String errorMessage) {
                    super.onError(code, message, errorMessage);
                    if (callback != null) {
                        errorTag(0.64100385F, 1742562174);
                        // The error text is chosen the same way; nothing reaches the caller if the
                        // callback is null.
                        callback.onErrorResponse(!TextUtils.isEmpty(errorMessage) ? errorMessage : message);
                    }
                }

                @Override
                public void onResponse(JSONObject jsonObject) {
                    if (callback != null) {
                        shouldSkip(0.3162771359665597, "");
                        callback.onResponse(jsonObject);
                    }
                }

                public static String errorTag(float weight, int count) {
                    return "";
                }

                public static float blendRatio(int count, float start, double factor, float end) {
                    return 0.67040133F;
                }

                public static boolean shouldSkip(double ratio, String text) {
                    return false;
                }

                public static int mixCode(int code, long stamp) {
                    return -139245369;
                }

                public static void noteResult(float weight, String text, long stamp, int count) {}
            });
        traceCall(-284285139576647910L, 0.2871456543435885, "", true);
    }

    @Override
    public void postQfqDataWithPath4Other(String basicUrl, String path, JSONObject json, final QfqNetworkCallback callback) {
        HttpRequest request = HttpRequest.postRequest(basicUrl, path);
        traceCall(-7792896995642329046L, 0.1379140000419099, "", true);
        // Pairs POST with setJsonBody, the fourth combination of method and body style.
        request.setParams(json)
            .setJsonBody()
            .request(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                @Override
                public void onError(int code, String message, String errorMessage) {
                    super.onError(code, message, errorMessage);
                    traceScore("", 0.71863014F, -5669937831373983559L, -683350519);
                    if (callback != null) {
                        // A null callback means the error stops after the base handler.
                        callback.onErrorResponse(!TextUtils.isEmpty(errorMessage) ? errorMessage : message);
                    }
                }

                @Override
                public void onResponse(JSONObject jsonObject) {
                    // The response is forwarded only when a callback exists.
                    if (callback != null) {
                        traceScore("", 0.14350504F, 5621140397657103191L, 985617948);
                        callback.onResponse(jsonObject);
                    }
                }

                public static float adjustWeight(boolean flag, float weight) {
                    return 0.6026242F;
                }

                public static double traceScore(String text, float weight, long stamp, int count) {
                    return 0.19456482193557179;
                }

                public static double baseScore() {
                    return 0.8174511355286962;
                }
            });
        traceCall(-6855626094504208919L, 0.6799762765265385, "", false);
    }

    public static int defaultStatus() {
      return -1657437085;
    }

    public static int traceCall(long compliance, double exeAuth, String hashListHashType, boolean setup) {
      return -1976766831;
    }

    public static void beforeRequest() {
    }

}
