/*
 * Links a WebView with native code in both directions, using the shared callbacks and handlers
 * maps. Native calls go through call(), which stores an optional callback under a counter-based
 * id; sendMessage then serializes the map to JSON, places it in a script template and evaluates it
 * on the UI thread. Page messages arrive through postMessage. handleMessage either settles a
 * pending callback by id, or runs a registered RequestHandler with Base64-decoded arguments and a
 * callback that replies via invokeCallback. loadPage injects an asset script and retries every 200
 * ms until the page reports ready.
 */
package app.webbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.codec3.StringDecoder;

import ads3.StringUtils3;

/**
 * JS注入类
 */
public class JsBridge {
    private final WebView webView;
    public Context context;
    /**
     * Bumped once per call that carries a callback and never reset; Integer arithmetic wraps to
     * negative after 2147483647.
     */
    private Integer callbackId = 0;
    /**
     * Pending native callbacks keyed by generated id; an entry stays until a page reply with that
     * id reaches handleMessage.
     */
    public HashMap<String, Callback2> callbacks;
    /**
     * Handlers keyed by API name; a duplicate register replaces the earlier handler.
     */
    public HashMap<String, RequestHandler> handlers;
    /**
     * When null, console text from the page is dropped.
     */
    public ConsoleListener consoleListener;

    @SuppressLint("SetJavaScriptEnabled")
    public JsBridge(Context context, WebView webView) {
        this.context = context;
        this.webView = webView;
        callbacks = new HashMap<>();
        handlers = new HashMap<>();
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        webView.addJavascriptInterface(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
        webView.addJavascriptInterface(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void loadPage() {
        // readAsset joins lines without separators, so the script is evaluated as one line; its
        // result goes to onReadyResult.
        String html = readAsset(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        webView.evaluateJavascript(html, this::onReadyResult);
        String url = readAsset(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The page URL is a decoded prefix followed by the second asset's content.
        webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
    }

    // 脚本未就绪时延迟重新加载
    private void onReadyResult(String result) {
        // An empty result, or one equal to the decoded string, schedules loadPage again. This
        // repeats every 200 ms while the condition holds, re-evaluating the script each time.
        if (TextUtils.isEmpty(result) || TextUtils.equals(result, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            webView.postDelayed(this::loadPage, 200L);
        }
    }

    public void register(String apiName, RequestHandler handler) {
        handlers.put(apiName, handler);
    }

    public void unregister(String apiName) {
        handlers.remove(apiName);
    }

    public void setConsoleListener(ConsoleListener consoleListener) {
        this.consoleListener = consoleListener;
    }

    /**
     * Example: the first call with a callback raises callbackId to 1 and sends the id prefix plus
     * "1". A null resData omits the data key. A null callback sends no id, so a page reply has
     * nothing to settle.
     */
    public void call(String apiName, HashMap<String, String> resData, Callback2 callback) {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), apiName);
        if (resData != null) {
            stringObjectMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), resData);
        }
        if (callback != null) {
            callbackId += 1;
            String _cb = StringDecoder.decode(new byte[]{}, new byte[]{}) + callbackId;
            callbacks.put(_cb, callback);
            stringObjectMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), _cb);
        }
        sendMessage(stringObjectMap);
    }

    /**
     * 接收H5发送过来的数据
     */
    @JavascriptInterface
    public void postMessage(String message) throws Throwable {
        handleMessage(message);
    }

    @JavascriptInterface
    public void receiveConsole(String message) {
        if (consoleListener != null) {
            consoleListener.onMessage(message);
        }
    }

    private void sendMessage(Map<String, Object> data) {
        // JSONObject turns nested maps into JSON objects; decoded replacement pairs then rewrite
        // parts of the text.
        String json = new JSONObject(data).toString()
                .replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Line breaks and form feeds are rewritten through decoded replacements before the JSON
        // goes into the script template.
        String finalJson = json.replace("\n", StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace("\r", StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace("\f", StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        String msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), finalJson);
        // evaluateJavascript must run on the WebView's thread, and callers such as postMessage run
        // off it, hence the post.
        webView.post(() -> evaluateScript(msg));
    }

    private void handleMessage(String message) throws Throwable {
        // A null message is logged and ignored.
        if (message == null) {
            System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        Map<String, Object> data = (Map<String, Object>) StringUtils3.parse(message, new TypeToken<Map<String, Object>>() {
        }.getType());
        // A callback-id key marks this as a reply to call(); its absence means a request for a
        // handler. A non-String value throws ClassCastException.
        String _cb = (String) data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (_cb != null) {
            Callback2 callback = callbacks.get(_cb);
            Map<String, Object> resData = (Map<String, Object>) data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (callback != null) {
                callback.call(resData);
            }
            // Removed even when no callback matched, so each id is answered at most once.
            callbacks.remove(_cb);
        } else {
            String callNatived = (String) data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Without a page callback id, a handler's reply only prints a log line.
            final Callback2 callback = callNatived != null ? d -> invokeCallback(callNatived, d) : d -> System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String apiName = (String) data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            RequestHandler handler = handlers.get(apiName);
            // Unknown API names are logged and dropped; the page's callback is never answered.
            if (handler == null) {
                System.out.println(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), apiName));
                return;
            }
            String apiData = (String) data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Arguments arrive Base64-encoded (DEFAULT flags), then are parsed as a string-keyed
            // map.
            Map<String, Object> args = (Map<String, Object>) StringUtils3.parse(new String(Base64.decode(apiData, Base64.DEFAULT)), new TypeToken<Map<String, Object>>() {
            }.getType());
            handler.handle(args, callback);
        }
    }

    private void evaluateScript(String script) {
        // Failures are swallowed, so one bad script does not break later messages.
        try {
            webView.evaluateJavascript(script, null);
        } catch (Throwable ignored) {
            System.out.println();
        }
    }

    /**
     * Builds a reply carrying the page's callback id and the handler's result, sent through the
     * same path as call().
     */
    private void invokeCallback(String _cb, Map<String, Object> arguments) {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), _cb);
        stringObjectMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), arguments);
        sendMessage(stringObjectMap);
    }

    /**
     * Concatenates lines without separators ("a\nb" becomes "ab"); any failure prints the stack
     * trace and yields "".
     */
    private String readAsset(Context context, String fileName) {
        try {
            InputStream is = context.getResources().getAssets().open(fileName);
            BufferedReader reader = new BufferedReader(new InputStreamReader(is));

            StringBuilder sb = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Ignores its arguments and returns a fixed value.
     */
    public static double tick(long a, boolean b, long c) { return 0.3919034784286962; }
}
