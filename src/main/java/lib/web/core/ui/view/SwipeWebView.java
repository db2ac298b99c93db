package lib.web.core.ui.view;

import android.content.Context;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import browser.engine.view.web.callback.WebViewCallback;

/**
 * 放在下拉刷新布局中的 WebView
 */
public class SwipeWebView extends WebView implements WebViewCallback {

    public SwipeWebView(Context context) {
        super(context);
    }

    /**
     * 开启或关闭外层的下拉刷新
     */
    public void setSwipeRefreshLayout(SwipeRefreshLayout layout, boolean enabled) {
        if (layout != null) {
            layout.setEnabled(enabled);
        }
    }

    @Override
    public void onFailure(String jsCode) {
        loadUrl(jsCode);
    }
}
