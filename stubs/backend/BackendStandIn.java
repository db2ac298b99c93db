// Stand-in for the app's own backend (not available): an okhttp MockWebServer on loopback answering the
// requests the app's HTTP clients make, with bodies computed from each request.
//
// How it is reached: ads3.UrlConfig (the app's URL config) takes its base URL from the setting
// "qfq.api.base" (system property) or UrlConfig.setBaseUrl(); when neither is set and the app runs
// under Robolectric, UrlConfig calls BackendStandIn.start() and uses the URL it returns. Nothing else
// starts it; on a device without the setting there is no backend.
//
// Handlers: register(path, handler) binds a path (relative to the base URL, no leading slash, e.g.
// "game/chick/index/index") to a Handler that computes the JSON body from the Call (method, path, the
// query and JSON/form body parameters merged). A later register for the same path replaces the earlier
// one. A path without a handler answers 404. Cloud APIs that post to their host's root and name the
// call in the "X-TC-Action" header (the face transform) are bound as register(CLOUD + action, handler).
// serve(path, bytes) puts a file (e.g. a picture an answer links to) at a path, for GET requests.
// Areas add their endpoints from their own files, e.g. in a static block of a class under
// stubs/backend/, called from registerDefaults below.
//
// Body shapes: app.base.core.http.HttpRequest reads its model under the model key its callers name;
// those key names are hidden strings and so empty at run time, so HttpRequest-style answers carry the
// model under "" — use model(...). The SDK's own requests (net.EventDispatcher) read gson beans with
// "status" and "model" — use response(...).
package backend;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public final class BackendStandIn {

    /** Computes the answer to one request. */
    public interface Handler {
        JSONObject handle(Call call) throws JSONException;
    }

    /** One request as the handlers see it. */
    public static final class Call {
        public final String method;
        public final String path;
        public final JSONObject params;
        public final String body;
        public final okhttp3.Headers headers;

        Call(String method, String path, JSONObject params, String body, okhttp3.Headers headers) {
            this.method = method;
            this.path = path;
            this.params = params;
            this.body = body;
            this.headers = headers;
        }
    }

    /** Prefix of the handler key of a cloud API action (see the head of this file). */
    static final String CLOUD = "X-TC-Action:";

    private static final Map<String, Handler> handlers = new ConcurrentHashMap<>();
    private static final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private static final List<Call> calls = Collections.synchronizedList(new ArrayList<>());
    private static MockWebServer server;

    private BackendStandIn() {
    }

    /** Starts the server once (per class loader) and returns its base URL, ending in "/". */
    public static synchronized String start() {
        if (server == null) {
            registerDefaults();
            MockWebServer webServer = new MockWebServer();
            webServer.setDispatcher(new Dispatcher() {
                @Override
                public MockResponse dispatch(RecordedRequest request) {
                    return answer(request);
                }
            });
            try {
                webServer.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
            } catch (IOException e) {
                throw new IllegalStateException("backend stand-in did not start", e);
            }
            server = webServer;
        }
        // by address: the app's URL checks (Patterns.WEB_URL) do not take a bare "localhost"
        return "http://127.0.0.1:" + server.getPort() + "/";
    }

    public static void register(String path, Handler handler) {
        handlers.put(trim(path), handler);
    }

    /** The handler bound to a path, or null (a test that replaces one puts it back afterwards). */
    public static Handler handler(String path) {
        return handlers.get(trim(path));
    }

    /** Serves the bytes at the path (relative to the base URL) and returns their URL. */
    static String serve(String path, byte[] bytes) {
        files.put(trim(path), bytes);
        return start() + trim(path);
    }

    /** Requests answered so far, oldest first. */
    public static List<Call> getCalls() {
        synchronized (calls) {
            return new ArrayList<>(calls);
        }
    }

    /** HttpRequest-style body: the model under the (hidden, so empty) model key. */
    public static JSONObject model(Object model) throws JSONException {
        return new JSONObject().put("", model == null ? JSONObject.NULL : model);
    }

    /** SDK-style body: status 0 and the model. */
    public static JSONObject response(Object model) throws JSONException {
        return new JSONObject().put("status", 0).put("model", model == null ? JSONObject.NULL : model);
    }

    private static void registerDefaults() {
        CoreEndpoints.register();
        ChickGameRoutes.register();
        IdentifyEndpoints.register();
        UserEndpoints.register();
        RewardEndpoints.register();
        FaceTransformEndpoints.register();
        SavePotRoutes.register();
    }

    private static MockResponse answer(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String path = url == null ? "" : trim(url.encodedPath());
        String body = request.getBody().readUtf8();
        JSONObject params = new JSONObject();
        try {
            if (url != null) {
                for (String name : url.queryParameterNames()) {
                    params.put(name, url.queryParameter(name));
                }
            }
            mergeBody(params, body);
        } catch (JSONException ignored) {
        }
        Call call = new Call(request.getMethod(), path, params, body, request.getHeaders());
        calls.add(call);
        byte[] file = files.get(path);
        if (file != null && "GET".equals(request.getMethod())) {
            return new MockResponse().setResponseCode(200).setHeader("Content-Type", "image/jpeg")
                    .setBody(new okio.Buffer().write(file));
        }
        String action = request.getHeader("X-TC-Action");
        Handler handler = handlers.get(action != null ? CLOUD + action : path);
        if (handler == null) {
            return json(404, "{\"status\":404,\"msg\":\"no handler for " + path + "\"}");
        }
        try {
            JSONObject answer = handler.handle(call);
            return json(200, answer == null ? "{}" : answer.toString());
        } catch (Exception e) {
            return json(500, "{\"status\":500,\"msg\":" + JSONObject.quote(String.valueOf(e.getMessage())) + "}");
        }
    }

    private static void mergeBody(JSONObject params, String body) throws JSONException {
        String text = body == null ? "" : body.trim();
        if (text.startsWith("{")) {
            JSONObject json = new JSONObject(text);
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                params.put(key, json.get(key));
            }
        } else if (text.contains("=")) {
            HttpUrl form = HttpUrl.parse("http://form/?" + text);
            if (form != null) {
                for (String name : form.queryParameterNames()) {
                    params.put(name, form.queryParameter(name));
                }
            }
        }
    }

    private static MockResponse json(int code, String body) {
        return new MockResponse().setResponseCode(code)
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(body);
    }

    private static String trim(String path) {
        String p = path == null ? "" : path;
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        return p;
    }

    static JSONArray array(Object... items) {
        JSONArray array = new JSONArray();
        for (Object item : items) {
            array.put(item);
        }
        return array;
    }
}
