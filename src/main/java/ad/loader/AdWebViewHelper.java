package ad.loader;

import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Tells the page in an ad web view how the sign-in it started goes: started, verified, finished
 * with a token, or reset. Each step reaches the page as a DOM event with its data as the detail.
 */
public final class AdWebViewHelper {

    private AdWebViewHelper() {
    }

    private static void dispatch(WebView webView, String event, JSONObject detail) {
        if (webView == null) {
            return;
        }
        String script = "window.dispatchEvent(new CustomEvent(" + JSONObject.quote(event) + ", {detail: " + detail + "}));";
        webView.post(() -> webView.evaluateJavascript(script, null));
    }

    public static void notifyStart(WebView webView) {
        dispatch(webView, "authStart", new JSONObject());
    }

    public static void notifyVerifyResult(WebView webView, boolean success, String details) {
        JSONObject detail = new JSONObject();
        try {
            detail.put("success", success);
            detail.put("details", details);
        } catch (JSONException ignored) {
        }
        dispatch(webView, "authVerify", detail);
    }

    public static void notifyFinish(WebView webView, String accessToken, String extraInfo) {
        JSONObject detail = new JSONObject();
        try {
            detail.put("token", accessToken);
            detail.put("extra", extraInfo);
        } catch (JSONException ignored) {
        }
        dispatch(webView, "authFinish", detail);
    }

    public static void notifyReset(WebView webView) {
        dispatch(webView, "authReset", new JSONObject());
    }
}
