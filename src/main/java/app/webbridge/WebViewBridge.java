/*
 * Connects native code and page script in a WebView in both directions. Page messages enter
 * through postMessage as JSON and are either replies, matched by name to callbacks stored by call
 * and then removed, or requests sent to handlers registered by name, whose replies go back through
 * sendResponse. Native messages go through sendMessage, which serializes and rewrites the map and
 * runs it as script on the view. injectScripts loads asset scripts and repeats until evaluation
 * returns an accepted result.
 */
package app.webbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.JavascriptInterface;

import com.google.gson.reflect.TypeToken;
import android.webkit.WebSettings;
import com.tencent.smtt.sdk.WebView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.codec2.StringFogDecoder;

import ads3.StringUtils3;

public class WebViewBridge {

    private Integer callbackCount;
    private final WebView webView;

    public Context context;

    /**
     * Callbacks waiting for a page reply, keyed by the generated name sent out in call; each entry
     * is removed when its reply arrives.
     */
    public HashMap<String, Callback2> callbacks;
    public HashMap<String, RequestHandler> handlers;
    public ConsoleListener listener;

    @SuppressLint("SetJavaScriptEnabled")
    public WebViewBridge(Context context, WebView webView) {
        this.callbackCount = 0;
        this.context = context;
        this.webView = webView;
        this.callbacks = new HashMap<>();
        this.handlers = new HashMap<>();
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // The same object is exposed under two decoded names, so page script reaching either name
        // calls the same methods.
        webView.addJavascriptInterface(this, StringFogDecoder.decode(new byte[]{}, new byte[]{}));
        webView.addJavascriptInterface(this, StringFogDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // 接收控制台消息
    @JavascriptInterface
    public void receiveConsole(String key) {
        if (this.listener != null) {
            this.listener.onMessage(key);
        }
    }

    // 接收JS消息
    @JavascriptInterface
    public void postMessage(String message) throws Throwable {
        this.handleMessage(message);
    }

    public void registerHandler(String handlerName, RequestHandler handler) {
        this.handlers.put(handlerName, handler);
    }

    public void unregisterHandler(String handlerName) {
        this.handlers.remove(handlerName);
    }

    private void handleMessage(String message) throws Throwable {
        if (message == null) {
            System.out.println(StringFogDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            Map map = (Map) StringUtils3.fromJson(message, new TypeToken<Map<String, Object>>() {
            }.getType());
            String callbackName = (String) map.get(StringFogDecoder.decode(new byte[]{}, new byte[]{}));
            // A callback name marks a reply to a native call: the stored callback gets the data
            // map, and the entry is removed even when no callback was found, so each name is
            // answered at most once.
            if (callbackName != null) {
                Callback2 callback = this.callbacks.get(callbackName);
                Map data = (Map) map.get(StringFogDecoder.decode(new byte[]{}, new byte[]{}));
                if (callback != null) {
                    callback.call(data);
                }
                this.callbacks.remove(callbackName);
            } else {
                // Otherwise the message is a request; a response name, if present, routes the
                // handler's reply through sendResponse, and without one the reply is only printed.
                String responseHandlerName = (String) map.get(StringFogDecoder.decode(new byte[]{}, new byte[]{}));
                Callback2 responseCallback;
                if (responseHandlerName != null) {
                    responseCallback = map2 -> sendResponse(responseHandlerName, map2);
                } else {
                    responseCallback = map2 -> System.out.println(StringFogDecoder.decode(new byte[]{}, new byte[]{}));
                }
                String handlerName = (String) map.get(StringFogDecoder.decode(new byte[]{}, new byte[]{}));
                RequestHandler handler = this.handlers.get(handlerName);
                // An unknown or absent handler name is only printed and the request gets no reply.
                if (handler == null) {
                    System.out.println(String.format(StringFogDecoder.decode(new byte[]{}, new byte[]{}), handlerName));
                } else {
                    String data = (String) map.get(StringFogDecoder.decode(new byte[]{}, new byte[]{}));
                    // The request data arrives as Base64 (flag 0, the default alphabet) wrapping a
                    // JSON object, decoded and parsed into a map before the handler sees it.
                    handler.handle((Map) StringUtils3.fromJson(new String(Base64.decode(data, 0)), new TypeToken<Map<String, Object>>() {
                    }.getType()), responseCallback);
                }
            }
        }
    }

    private void sendResponse(String callbackName, Map map) {
        HashMap<String, Object> message = new HashMap<>();
        message.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), callbackName);
        message.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), map);
        this.sendMessage(message);
    }

    /**
     * Sends a request to the page; with a callback it is stored under a fresh name so
     * handleMessage can route the reply, e.g. the third call with a callback uses the decoded
     * prefix followed by 3.
     */
    public void call(String handlerName, HashMap<String, String> data, Callback2 callback) {
        HashMap<String, Object> message = new HashMap<>();
        message.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), handlerName);
        if (data != null) {
            message.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), data);
        }
        if (callback != null) {
            this.callbackCount++;
            String callbackName = StringFogDecoder.decode(new byte[]{}, new byte[]{}) + this.callbackCount;
            this.callbacks.put(callbackName, callback);
            message.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), callbackName);
        }
        this.sendMessage(message);
    }

    private String readAsset(Context context, String filePath) {
        try {
            //先获取资源管理器
            InputStreamReader isr = new InputStreamReader(context.getResources().getAssets().open(filePath));
            //创建一个字符串输入缓冲区的对象
            BufferedReader reader = new BufferedReader(isr);
            //创建一个对象，储存瞬时码流
            StringBuilder sb = new StringBuilder();
            String line;
            // Lines are appended without separators, so the asset text comes back as a single
            // line; any read failure yields an empty string.
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
            //返回码流数据
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Evaluates the first asset and lets onScriptEvaluated decide whether to retry, then loads the
     * second asset as a URL built from a decoded prefix and its text.
     */
    public void injectScripts() {
        String jsContent = readAsset(context, StringFogDecoder.decode(new byte[]{}, new byte[]{}));
        this.webView.evaluateJavascript(jsContent, s -> this.onScriptEvaluated(s));
        String assetScript = readAsset(context, StringFogDecoder.decode(new byte[]{}, new byte[]{}));
        String urlPrefix = StringFogDecoder.decode(new byte[]{}, new byte[]{});
        webView.loadUrl(urlPrefix + assetScript);
    }

    private void sendMessage(Map map) {
        JSONObject json = new JSONObject(map);
        String jsonString = json.toString();

        // The chained replacements run in order, each on the previous result, and rewrite
        // sequences including raw newline, carriage return and form feed before the text goes into
        // the script template.
        jsonString = jsonString
            .replace(StringFogDecoder.decode(new byte[]{}, new byte[]{}), StringFogDecoder.decode(new byte[]{}, new byte[]{}))
            .replace(StringFogDecoder.decode(new byte[]{}, new byte[]{}), StringFogDecoder.decode(new byte[]{}, new byte[]{}))
            .replace(StringFogDecoder.decode(new byte[]{}, new byte[]{}), StringFogDecoder.decode(new byte[]{}, new byte[]{}))
            .replace("\n", StringFogDecoder.decode(new byte[]{}, new byte[]{}))
            .replace("\r", StringFogDecoder.decode(new byte[]{}, new byte[]{}))
            .replace("\f", StringFogDecoder.decode(new byte[]{}, new byte[]{}))
            .replace(StringFogDecoder.decode(new byte[]{}, new byte[]{}), StringFogDecoder.decode(new byte[]{}, new byte[]{}))
            .replace(StringFogDecoder.decode(new byte[]{}, new byte[]{}), StringFogDecoder.decode(new byte[]{}, new byte[]{}));

        String js = String.format(StringFogDecoder.decode(new byte[]{}, new byte[]{}), jsonString);
        // Posting to the view runs the script on its UI thread, whatever thread the caller is on,
        // such as a handler replying during postMessage.
        this.webView.post(() -> this.runScript(js));
    }

    private void runScript(String script) {
        try {
            webView.evaluateJavascript(script, null);
        } catch (Throwable throwable) {
            // A failed evaluation is swallowed and only prints an empty line.
            System.out.println();
        }
    }

    private void onScriptEvaluated(String result) {
        // A non-empty result other than the decoded comparison value ends the cycle; an empty or
        // matching result re-runs injectScripts after 200 ms, repeating until the page returns
        // something else.
        if (!TextUtils.isEmpty(result) && !TextUtils.equals(result, StringFogDecoder.decode(new byte[]{}, new byte[]{}))) {
            return;
        }
        this.webView.postDelayed(this::injectScripts, 200L);
    }

    public void setListener(ConsoleListener listener) {
        this.listener = listener;
    }

    public static int placeholderNumber() {
        return 1904416620;
    }

    public static double placeholderFraction() {
        return 0.13924679431063414;
    }

    public static long placeholderStamp(float weight, long start, int count, long end) {
        return 5661967100244676869L;
    }
}
