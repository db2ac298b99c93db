package utils;

import android.webkit.WebView;

/**
 * WebView 工具
 */
public class WebViewUtils {

    /**
     * 移除系统默认注入、可被网页调用的 JS 接口
     */
    public static void hide(WebView webView) {
        if (webView == null) {
            return;
        }
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");
    }
}
