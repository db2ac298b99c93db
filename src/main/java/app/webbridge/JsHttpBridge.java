/*
 * Exposes HTTP POST and GET to page script by forwarding each call to the EventDispatcher
 * singleton and returning its string result unchanged.
 */
package app.webbridge;

import android.webkit.JavascriptInterface;

import net.EventDispatcher;

// JavaScript与Native交互的JS接口类
public class JsHttpBridge implements Marker {
    @JavascriptInterface
    public String doPost(String url, String json) {
        return EventDispatcher.getInstance().post(url, json);
    }

    @JavascriptInterface
    public String doGet(String url) {
        return EventDispatcher.getInstance().get(url, null);
    }

    /**
     * The static placeholder methods return fixed values and ignore their arguments.
     */
    public static String placeholderIndexText(float energy, int index) {
        return "";
    }

    public static String placeholderValueText(double value) {
        return "";
    }

    public static void placeholderNoop(int code, boolean flag, int repeat) {
    }

    public static double placeholderRatio(double baseline, float offset, boolean enabled, int factor) {
        return 0.8764108035746088;
    }
}
