package net;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import org.json.JSONObject;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import ads3.UrlConfig;
import app.auth.AuthSession;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 网络请求分发：异步请求的结果在主线程回调；SDK 自身的接口挂在 UrlConfig 的基础地址下
 */
public class EventDispatcher {

    public static final String PATH_INIT = "sdk/init";
    public static final String PATH_CONFIG = "sdk/config";
    public static final String PATH_UPDATE = "sdk/update";
    public static final String PATH_EVENT = "sdk/event";
    public static final String PATH_AUTH_SESSION = "auth/session";
    public static final String PATH_AUTH_VERIFY = "auth/verify";

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private static final EventDispatcher instance = new EventDispatcher();

    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Gson gson = new Gson();
    private String userToken;
    private long userTokenExpiry;

    public static EventDispatcher getInstance() {
        return instance;
    }

    /** POST 一段 JSON 文本 */
    public void post(String url, String json, NetCallback callback) {
        enqueue(new Request.Builder().url(url).post(RequestBody.create(json == null ? "{}" : json, JSON)), callback);
    }

    /** PUT 一段 JSON 文本 */
    public void put(String url, String json, NetCallback callback) {
        enqueue(new Request.Builder().url(url).put(RequestBody.create(json == null ? "{}" : json, JSON)), callback);
    }

    /** GET，参数拼在地址上 */
    public void request(String url, JSONObject params, NetCallback callback) {
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            deliverError(callback, -1, "bad url: " + url, null);
            return;
        }
        HttpUrl.Builder builder = httpUrl.newBuilder();
        if (params != null) {
            Iterator<String> keys = params.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                Object value = params.opt(key);
                if (value != null) {
                    builder.addQueryParameter(key, value.toString());
                }
            }
        }
        enqueue(new Request.Builder().url(builder.build()).get(), callback);
    }

    /** 注册/初始化请求 */
    public void post(Object request, NetCallback callback) {
        post(UrlConfig.getBaseUrl() + PATH_INIT, gson.toJson(request), callback);
    }

    /** 拉取服务端配置 */
    public void requestConfig(NetCallback callback) {
        request(UrlConfig.getBaseUrl() + PATH_CONFIG, null, callback);
    }

    /** 拉取更新信息 */
    public void fetch(NetCallback callback) {
        request(UrlConfig.getBaseUrl() + PATH_UPDATE, null, callback);
    }

    /** 上报事件，不关心结果 */
    public void dispatch(String event, JSONObject data) {
        JSONObject body = new JSONObject();
        try {
            body.put("event", event);
            body.put("data", data);
        } catch (Exception ignored) {
        }
        post(UrlConfig.getBaseUrl() + PATH_EVENT, body.toString(), null);
    }

    /** 取号认证会话（同步请求，在后台线程调用）；后台没有给出时为 null */
    public AuthSession currentSession() {
        String body = doGet(UrlConfig.getBaseUrl() + PATH_AUTH_SESSION, null);
        try {
            JSONObject json = new JSONObject(body);
            AuthSession session = new AuthSession();
            session.setSceneId(json.optString("sceneId", null));
            session.setToken(json.optString("token", null));
            return session;
        } catch (Exception e) {
            return null;
        }
    }

    /** 把取号得到的 accessCode 交给后台校验 */
    public void addCallback(String accessCode, NetCallback callback) {
        JSONObject body = new JSONObject();
        try {
            body.put("accessCode", accessCode);
        } catch (Exception ignored) {
        }
        post(UrlConfig.getBaseUrl() + PATH_AUTH_VERIFY, body.toString(), callback);
    }

    /** 保存后台下发的用户 token 与有效期（秒） */
    public void updateToken(String token, int expiresInSeconds) {
        userToken = token;
        userTokenExpiry = System.currentTimeMillis() + expiresInSeconds * 1000L;
    }

    /** 有效的用户 token，过期或没有时为 null */
    public String getUserToken() {
        return userToken != null && System.currentTimeMillis() < userTokenExpiry ? userToken : null;
    }

    /** 是否是发往本应用后台（UrlConfig 基础地址）的请求 */
    public boolean isTargetUrl(String url) {
        String base = UrlConfig.getBaseUrl();
        return url != null && !base.isEmpty() && url.startsWith(base);
    }

    /** 同步 POST（网页的 JS 接口 JsHttpBridge 用），同 doPost */
    public String post(String url, String json) {
        return doPost(url, json);
    }

    /** 同步 GET（网页的 JS 接口 JsHttpBridge 用），同 doGet */
    public String get(String url, Map<String, String> headers) {
        return doGet(url, headers);
    }

    /** 同步 POST，返回响应文本，失败时为 "" */
    public String doPost(String url, String body) {
        return execute(new Request.Builder().url(url).post(RequestBody.create(body == null ? "" : body, JSON)).build());
    }

    /** 同步 GET，返回响应文本，失败时为 "" */
    public String doGet(String url, Map<String, String> headers) {
        Request.Builder builder = new Request.Builder().url(url);
        if (headers != null) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                builder.header(entry.getKey(), entry.getValue());
            }
        }
        return execute(builder.build());
    }

    private String execute(Request request) {
        try (Response response = client.newCall(request).execute()) {
            ResponseBody body = response.body();
            return body == null ? "" : body.string();
        } catch (Exception e) {
            return "";
        }
    }

    private void enqueue(Request.Builder builder, NetCallback callback) {
        client.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverError(callback, -1, e.getMessage(), null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                ResponseBody resBody = response.body();
                String body = resBody != null ? resBody.string() : null;
                if (response.isSuccessful()) {
                    if (callback != null) {
                        mainHandler.post(() -> callback.onSuccess(body));
                    }
                } else {
                    deliverError(callback, response.code(), response.message(), body);
                }
                response.close();
            }
        });
    }

    private void deliverError(NetCallback callback, int code, String message, String body) {
        if (callback != null) {
            mainHandler.post(() -> callback.onError(code, message, body));
        }
    }
}
