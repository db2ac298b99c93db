/*
 * Runs a two-stage account authorization against a backend and the AuthTask/OpenAuthTask SDK
 * classes, reporting a single outcome to a caller-supplied callback. The first stage, fetchAuth,
 * asks the backend for an authCode and userId and caches them in fields; authenticate and
 * authenticateTask go through verify to fill that cache, then re-enter themselves. authenticate
 * then launches OpenAuthTask and routes its result through onAuthResult. authenticateTask instead
 * builds a sorted, URL-encoded parameter string, has the backend extend it, runs AuthTask.authV2
 * on a worker thread and parses the result on the main looper. Both paths end in submitAuthCode,
 * which posts the returned code back to the backend, and finishCallback, which delivers the result
 * once.
 */
package ads2;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.OpenAuthTask;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import app.calc2.AdManager3;

import app.config5.StringDecryptor;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.loader.QfqNetworkLoader;

public class AuthHelper implements AdManager3 {
    private final String logTag = AuthHelper.class.getSimpleName();

    /**
     * Set through setSdkInfo; every backend call first checks that it and its network loader are
     * non-null.
     */
    private QfqSdkInfo sdkInfo;

    /**
     * The one pending caller callback for the current flow; finishCallback clears it, so each flow
     * reports at most once and a new authenticate call replaces any earlier pending one.
     */
    private AdManager3.ResultCallback callback;
    /**
     * Cached across calls once fetchAuth gets a non-empty value, so later authenticate calls skip
     * the backend fetch; it is also the first parameter of buildParams.
     */
    private String authCode;
    private String userId;
    /**
     * Records which public entry point started the flow, so onVerified re-enters the same one
     * after the fetch succeeds.
     */
    private boolean authTaskMode;
    /**
     * Written by startAuthTask on the caller's thread, extended in the backend response callback,
     * and read by runAuthTask on a separate worker thread.
     */
    private String orderInfo;
    
    /**
     * Created lazily on the first startAuthTask call and reused afterwards; runAuthTask posts the
     * AuthTask result map to it.
     */
    private Handler handler;
    private Runnable authRunnable;

    @Override
    public void authenticate(Activity act, String bizContent, int n, AdManager3.ResultCallback callback) {
        // Stored before the branch, because the verify path reaches finishCallback or re-enters
        // this method through the field rather than the argument.
        this.callback = callback;
        authTaskMode = false;
        
        // With no cached code, the code is fetched first; onVerified then calls this method again,
        // which takes the else branch because fetchAuth only reports success after storing a
        // non-empty authCode, so the re-entry cannot loop.
        if (TextUtils.isEmpty(authCode)) {
            verify(act, bizContent, n);
        } else {
            Map<String, String> params = new HashMap<>();
            // Wraps the cached authCode between two fixed strings and passes it as the single
            // extra parameter of the OpenAuthTask request.
            params.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + authCode + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            OpenAuthTask openAuthTask = new OpenAuthTask(act);
            // The final false argument is passed unchanged to OpenAuthTask; the lambda forwards
            // the SDK result codes and bundle to onAuthResult.
            openAuthTask.execute(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + bizContent, OpenAuthTask.BizType.AccountAuth,
                    params,
                    (resultCode, resultStatus, bizResult) -> {
                        onAuthResult(act, resultCode, resultStatus, bizResult);
                    }, false);
        }
    }

    @Override
    public void authenticateTask(Activity act, String bizContent, int n, AdManager3.ResultCallback callback) {
        // Unlike authenticate, the mode flag is set before the callback, but both are set before
        // any asynchronous work starts.
        authTaskMode = true;
        this.callback = callback;
        if (TextUtils.isEmpty(authCode)) {
            verify(act, bizContent, n);
        } else {
            // The callback argument is passed along, but startAuthTask reports through the
            // callback field via finishCallback.
            startAuthTask(act, callback);
        }
    }

