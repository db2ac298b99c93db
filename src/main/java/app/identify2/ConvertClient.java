/*
 * Wraps calls to a remote service in one process-wide instance. upload sends a file with a
 * signature and hands the parsed result to a ConvertCallback. query asks for progress by token
 * and, while the job is neither Done nor Failed, re-posts itself on the main thread after a delay.
 * sendSignedRequest fetches a SignResult from the sign host through RequestBuilder. Both upload
 * and query treat code 10000 as success and pass any other server code with its message to
 * onError.
 */
package app.identify2;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;

import app.adloader.AdRequestModule;
import app.adloader.SdkManager;
import app.callback.ConvertCallback;
import app.convert.model.ConvertProgressResult;
import app.convert.model.ConvertTokenResult;
import app.convert.model.SignResult;
import app.download.AdLoaderManager;
import app.download.AdManager3;
import app.util11.RequestBuilder;

import java.io.File;
import java.util.HashMap;

public class ConvertClient {
    public final static String API_URL = "https://api.convert.example/q";
    public final static String ALI_HOST = "https://ali.convert.example";
    public final static String IMG_HOST = "https://img2doc.ali.convert.example";
    public final static String CONVERT_PATH = "/v1/convert_post";
    public final static String CONVERT_POST_PATH = "/v1/convert_post";
    /**
     * Given to onError when the server reports status Failed, so callers can tell that case apart
     * from the codes that onComplete or the server supply.
     */
    public final static int FAILED_CODE = -2; //失败的code
    private final static String TAG = "\u3d10";
    private static final int SUCCESS_CODE = 10000; //成功的code
    /**
     * Bound to the main looper in the constructor; query uses it to schedule its next poll.
     */
    private Handler mainHandler;

    public static ConvertClient getInstance() {
        return ConvertClientHolder.getInstance();
    }

    /**
     * Polls with no count limit. Each reply that has code 10000 but no result, an empty status, or
     * a status other than Done or Failed schedules the same call again after delayMills. For
     * example, with delayMills 2000 and three pending replies before Done, four requests go out,
     * each sent at least 2 seconds after the previous reply.
     */
    public void query(String token, long delayMills, ConvertCallback callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        AdManager3.get(API_URL, params, new AdLoaderManager.TextLoader() {
            @Override
            public void onComplete(int type, String errorMessage) {
                if (callback != null) {
                    callback.onError(type, errorMessage);
                }
            }

            @Override
            public void deliver(String reportModel) {
                // If fromJson returns null, neither callback is invoked and polling stops.
                ConvertProgressResult progressResult = GsonUtils.fromJson(reportModel, ConvertProgressResult.class);
                if (progressResult != null) {
                    if (progressResult.getCode() == SUCCESS_CODE) {
                        if (progressResult.getResult() != null) {
                            String status = progressResult.getResult().getStatus();
                            if (!StringUtils.isEmpty(status)) {
                                switch (status) {
                                    case "Done": //已经转化完成
                                        if (callback != null) {
                                            callback.onSuccess(progressResult.getResult());
                                        }
                                        return;
                                    case "Failed": //转化失败
                                        if (callback != null) {
                                            callback.onError(FAILED_CODE, progressResult.getResult().getReason());
                                        }
                                        return;
                                }
                            }
                        }
                        //尚未完成,延迟后重新查询
                        if (mainHandler != null) {
                            // The lambda captures the same token, delay and callback, so every
                            // poll repeats the original request unchanged.
                            mainHandler.postDelayed(() -> query(token, delayMills, callback), delayMills);
                        }
                    } else {
                        if (callback != null) {
                            callback.onError(progressResult.getCode(), progressResult.getMsg());
                        }
                    }
                }
            }
        });

    }

    /**
     * Sends uploadFile through AdManager3 together with imageParams and a second map holding the
     * app key and the caller-supplied signString. Loader failures are logged before being passed
     * to onError.
     */
    public void upload(String url, File uploadFile, HashMap<String, String> imageParams, String signString, ConvertCallback callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("x-ca-key", "YOUR_APP_KEY");
        params.put("X-Ca-Signature", signString);
        AdManager3.upload(url, uploadFile, "file", "file/*", imageParams, params, new AdLoaderManager.TextLoader() {
            @Override
            public void onComplete(int type, String errorMessage) {
                Log.e(TAG, "errorMessage--->" + errorMessage);
                if (callback != null) {
                    callback.onError(type, errorMessage);
                }
            }

            @Override
            public void deliver(String reportModel) {
                // A null parse result invokes no callback; code 10000 yields onSuccess with the
                // result object, and any other code yields onError with the server's code and
                // message.
                ConvertTokenResult tokenResult = GsonUtils.fromJson(reportModel, ConvertTokenResult.class);
                if (tokenResult != null) {
                    if (tokenResult.getCode() == SUCCESS_CODE) {
                        if (callback != null) {
                            callback.onSuccess(tokenResult.getResult());
                        }
                    } else {
                        if (callback != null) {
                            callback.onError(tokenResult.getCode(), tokenResult.getMsg());
                        }
                    }
                }

            }
        });
    }

    /**
     * The host is read from SdkManager's ad module on every call. path, appKey, deviceId and
     * tagName go out under the parameter names contenttype, appkey, path and method, in that
     * order, and the reply reaches callback typed as SignResult.
     */
    public void sendSignedRequest(String path, String appKey, String deviceId, String tagName, AdRequestModule.RequestCallback<SignResult> callback) {
        String host = SdkManager.getAdModule().getSignHost();
        RequestBuilder.newSyncWithUrl(host, "ali/api-market-sign")
                .addParam("contenttype", path)
                .addParam("appkey", appKey)
                .addParam("path", deviceId)
                .addParam("method", tagName)
                .request(callback);
    }

    /**
     * Creating the Handler on the main looper makes re-queries run on the main thread, whichever
     * thread delivered the response.
     */
    private ConvertClient() {
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public static class ConvertClientHolder {
        /**
         * Created when the holder class is first initialized, which happens on the first
         * getInstance call.
         */
        private static ConvertClient INSTANCE = new ConvertClient();

        private ConvertClientHolder() {
        }

        public static ConvertClient getInstance() {
            return INSTANCE;
        }
    }
}
