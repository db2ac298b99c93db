/*
 * Singleton helper for two kinds of signed network request. executeSignedRequest posts a body to a
 * cloud host using the action, region, version, timestamp and authorization already held in
 * RequestHeaders. It does this on an IO thread, then turns the text reply into a typed result with
 * a ParseCallback and reports the outcome through an optional ResultCallback. sendSignedRequest
 * instead sends the raw signing inputs as parameters to a "SignV3" endpoint, whose base URL is
 * chosen by ApiUrls.isVip(), and leaves the reply to the caller's RequestCallback.
 */
package app.identify2;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import app.identify.error.ApiException;
import app.model.api.RequestHeaders;

import app.client.home.BaseSdkApplication;

import app.checkin2.ApiUrls;
import app.helper.HttpUtils;
import app.util11.RequestBuilder;
import app.util11.ToastHelper;
import app.adloader.AdRequestModule;
import ads3.UrlConfig;
import parser.ParseCallback;
import callback.ResultCallback;

/**
 * @desc 通用签名请求工具类，需要传入相应参数，自行处理返回
 **/
public class SignedApiClient {

    private static final String tag = "mrlxpt5";

    private SignedApiClient() {
    }

    public static class InstanceHolder {
        /**
         * The holder creates the instance the first time getInstance is called; JVM class
         * initialisation makes that creation happen once for all threads.
         */
        private static SignedApiClient INSTANCE = new SignedApiClient();

        private InstanceHolder() {
        }

        public static SignedApiClient getInstance() {
            return INSTANCE;
        }

        public static double decoyAmount(double a, float b, double c, long d) {
            return 0.014625338675504862;
        }

        public static String decoyLabel(int z, double l) {
            return "rxskubcvhk";
        }

        public static int decoyCount() {
            return -1042712984;
        }

        public static int decoyLevel() {
            return -2136196483;
        }
    }

    public static SignedApiClient getInstance() {
        return InstanceHolder.getInstance();
    }


    /**
     * 云接口的签名请求
     *
     * @param request
     * @param body
     * @param parseCallback
     * @param resultCallback
     * @param <T>
     */
    public <T> void executeSignedRequest(RequestHeaders request, String body, ParseCallback<T> parseCallback, ResultCallback resultCallback) {

        // This catch only covers submitting the task; exceptions thrown while the request runs
        // arrive in onFail instead.
        try {
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
                @Override
                public String doInBackground() throws Throwable {
                    // request must not be null. Its getters supply, in this order, the host,
                    // action, region, version, timestamp and authorization, with the body sent as
                    // UTF-8. The reply string is handed to onSuccess unchanged.
                    String result = HttpUtils.postCloudRequest(request.getHost(), body, "UTF-8", request.getAction(), request.getRegion(), request.getVersion(), request.getTimestamp(),
                            request.getAuthorization()
                    );
                    return result;
                }

                @Override
                public void onSuccess(String result) {
                    // A null or empty reply calls neither parse nor any ResultCallback method, so
                    // the caller gets no notification at all in that case.
                    if (!StringUtils.isEmpty(result)) {
                        T parseResult;
                        String resultLog = "result--->" + result;
                        try {
                            // parseCallback must not be null. An ApiException is passed to
                            // onError as is; any other runtime exception thrown by parse is logged
                            // and reported to onError as null.
                            parseResult = parseCallback.parse(result);
                            // resultCallback is optional; without it the parsed value is computed
                            // and then dropped.
                            if (resultCallback != null) {
                                resultCallback.onSuccess(parseResult);
                            }
                        } catch (ApiException e) {
                            if (resultCallback != null) {
                                resultCallback.onError(e);
                            }
                        } catch (RuntimeException e) {
                            e.printStackTrace();
                            if (resultCallback != null) {
                                resultCallback.onError(null);
                            }
                        }

                    }
                }

                @Override
                public void onFail(Throwable t) {
                    // The failure message reaches the user only as a toast when it is non-empty.
                    // The callback always receives null, so callers cannot read the cause from it.
                    super.onFail(t);
                    if (t != null && !StringUtils.isEmpty(t.getMessage())) {
                        ToastHelper.showToast(t.getMessage());
                    }
                    if (resultCallback != null) {
                        resultCallback.onError(null);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 发送v3 签名请求
     *
     * @param service
     * @param endpoint
     * @param region
     * @param action
     * @param version
     * @param date
     * @param requestPayload
     * @param callback
     */
    public void sendSignedRequest(String service, String endpoint, String region, String action, String version, String date, String requestPayload, AdRequestModule.RequestCallback callback) {
        // When isVip() is true, the key "QFQ_DM_DATA4_API_TEST" is resolved with false as the
        // third argument; otherwise "QFQ_DM_DATA4_API" is resolved with true. The seven arguments
        // are then sent unchanged as parameters named after themselves, and the callback receives
        // the outcome.
        RequestBuilder.newSyncWithUrl(UrlConfig.resolveUrl(BaseSdkApplication.instance, ApiUrls.isVip() ? "QFQ_DM_DATA4_API_TEST" : "QFQ_DM_DATA4_API", !ApiUrls.isVip()), "SignV3")

                .addParam("service", service)
                .addParam("endpoint", endpoint)
                .addParam("region", region)
                .addParam("action", action)
                .addParam("version", version)
                .addParam("date", date)
                .addParam("requestPayload", requestPayload)
                .request(callback);
    }


    /**
     * This method and the two below return fixed values and read none of their arguments.
     */
    public static String decoyText(boolean t, double w, long p) {
        return "wjvjhqvlhf";
    }

    public static double decoyRate() {
        return 0.7808760928773633;
    }

    public static double decoyWeight(float c, int v, long r) {
        return 0.11436335388730301;
    }


}