    @Override
    public void fetchAuth(Activity act, String bizContent, int n, AdManager3.ResultCallback authCallback) {
        // Missing configuration is reported to authCallback with false, not to the pending
        // callback field; onVerified relays it when called through verify.
        if (sdkInfo == null) {
            Log.e(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            if (authCallback != null) {
                authCallback.onResult(false, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (sdkInfo.getQfqNetworkLoader() == null) {
            Log.e(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            if (authCallback != null) {
                authCallback.onResult(false, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // A cached authCode short-circuits to an immediate success without any request.
        if (TextUtils.isEmpty(authCode)) {
            // 数据请求
            JSONObject params = new JSONObject();
            try {
                params.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), bizContent);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            sdkInfo.getQfqNetworkLoader().getQfqDataWithPath(null, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), params, new QfqNetworkLoader.QfqNetworkCallback() {

                @Override
                public void onErrorResponse(String code) {
                    Log.e(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + code);
                    if (authCallback != null) {
                        authCallback.onResult(false, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onResponse(JSONObject response) {
                    String responseInfo = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + response;
                    JSONObject data = null;
                    if (response != null) {
                        // optInt returns 0 when the key is absent, so a response with no status
                        // field but with a data object is treated as success.
                        int ret = response.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        if (ret == 0) {
                            data = response.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        }
                    }
                    if (data != null) {
                        // Both values are overwritten from the data object even when authCode
                        // turns out empty; userId may be stored as an empty string, which
                        // buildParams later replaces with a default.
                        authCode = data.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        userId = data.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        if (!TextUtils.isEmpty(authCode)) {
                            if (authCallback != null) {
                                authCallback.onResult(true, authCode);
                            }
                        } else {
                            Log.e(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                            if (authCallback != null) {
                                authCallback.onResult(false, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                            }
                        }
                    } else {
                        if (authCallback != null) {
                            authCallback.onResult(false, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        }
                    }
                }
            });
        } else if (authCallback != null) {
            authCallback.onResult(true, authCode);
        }
    }

    @Override
    public void setSdkInfo(QfqSdkInfo info) {
        this.sdkInfo = info;
    }

    @Override
    public void verify(Activity act, String bizContent, int n) {
        // The callback given to fetchAuth is onVerified, not the caller's callback, so a
        // successful fetch resumes the authorization instead of ending it.
        fetchAuth(act, bizContent, n, (success, msg) -> onVerified(act, bizContent, n, success, msg));
    }

    /**
     * Re-enters the entry point recorded in authTaskMode, passing the stored callback; a failed
     * fetch ends the flow with the fetch message.
     */
    private void onVerified(Activity act, String bizContent, int n, boolean success, String mag2) {
        if (success) {
            if (authTaskMode) {
                authenticateTask(act, bizContent, n, callback);
            } else {
                authenticate(act, bizContent, n, callback);
            }
        } else {
            finishCallback(false, mag2);
        }
    }

    private void onAuthResult(Activity act, int resultCode, String resultStatus, Bundle bizResult) {
        String resultInfo = String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), resultCode, resultStatus, bundleToString(bizResult));
        String result = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + resultInfo;
        // Only result code 9000 leads to submitting the code from bizResult; 4001 and every other
        // code end the flow with failure, each with its own message.
        if (resultCode == 9000) {
            submitAuthCode(act, bizResult.getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        } else if (resultCode == 4001) {
            finishCallback(false, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } else {
            finishCallback(false, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds a debug string of key, separator and value, one line per entry; a null bundle yields
     * a fixed string instead.
     */
    private String bundleToString(Bundle b) {
        if (b == null) {
            return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
        StringBuilder sb = new StringBuilder();
        for (String key : b.keySet()) {
            sb.append(key).append(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).append(b.get(key)).append("\n");
        }
        return sb.toString();
    }


    /**
     * 提交授权
     *
     * @param act      要发起请求的所在的 activity
     * @param authCode 开放平台返回的 authCode 标识
     */
    private void submitAuthCode(Activity act, String authCode) {
        // Unlike fetchAuth, missing configuration here only logs and returns, so the pending
        // callback is left set and never called.
        if (sdkInfo == null) {
            Log.e(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        if (sdkInfo.getQfqNetworkLoader() == null) {
            Log.e(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        // 数据请求
        JSONObject params = new JSONObject();
        try {
            params.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), authCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Posts the code to the loader's main URL; any outcome reaches finishCallback, which
        // clears the callback.
        sdkInfo.getQfqNetworkLoader().postQfqDataWithPath(sdkInfo.getQfqNetworkLoader().getMainUrl(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), params, new QfqNetworkLoader.QfqNetworkCallback() {

            @Override
            public void onErrorResponse(String code) {
                Log.e(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + code);
                finishCallback(false, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onResponse(JSONObject response) {
                String responseInfo = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + response;
                try {
                    if (response != null) {
                        // With no pending callback, the response is ignored; a non-zero status is
                        // reported as the number followed by a separator and a message field from
                        // the response.
                        if (callback != null) {
                            int ret = response.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                            if (ret == 0) {
                                finishCallback(true, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                            } else {
                                finishCallback(false, ret + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + response.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
                            }
                        }
                    } else {
                        // A null response and any exception while handling the response are both
                        // routed through onErrorResponse, so they end the flow with the same
                        // failure message.
                        onErrorResponse("");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    onErrorResponse(e.getMessage());
                }
            }
        });
    }

    /**
     * One-shot delivery: after the first call the field is null, so later results from the same
     * flow are dropped.
     */
    private void finishCallback(boolean b, String msg) {
        if (callback != null) {
            callback.onResult(b, msg);
            callback = null;// 不响应超过一次
        }
    }

    /**
     * Requires the authCode cached by fetchAuth, since buildParams puts it into the signed
     * parameters; authenticateTask calls this only after that cache is filled.
     */
    public void startAuthTask(Activity act, AdManager3.ResultCallback authCallback) {
        if (sdkInfo == null) {
            Log.e(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        if (sdkInfo.getQfqNetworkLoader() == null) {
            Log.e(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        // The nonce is generated fresh on each call, and the sign string is kept in orderInfo so
        // the backend's addition can be appended to it.
        Map<String, String> params = buildParams(generateNonce(), true);
        orderInfo = buildSignString(params);
        JSONObject authParams = new JSONObject();
        try {
            authParams.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), sdkInfo.getAppId());
            authParams.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), orderInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + authParams.toString());
        sdkInfo.getQfqNetworkLoader().postQfqDataWithPath(sdkInfo.getQfqNetworkLoader().getMainUrl(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), authParams, new QfqNetworkLoader.QfqNetworkCallback() {

            @Override
            public void onErrorResponse(String code) {
                Log.e(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + code);
                finishCallback(false, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onResponse(JSONObject response) {
                Log.e(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + response.toString());
                try {
                    int ret = response.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    if (ret == 0) {
                        JSONObject body = response.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        String appAuthInfo = body.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        if (!TextUtils.isEmpty(appAuthInfo)) {
                            // The backend's value is appended to the locally built string with a
                            // separator, and runAuthTask uses the combined string as the authV2
                            // order info.
                            orderInfo += StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + appAuthInfo;
                            Log.e(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + orderInfo);
                            authRunnable = () -> runAuthTask(act);
                            // authV2 blocks until the SDK returns, so it runs on a new thread and
                            // hands its result to the main-looper handler instead of calling back
                            // directly.
                            new Thread (authRunnable).start();
                        } else {
                            Log.e(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                            finishCallback(false, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        }
                    } else {
                        onErrorResponse("");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    onErrorResponse(e.getMessage());
                }
            }
        });
        // The handler is built after the request is sent and only once; its handleMessage captures
        // the act from the first startAuthTask call, so later flows submit with that first
        // Activity.
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(@NonNull Message msg) {
                    super.handleMessage(msg);
                    Map<String, String> allAuthResult = ((Map<String, String>)msg.obj);
                    String resultStatus = allAuthResult.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    for (Map.Entry<String, String> entry : allAuthResult.entrySet()) {
                        String entryInfo = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + entry.getKey() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + entry.getValue();
                    }
                    // An empty or missing status ends handling without any callback, leaving the
                    // pending callback set.
                    if (!TextUtils.isEmpty(resultStatus)) {
                        String resultInfo = allAuthResult.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

                        // For the matching status, the result string is split into segments, and
                        // the segment holding one marker gives actualStatus while another gives
                        // authCode, each taken as the text after a separator.
                        if (resultStatus.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                            String actualStatus = "";
                            String authCode = "";
                            String[] orderInfo = splitOrderInfo(resultInfo);
                            for (String s : orderInfo) {
                                if (s.contains(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                                    // Element [1] throws if the segment has no text after the
                                    // separator; the exception propagates from handleMessage.
                                    actualStatus = s.split(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))[1];
                                } else if (s.contains(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                                    authCode = s.split(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))[1];
                                }
                            }
                            // Only a matching actualStatus submits the parsed code; otherwise, and
                            // for the other outer statuses, the flow fails with one of the fixed
                            // messages.
                            if (actualStatus.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                                submitAuthCode(act, authCode);
                            } else {
                                finishCallback(false, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                            }
                        } else if (resultStatus.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))){
                            finishCallback(false, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        } else {
                            finishCallback(false, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        }
                    }
                }
            };
        }
    }
    
    /**
     * Runs on the worker thread started in startAuthTask and reads orderInfo as it stands when the
     * thread begins.
     */
    private void runAuthTask(Activity act) {
        AuthTask authTask = new AuthTask(act);
        Map<String, String> paramMap = authTask.authV2(orderInfo, true);
        // msg.what is 0, but handleMessage never reads it and casts msg.obj to a string map.
        Message msg = new Message();
        msg.what = 0;
        msg.obj = paramMap;
        handler.sendMessage(msg);
    }
    
    /**
     * Formats the current time with a fixed pattern, appends a random int that may be negative and
     * so carry a minus sign, and keeps the first 15 characters; if the formatted time is 14
     * characters, only the random number's first character survives, and a combined string under
     * 15 characters throws.
     */
    private static String generateNonce() {
        SimpleDateFormat format = new SimpleDateFormat(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Locale.getDefault());
        String time = format.format(new Date());
        int ranNum = new Random().nextInt();
        return (time + ranNum).substring(0, 15);
    }

    /**
     * 拆分订单信息
     * @param orderInfo 获得的授权返回信息
     * @return 拆分出来的数组
     */
    private String[] splitOrderInfo(String orderInfo) {
        // Drops the final character before splitting; an empty string throws
        // StringIndexOutOfBoundsException and null throws NullPointerException.
        orderInfo = orderInfo.substring(0, orderInfo.length() - 1);
        return orderInfo.split(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * 构造签名参数
     * @param signParams 签名参数
     * @return String
     */
    private String buildSignString(Map<String, String> signParams) {
        // Sorting the keys makes the output independent of HashMap iteration order; for keys b and
        // a, the result is encodeParam(a), then the separator, then encodeParam(b).
        List<String> keys = new ArrayList<>(signParams.keySet());
        Collections.sort(keys);
        StringBuilder authInfo = new StringBuilder();
        // The separator goes only between pairs, so the last key is appended after the loop; an
        // empty map would fail at keys.get(-1), but buildParams never returns one.
        for (int i = 0; i < keys.size() - 1; i++) {
            String key = keys.get(i);
            String value = signParams.get(key);
            authInfo.append(encodeParam(key, value, true));
            authInfo.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        String tailKey = keys.get(keys.size() - 1);
        authInfo.append(encodeParam(tailKey, signParams.get(tailKey), true));
        return authInfo.toString();
    }

    /**
     * Collects the request fields in a HashMap, so the order of the puts does not matter;
     * buildSignString sorts them.
     */
    private Map<String, String> buildParams(String nonce, boolean signUrlEncode) {

        Map<String, String> params = new HashMap<>();
        params.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), authCode);
        // An empty or null userId is replaced by a fixed default value.
        params.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), TextUtils.isEmpty(userId) ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : userId);
        params.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        params.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        params.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        params.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        params.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        params.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        params.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), nonce);
        params.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

        params.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // Selects one of two fixed values; startAuthTask always passes true, so only the first is
        // used there.
        String signType = signUrlEncode? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        params.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), signType);

        return params;
    }

    /**
     * Writes key, separator and value, URL-encoding the value when needEncode is set; if the named
     * charset is unsupported, the raw value is appended instead.
     */
    private String encodeParam(String key, String value, boolean needEncode) {
        StringBuilder content = new StringBuilder();
        content.append(key).append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        if (needEncode) {
            try {
                content.append(URLEncoder.encode(value, StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            } catch (UnsupportedEncodingException e) {
                content.append(value);
            }
        } else {
            content.append(value);
        }
        return content.toString();
    }


}
