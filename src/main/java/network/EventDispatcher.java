package network;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Plain blocking HTTP calls for the page (answers the body text, or "" on failure)
 */
public class EventDispatcher {

    private static final EventDispatcher instance = new EventDispatcher();

    private final OkHttpClient client = new OkHttpClient();

    public static EventDispatcher getInstance() {
        return instance;
    }

    public String get(String url, Map<String, String> headers) {
        Request.Builder builder = new Request.Builder().url(url);
        if (headers != null) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                builder.header(entry.getKey(), entry.getValue());
            }
        }
        return execute(builder.build());
    }

    public String post(String url, String json) {
        RequestBody body = RequestBody.create(json == null ? "" : json, MediaType.parse("application/json; charset=utf-8"));
        return execute(new Request.Builder().url(url).post(body).build());
    }

    private String execute(Request request) {
        try (Response response = client.newCall(request).execute()) {
            return response.body() == null ? "" : response.body().string();
        } catch (Exception e) {
            return "";
        }
    }
}
