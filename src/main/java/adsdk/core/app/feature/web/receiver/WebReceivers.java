package adsdk.core.app.feature.web.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import org.json.JSONObject;

/**
 * The app's broadcasts a web page waits for (a download's progress, the result of a WeChat
 * share): each is handed to the page as a DOM event named after the broadcast, with its extras as
 * the event's detail.
 */
public class WebReceivers {

    private final WebView webView;
    private final Object jsBridge;

    public WebReceivers(WebView webView, Object jsBridge) {
        this.webView = webView;
        this.jsBridge = jsBridge;
    }

    private void deliver(Intent intent) {
        if (webView == null || intent == null || intent.getAction() == null) {
            return;
        }
        JSONObject detail = new JSONObject();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                try {
                    detail.put(key, JSONObject.wrap(extras.get(key)));
                } catch (Exception ignored) {
                }
            }
        }
        String script = "window.dispatchEvent(new CustomEvent(" + JSONObject.quote(intent.getAction())
                + ", {detail: " + detail + "}));";
        webView.post(() -> webView.evaluateJavascript(script, null));
    }

    public class DownloadReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            deliver(intent);
        }
    }

    public class WxShareResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            deliver(intent);
        }
    }
}
